package com.fenrilor.skins.emotes.getdiamondguide.skinemotes;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobImpl;

/**
 * The job of a scope opened inside a coroutine: kotlinx's Job(parent). The flow check sees through
 * it to its parent, by parentHandle (kotlinx's ChildHandle to the parent; its parent is null for a root).
 */
public final class ScopedJob extends JobImpl {
    public volatile Object parentHandle = getParentHandle$kotlinx_coroutines_core();

    public ScopedJob(Job parent) {
        super(parent);
    }
}
