/*
 * Holds a popup URL and an error message; either one may be null.
 */
package com.fenrilor.skins.emotes.getdiamondguide.skinemotes.api

data class PopupUrlResponse(
    val popup_url: String? = null,
    val error: String? = null
)
