/*
 * Wraps a single nullable error message that defaults to null.
 */
package com.fenrilor.skins.emotes.getdiamondguide.skinemotes.api

data class ErrorResponse(
    val error: String? = null
)
