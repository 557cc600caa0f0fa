package com.fenrilor.skins.emotes.getdiamondguide.skinemotes;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobImpl;

/** A job of the app's job tree: kotlinx's Job(parent), active from the start. */
public class JobHandle extends JobImpl {
    public JobHandle(Job parent) {
        super(parent);
    }
}
