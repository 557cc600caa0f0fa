package com.fenrilor.skins.emotes.getdiamondguide.skinemotes;

import androidx.lifecycle.ViewModel;

import java.util.LinkedHashMap;
import java.util.Map;

/** Keeps an owner's saved-state handles (key to StateHandle) across configuration changes. */
public final class HandlesViewModel extends ViewModel {
    public final Map handles = new LinkedHashMap();
}
