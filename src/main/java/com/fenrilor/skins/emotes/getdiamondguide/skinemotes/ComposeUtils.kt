package com.fenrilor.skins.emotes.getdiamondguide.skinemotes

object ComposeUtils {
    @JvmStatic fun appendAndClose(builder: StringBuilder, text: String, end: Char) = builder.append(text).append(end).toString()
}
