/*
 * Contract that maps a string id together with a default value to a resolved string.
 */
package com.fenrilor.skins.emotes.getdiamondguide.skinemotes;

public interface StringResolver {
    String resolve(String id, String defaultValue);
}
