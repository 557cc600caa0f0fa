package com.fenrilor.skins.emotes.getdiamondguide.skinemotes;

/** Static helpers that the Compose-era code calls. */
public final class ComposeUtils {
    /** One step of a generated hashCode: (hash + the long's hash) * multiplier. */
    public static int mixHash(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    public static String appendIntAndClose(StringBuilder builder, int value, char close) {
        return builder.append(value).append(close).toString();
    }
}
