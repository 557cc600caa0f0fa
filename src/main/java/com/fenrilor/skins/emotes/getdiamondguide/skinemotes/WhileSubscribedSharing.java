package com.fenrilor.skins.emotes.getdiamondguide.skinemotes;

import kotlin.collections.CollectionsKt;
import kotlin.collections.builders.ListBuilder;

/**
 * Every instance equals every other one and they share one hash. toString prints
 * "SharingStarted.WhileSubscribed(", then the entries of the list CommonUtils.build fills, joined
 * with ", ", then ")".
 */
public final class WhileSubscribedSharing {

    @Override
    public final boolean equals(Object other) {
        return other instanceof WhileSubscribedSharing;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode(0) is 0 and Long.hashCode(Long.MAX_VALUE) is Integer.MIN_VALUE, so the
        // result is always Integer.MIN_VALUE.
        return Long.hashCode(0L) * 31 + Long.hashCode(Long.MAX_VALUE);
    }

    @Override
    public final String toString() {
        ListBuilder values = CommonUtils.build(new ListBuilder(2));
        return ComposeUtils.appendAndClose(new StringBuilder("SharingStarted.WhileSubscribed("), CollectionsKt.joinToString(values, ", ", "", "", -1, "...", null), ')');
    }
}
