package com.fenrilor.skins.emotes.getdiamondguide.skinemotes;

/**
 * The launch callback of CoroutineUtils.launchCustomTab: told once the Custom Tab has been opened.
 */
public interface CustomTabLaunchCallback {
    void onLaunched();
}
