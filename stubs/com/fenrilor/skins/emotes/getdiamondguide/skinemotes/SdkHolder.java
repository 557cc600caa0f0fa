// Stand-in for the push SDK, which can't be had here (README, Stand-ins).
package com.fenrilor.skins.emotes.getdiamondguide.skinemotes;

/** The push SDK's process-wide instance, made on first use. */
public final class SdkHolder {
    public static final LazyValue facade = new LazyValue(PushSdk::new);
}
