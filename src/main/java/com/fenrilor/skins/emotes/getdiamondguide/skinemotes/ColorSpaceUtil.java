package com.fenrilor.skins.emotes.getdiamondguide.skinemotes;

/** The platform color space of an app ColorSpace; both number the named spaces alike (sRGB is 0). */
final class ColorSpaceUtil {
    static android.graphics.ColorSpace toColorSpace(ColorSpace colorSpace) {
        return android.graphics.ColorSpace.get(android.graphics.ColorSpace.Named.values()[colorSpace.id]);
    }
}
