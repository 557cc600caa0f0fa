package com.fenrilor.skins.emotes.getdiamondguide.skinemotes;

/** The object that getPoolingListenerHolder keeps on a view, one per view. */
public final class PoolingListenerHolder {
}
