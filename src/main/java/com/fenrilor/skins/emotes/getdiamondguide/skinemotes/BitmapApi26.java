package com.fenrilor.skins.emotes.getdiamondguide.skinemotes;

import android.graphics.Bitmap;

/** Creates a bitmap with alpha in a given color space (API 26 and up). */
final class BitmapApi26 {
    static Bitmap createBitmap(int width, int height, Bitmap.Config config, android.graphics.ColorSpace colorSpace) {
        return Bitmap.createBitmap(width, height, config, true, colorSpace);
    }
}
