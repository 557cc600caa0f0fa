/*
 * Holds one ad image entry; each field is a nullable string that defaults to null.
 */
package com.fenrilor.skins.emotes.getdiamondguide.skinemotes.api

data class AdImage(
    val id: String? = null,
    val type: String? = null,
    val image_path: String? = null,
    val image_url: String? = null,
    val link: String? = null,
    val ad_url: String? = null
)
