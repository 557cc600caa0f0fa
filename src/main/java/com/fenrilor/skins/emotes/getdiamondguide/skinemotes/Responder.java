/*
 * Single-method contract that turns an Exchange into a result of any type.
 */
package com.fenrilor.skins.emotes.getdiamondguide.skinemotes;

public interface Responder {
    Object respond(Exchange input);
}
