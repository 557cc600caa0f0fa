package com.fenrilor.skins.emotes.getdiamondguide.skinemotes

/** The ad URL with its timeout (ms) and the optional header sent with it. */
data class UrlResult(@JvmField val url: String, @JvmField val timeout: Long, @JvmField val xrHeader: String?) {
    /** The config API's form; the result keeps timeout1. */
    constructor(timeout1: Long, timeout2: Long, link: String, xr: String?) : this(link, timeout1, xr)
}
