package com.fenrilor.skins.emotes.getdiamondguide.skinemotes;

import kotlin.collections.builders.ListBuilder;

public final class CommonUtils {
    /**
     * kotlin's build of buildList: the filled builder, now read-only.
     */
    public static ListBuilder build(ListBuilder builder) {
        return (ListBuilder) builder.build();
    }
}
