package com.fenrilor.skins.emotes.getdiamondguide.skinemotes;

/**
 * Adds no members and holds no behaviour.
 */
public final class EmptyHolder {
}
