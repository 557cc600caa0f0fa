package com.fenrilor.skins.emotes.getdiamondguide.skinemotes;

/** The push SDK's process-wide instance, made on first use. */
public final class SdkHolder {
    public static final LazyValue facade = new LazyValue(PushSdk::new);
}
