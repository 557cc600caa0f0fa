package com.fenrilor.skins.emotes.getdiamondguide.skinemotes;

import kotlin.coroutines.CoroutineContext;

public class CompatSupport {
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
}
