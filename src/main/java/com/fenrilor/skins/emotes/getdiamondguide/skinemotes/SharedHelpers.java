package com.fenrilor.skins.emotes.getdiamondguide.skinemotes;

public final class SharedHelpers {
    /** Remembers hash and applies value (the same hash) to the node through setter. */
    public static void applyCompositeKeyHash(int hash, Composer composer, int value, NodeSetter setter) {
        composer.updateRememberedValue(hash);
        composer.apply(value, setter);
    }

    public static StringBuilder concat(String prefix, int value, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }
}
