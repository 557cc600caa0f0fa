/*
 * A persisted store of SubscriptionEntry models under the name "subscriptions". New entries are
 * created through SubscriptionFactory. replaceAll passes straight to the base store for any tag
 * except "HYDRATE". For HYDRATE, before replacing, it copies the sdk, device OS, carrier, app
 * version and status from the stored entry with the same id onto the first incoming PUSH entry.
 */
package com.fenrilor.skins.emotes.getdiamondguide.skinemotes;

import java.util.List;

public class SubscriptionModelStore extends PersistedModelStore<SubscriptionEntry> {

    public SubscriptionModelStore(PrefsProvider prefs) {
        super(SubscriptionFactory.INSTANCE, "subscriptions", prefs);
        DiamondGuideUtils.checkParameterNotNull(prefs, "prefs");
    }

    @Override
    public void replaceAll(List<SubscriptionEntry> models, String tag) {
        DiamondGuideUtils.checkParameterNotNull(models, "models");
        DiamondGuideUtils.checkParameterNotNull(tag, "tag");
        // The comparison is case-sensitive, so "hydrate" takes the plain path.
        if (!tag.equals("HYDRATE")) {
            super.replaceAll((List) models, tag);
            return;
        }
        // Locking the incoming list covers both the field copy and the base replace.
        synchronized (models) {
            // On hydrate, the first push subscription keeps the device fields of the stored one.
            for (SubscriptionEntry next : models) {
                if (next.getType() != SubscriptionKind.PUSH) {
                    continue;
                }
                SubscriptionEntry existing = (SubscriptionEntry) get(next.getId());
                if (existing != null) {
                    next.setSdk(existing.getSdk());
                    next.setDeviceOS(existing.getDeviceOS());
                    next.setCarrier(existing.getCarrier());
                    next.setAppVersion(existing.getAppVersion());
                    next.setStatus(existing.getStatus());
                }
                // The loop stops at the first PUSH entry even when no stored entry matches it, so
                // later PUSH entries are never patched.
                break;
            }
            super.replaceAll((List) models, tag);
        }
    }
}
