/*
 * Defines the one sRGB color space the app uses: its 0..1 ranges, relative luminance, and packing
 * into a Compose-style long.
 */
package com.fenrilor.skins.emotes.getdiamondguide.skinemotes;

/** The color spaces the app uses. */
public final class ColorSpaces {
    /** sRGB: components 0..1; colors pack as ARGB in the high 32 bits. */
    public static final ColorSpace Srgb = new ColorSpace(0, ColorModelKind.RGB, "sRGB IEC61966-2.1") {
        @Override
        public float getMaxValue(int component) {
            return 1f;
        }

        @Override
        public float getMinValue(int component) {
            return 0f;
        }

        @Override
        public float luminance(float red, float green, float blue) {
            // Rec. 709 weights on linearized components; white (1,1,1) gives 1.
            return 0.2126f * linear(red) + 0.7152f * linear(green) + 0.0722f * linear(blue);
        }

        @Override
        public long packColor(float red, float green, float blue) {
            return transformTo(red, green, blue, 1f, this);
        }

        @Override
        public long transformTo(float red, float green, float blue, float alpha, ColorSpace colorSpace) {
            // Converts only to itself; any other target throws.
            if (!equals(colorSpace)) {
                throw new IllegalArgumentException("No conversion from " + this + " to " + colorSpace);
            }
            // Red (1,0,0, alpha 1) packs to 0xFFFF0000, then shifts into the high word.
            long argb = channel(alpha) << 24 | channel(red) << 16 | channel(green) << 8 | channel(blue);
            return argb << 32;
        }
    };

    private static float linear(float value) {
        // sRGB decoding curve: a linear segment below 0.04045, a power of 2.4 above.
        return value <= 0.04045f ? value / 12.92f : (float) Math.pow((value + 0.055) / 1.055, 2.4);
    }

    private static long channel(float value) {
        // Clamps to 0..1 and rounds half up: 0.5 gives 128.
        return (long) (Math.max(0f, Math.min(1f, value)) * 255f + 0.5f);
    }
}
