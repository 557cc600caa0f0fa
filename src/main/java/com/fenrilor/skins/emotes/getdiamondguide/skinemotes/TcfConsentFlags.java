/*
 * Registers three TCF consent feature flags at the flag store content URI, each with default true,
 * and keeps the consent fix flag in a field.
 */
package com.fenrilor.skins.emotes.getdiamondguide.skinemotes;

import android.net.Uri;

public final class TcfConsentFlags implements TcfFlagProvider {
    public static final FeatureFlag consentFixFlag;

    static {
        Uri uri = FlagStoreUris.getContentUri();
        FlagFactory factory = new FlagFactory(uri, true, true);
        consentFixFlag = factory.createFlag("measurement.tcf.consent_fix", true);
        factory.createFlag("measurement.tcf.client", true);
        factory.createFlag("measurement.tcf.empty_pref_fix", true);
    }
}
