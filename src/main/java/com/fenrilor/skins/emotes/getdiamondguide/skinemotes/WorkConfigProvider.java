package com.fenrilor.skins.emotes.getdiamondguide.skinemotes;

/** Gives the background-work configuration. */
public interface WorkConfigProvider {
    WorkConfig getWorkManagerConfiguration();
}
