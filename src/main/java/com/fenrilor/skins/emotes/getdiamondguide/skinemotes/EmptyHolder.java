package com.fenrilor.skins.emotes.getdiamondguide.skinemotes;

/**
 * Adds no members; all behaviour comes from DiamondGuideUtils.
 */
public final class EmptyHolder {
}
