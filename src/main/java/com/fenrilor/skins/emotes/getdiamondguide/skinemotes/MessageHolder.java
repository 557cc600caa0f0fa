/*
 * Exposes a single MessageInfo through getMessage.
 */
package com.fenrilor.skins.emotes.getdiamondguide.skinemotes;

public interface MessageHolder {
    MessageInfo getMessage();
}
