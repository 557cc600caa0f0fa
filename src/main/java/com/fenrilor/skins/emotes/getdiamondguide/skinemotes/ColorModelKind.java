package com.fenrilor.skins.emotes.getdiamondguide.skinemotes;

/** Color models (the app uses RGB only), each packed as its component count in the high 32 bits and its id in the low 32 bits. */
public final class ColorModelKind {
    public static final long RGB = 3L << 32;
    /** The id of the model that spaces have by default (RGB). */
    public static final int defaultKind = 0;

    public static boolean sameModel(long first, long second) {
        return first == second;
    }

    public static String describe(long model) {
        return model == RGB ? "Rgb" : "Unknown";
    }
}
