package com.fenrilor.skins.emotes.getdiamondguide.skinemotes;

import java.util.Comparator;

/** Orders zip entries by path, so that buildZipTree meets them in path order. */
final class EntryComparator implements Comparator<ZipEntry> {
    EntryComparator(int unusedKind) {
    }

    @Override
    public int compare(ZipEntry first, ZipEntry second) {
        return first.canonicalPath.compareTo(second.canonicalPath);
    }
}
