/*
 * Registers measurement safelist feature flags at the flag store content URI, each with default
 * true, through one factory built with both options true. Two of the three flags are kept in
 * static fields.
 */
package com.fenrilor.skins.emotes.getdiamondguide.skinemotes;

import android.net.Uri;

public final class MeasurementSafelistFlags implements SafelistFlagProvider {
    public static final FeatureFlag storeNullSafelistFlag;
    public static final FeatureFlag storeSafelistFlag;

    static {
        Uri uri = FlagStoreUris.getContentUri();
        FlagFactory factory = new FlagFactory(uri, true, true);
        // Created here but not kept in a field.
        factory.createFlag("measurement.collection.event_safelist", true);
        storeNullSafelistFlag = factory.createFlag("measurement.service.store_null_safelist", true);
        storeSafelistFlag = factory.createFlag("measurement.service.store_safelist", true);
    }
}
