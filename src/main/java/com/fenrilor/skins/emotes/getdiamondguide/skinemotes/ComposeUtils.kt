package com.fenrilor.skins.emotes.getdiamondguide.skinemotes

object ComposeUtils {
    @JvmStatic fun appendAndClose(builder: StringBuilder, text: String, end: Char) = builder.append(text).append(end).toString()

    @JvmStatic fun appendIntAndClose(builder: StringBuilder, value: Int, end: Char) = builder.append(value).append(end).toString()

    /** One step of a generated hashCode: (hash + the long's hash) * multiplier. */
    @JvmStatic fun mixHash(hash: Int, multiplier: Int, value: Long) = (hash + value.hashCode()) * multiplier
}
