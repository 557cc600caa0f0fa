package com.fenrilor.skins.emotes.getdiamondguide.skinemotes;

/** Static helpers shared by the app's Java classes. */
public final class SharedHelpers {
    public static StringBuilder concat(String prefix, int value, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }
}
