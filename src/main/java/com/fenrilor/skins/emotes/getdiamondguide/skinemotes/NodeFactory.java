package com.fenrilor.skins.emotes.getdiamondguide.skinemotes;

import kotlin.jvm.functions.Function0;

/** Makes the layout node of a Java layout (Compose's ComposeUiNode.Constructor). */
public interface NodeFactory extends Function0<Object> {
}
