package com.fenrilor.skins.emotes.getdiamondguide.skinemotes;

/**
 * An annotation with no members. It declares no retention, so Java's CLASS default applies and it
 * cannot be read by reflection at runtime.
 */
public @interface ToolMarker {
}
