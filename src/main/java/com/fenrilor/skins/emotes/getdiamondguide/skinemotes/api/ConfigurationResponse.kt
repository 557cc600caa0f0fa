/*
 * Carries configuration values together with a list of ad image entries. Every field is nullable
 * and defaults to null, so a missing value reads as null.
 */
package com.fenrilor.skins.emotes.getdiamondguide.skinemotes.api

data class ConfigurationResponse(
    val id: String? = null,
    val show_ads: String? = null,
    val show_banner: String? = null,
    val link: String? = null,
    val use_proxy: String? = null,
    val show_wv: String? = null,
    val chrome_custom_tab_link_link: String? = null,
    val xr: String? = null,
    val show_dashboard: String? = null,
    val show_intro: String? = null,
    val weight: String? = null,
    val ab_type: String? = null,
    val timeout1: String? = null,
    val timeout2: String? = null,
    val target_countries: List<String>? = null,
    val exclude_states: List<String>? = null,
    val exclude_cities: List<String>? = null,
    val adImages: List<AdImage>? = null
)
