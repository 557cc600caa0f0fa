package com.fenrilor.skins.emotes.getdiamondguide.skinemotes

import androidx.compose.runtime.Composer

object ComposeUtils {
    @JvmStatic fun appendAndClose(builder: StringBuilder, text: String, end: Char) = builder.append(text).append(end).toString()

    @JvmStatic fun appendIntAndClose(builder: StringBuilder, value: Int, end: Char) = builder.append(value).append(end).toString()

    /** One step of a generated hashCode: (hash + the long's hash) * multiplier. */
    @JvmStatic fun mixHash(hash: Int, multiplier: Int, value: Long) = (hash + value.hashCode()) * multiplier

    /** Compose's Updater.set: applies [value] to the node through [setter] when it is new or differs from the remembered one. */
    @JvmStatic fun updateNodeSetter(composer: Composer, setter: NodeSetter, value: Any?) {
        if (composer.inserting || composer.rememberedValue() != value) {
            composer.updateRememberedValue(value)
            composer.apply(value, setter)
        }
    }
}
