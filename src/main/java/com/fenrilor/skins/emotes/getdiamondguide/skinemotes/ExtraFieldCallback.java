package com.fenrilor.skins.emotes.getdiamondguide.skinemotes;

import java.io.IOException;

/** Reads one extra field of a zip header, given its header id and data size; the source stands at its data. */
public interface ExtraFieldCallback {
    void invoke(int headerId, long dataSize) throws IOException;
}
