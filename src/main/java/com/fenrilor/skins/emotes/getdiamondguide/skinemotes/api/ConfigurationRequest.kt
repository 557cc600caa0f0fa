/*
 * Pairs an API token with a package id; both are required, non-null strings.
 */
package com.fenrilor.skins.emotes.getdiamondguide.skinemotes.api

data class ConfigurationRequest(
    val api_token: String,
    val package_id: String
)
