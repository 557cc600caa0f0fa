package com.fenrilor.skins.emotes.getdiamondguide.skinemotes;

/**
 * The job of a scope opened inside a coroutine: the flow check sees through it to its parent, which
 * parentHandle leads to (null without a parent).
 */
public final class ScopedJob extends JobHandle {
    public volatile ParentProvider parentHandle;

    public ScopedJob(JobHandle parent) {
        super(parent);
        parentHandle = parent == null ? null : () -> parent;
    }
}
