/*
 * A coroutine body that hands an ad list and a configuration's show_ads value to a two-argument
 * callback. It is built holding the callback, the loaded ads, the fallback ads and an optional
 * configuration. create copies those into a new instance bound to a new completion, and invoke
 * creates such a copy and runs its invokeSuspend at once. Both variant values do the same work.
 */
package com.fenrilor.skins.emotes.getdiamondguide.skinemotes;

import com.fenrilor.skins.emotes.getdiamondguide.skinemotes.api.ConfigurationResponse;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;
import java.util.List;

public final class ConfigAdsTask extends SuspendLambda implements BinaryFunction {
    /**
     * Chooses a branch in create, invoke and invokeSuspend. create keeps 0 as 0 and turns any
     * other value into 1.
     */
    public final int variant;
    public final BinaryFunction $callback;
    /**
     * Must not be null, because invokeSuspend calls isEmpty on it.
     */
    public final ArrayList $ads;
    public final List $fallbackAds;
    /**
     * May be null, in which case the callback gets null as its second argument.
     */
    public final ConfigurationResponse $configuration;

    public ConfigAdsTask(BinaryFunction callback, ArrayList list, List list2, ConfigurationResponse configurationResponse, Continuation completion, int variant) {
        // Arity 2 matches invoke(scope, continuation).
        super(2, completion);
        this.variant = variant;
        this.$callback = callback;
        this.$ads = list;
        this.$fallbackAds = list2;
        this.$configuration = configurationResponse;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        switch (variant) {
            case 0:
                {
                    ConfigurationResponse configurationResponse = this.$configuration;
                    return new ConfigAdsTask(this.$callback, this.$ads, this.$fallbackAds, configurationResponse, completion, 0);
                }
            default:
                {
                    ConfigurationResponse configurationResponse = this.$configuration;
                    return new ConfigAdsTask(this.$callback, this.$ads, this.$fallbackAds, configurationResponse, completion, 1);
                }
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation completion = (Continuation) obj2;
        switch (variant) {
            case 0:
                {
                    ConfigAdsTask task = (ConfigAdsTask) create(scope, completion);
                    Unit unit = Unit.INSTANCE;
                    task.invokeSuspend(unit);
                    return unit;
                }
            default:
                {
                    ConfigAdsTask task = (ConfigAdsTask) create(scope, completion);
                    Unit unit = Unit.INSTANCE;
                    task.invokeSuspend(unit);
                    return unit;
                }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        String noShowAds = null;
        ConfigurationResponse configurationResponse = this.$configuration;
        List fallbackAds = this.$fallbackAds;
        ArrayList ads = this.$ads;
        BinaryFunction callback = this.$callback;
        // both variants pass the loaded ads, or the fallback list when none were loaded
        switch (variant) {
            case 0:
                {
                    // Rethrows when the value resumed with is a failure result, before the
                    // callback runs.
                    ResultKt.throwOnFailure(obj);
                    // Example: ads empty, fallback [A, B], configuration null gives callback([A,
                    // B], null). With ads [C] and a configuration, it gives callback([C], its
                    // show_ads).
                    callback.invoke(!ads.isEmpty() ? ads : fallbackAds, configurationResponse != null ? configurationResponse.getShow_ads() : noShowAds);
                    return unit;
                }
            default:
                {
                    ResultKt.throwOnFailure(obj);
                    callback.invoke(!ads.isEmpty() ? ads : fallbackAds, configurationResponse != null ? configurationResponse.getShow_ads() : noShowAds);
                    return unit;
                }
        }
    }
}
