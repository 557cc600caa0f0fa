package com.fenrilor.skins.emotes.getdiamondguide.skinemotes;

/** Static helpers: dividers and spacers, and a message naming an id. */
public final class Dividers {
    public static String messageWithId(int id, String message) {
        return message + id;
    }
}
