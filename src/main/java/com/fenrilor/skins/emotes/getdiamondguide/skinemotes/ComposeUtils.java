package com.fenrilor.skins.emotes.getdiamondguide.skinemotes;

import java.util.Objects;

public final class ComposeUtils {
    /** Compose's Updater.set: applies value to the node through setter when it is new or differs from the remembered one. */
    public static void updateNodeSetter(Composer composer, NodeSetter setter, Object value) {
        if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, setter);
        }
    }
}
