package com.fenrilor.skins.emotes.getdiamondguide.skinemotes;

import java.io.File;

import kotlin.io.FilesKt;

/** File helpers (kotlin.io's). */
public final class FileUtils {
    public static File resolve(File base, String child) {
        return FilesKt.resolve(base, child);
    }
}
