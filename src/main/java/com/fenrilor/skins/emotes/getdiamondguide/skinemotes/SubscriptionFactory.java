package com.fenrilor.skins.emotes.getdiamondguide.skinemotes;

/**
 * A zero-argument lambda singleton whose invoke returns a new empty SubscriptionEntry on every
 * call. SubscriptionModelStore hands INSTANCE to its base store.
 */
public final class SubscriptionFactory extends kotlin.jvm.internal.Lambda implements Action {
    public static final SubscriptionFactory INSTANCE = new SubscriptionFactory();

    public SubscriptionFactory() {
        super(0);
    }

    @Override
    public final SubscriptionEntry invoke() {
        return new SubscriptionEntry();
    }
}
