package com.fenrilor.skins.emotes.getdiamondguide.skinemotes;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Sets one property of a layout node to a value (Compose's ComposeUiNode setters). */
public interface NodeSetter extends Function2<Object, Object, Unit> {
}
