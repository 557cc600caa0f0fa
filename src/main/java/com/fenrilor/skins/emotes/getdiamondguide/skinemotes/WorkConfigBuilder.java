package com.fenrilor.skins.emotes.getdiamondguide.skinemotes;

/** Collects a WorkConfig's settings. */
public final class WorkConfigBuilder {
    public int jobExecutorLimit;
}
