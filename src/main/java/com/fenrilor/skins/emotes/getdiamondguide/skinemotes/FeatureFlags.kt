package com.fenrilor.skins.emotes.getdiamondguide.skinemotes

import android.net.Uri

// The measurement SDK's feature flags, the app's own copy: what TcfConsentFlags and
// MeasurementSafelistFlags use.

/** The content URI of the flag store that the measurement flags belong to. */
object FlagStoreUris {
    @JvmStatic
    fun getContentUri(): Uri = Uri.parse("content://com.fenrilor.skins.emotes.getdiamondguide.skinemotes.flags/measurement")
}

/** A named flag with its default value. */
class FeatureFlag(val name: String, val defaultValue: Boolean)

/**
 * Makes the flags of the flag store at [uri]. Nothing here reads a stored flag value, so the URI
 * and the two options given with it are kept unread.
 */
class FlagFactory(uri: Uri, firstOption: Boolean, secondOption: Boolean) {
    fun createFlag(name: String, defaultValue: Boolean) = FeatureFlag(name, defaultValue)
}

/** Marks the holder of the TCF consent flags. */
interface TcfFlagProvider

/** Marks the holder of the measurement safelist flags. */
interface SafelistFlagProvider
