package com.fenrilor.skins.emotes.getdiamondguide.skinemotes;

import kotlin.coroutines.CoroutineContext;

public abstract class CompatSupport {
    /**
     * Same as CoroutineContexts.newJob.
     */
    public static CoroutineJob createJob() {
        return CoroutineContexts.newJob();
    }

    /**
     * Same as CoroutineContexts.plus.
     */
    public static CoroutineContext combine(CoroutineContext job, CoroutineContext element) {
        return CoroutineContexts.plus(job, element);
    }

    /**
     * The other role: the base of the insets controllers (InsetsControllerImpl and its SDK-level
     * kin) that PetsActivity and PetDetailActivity pick, over the platform's insets controller.
     */
    public abstract void configureBehavior();

    public abstract void hideSystemBars();
}
