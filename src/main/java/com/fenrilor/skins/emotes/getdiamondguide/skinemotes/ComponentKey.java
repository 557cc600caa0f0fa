package com.fenrilor.skins.emotes.getdiamondguide.skinemotes;

/** A provided interface in topologicalSort: set contributions are kept apart from single values. */
record ComponentKey(Key key, boolean set) {
}
