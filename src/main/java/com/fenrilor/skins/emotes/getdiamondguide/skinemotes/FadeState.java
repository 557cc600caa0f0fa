package com.fenrilor.skins.emotes.getdiamondguide.skinemotes;

import kotlin.ranges.RangesKt;

/**
 * Holds the timing and scale settings for a fade. progressAt reads only startTime, inDuration,
 * fadeStartTime, outDuration and endFactor. The other fields are not read here.
 */
public final class FadeState {
    public long fadeStartTime;
    public long lastTime;
    public float endFactor;
    public float endScale;
    public int inDuration;
    public float startScale;
    public int outDuration;
    public int pulseCount;
    public long startTime;

    /** 0 before start, ramps up to 0.5 while fading in, and runs from 1 - endFactor to 1 once the fade-out starts. */
    public final float progressAt(long now) {
        if (now < this.startTime) return 0f;
        // A negative fadeStartTime means no fade-out, so progress stays on the fade-in ramp. For
        // example, with endFactor 0.4, outDuration 200 and now 100 ms past fadeStartTime, t is 0.5
        // and the result is 0.4*0.5+0.6 = 0.8.
        if (this.fadeStartTime >= 0 && now >= this.fadeStartTime) {
            float t = RangesKt.coerceIn((now - this.fadeStartTime) / (float) this.outDuration, 0f, 1f);
            return this.endFactor * t + (1f - this.endFactor);
        }
        // For example, with inDuration 300 and now 150 ms past startTime, t is 0.5 and the result
        // is 0.25. Past the duration, t stays clamped at 1, giving 0.5.
        float t = RangesKt.coerceIn((now - this.startTime) / (float) this.inDuration, 0f, 1f);
        return t * 0.5f;
    }
}
