package com.fenrilor.skins.emotes.getdiamondguide.skinemotes;

/** Color models, each packed as its component count in the high 32 bits and its id in the low 32 bits. */
public final class ColorModelKind {
    public static final long RGB = 3L << 32;
    public static final long XYZ = 3L << 32 | 1;
    public static final long LAB = 3L << 32 | 2;
    public static final long CMYK = 4L << 32 | 3;
    /** The id of the model that spaces have by default (RGB). */
    public static final int defaultKind = 0;

    public static boolean sameModel(long first, long second) {
        return first == second;
    }

    public static String describe(long model) {
        return model == RGB ? "Rgb" : model == XYZ ? "Xyz" : model == LAB ? "Lab" : model == CMYK ? "Cmyk" : "Unknown";
    }
}
