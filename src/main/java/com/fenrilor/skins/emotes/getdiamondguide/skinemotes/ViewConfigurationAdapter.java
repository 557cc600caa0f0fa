package com.fenrilor.skins.emotes.getdiamondguide.skinemotes;

import android.os.Build;
import android.view.ViewConfiguration;

/**
 * Adapts an Android ViewConfiguration to GestureConfiguration. Fling velocity and touch slop are
 * read from the wrapped instance, so they are scaled for its display. Double-tap and long-press
 * timeouts come from the static ViewConfiguration methods. The handwriting values come from the
 * instance on API 34 and above, with fixed fallbacks of 2.0 and 16.0 on older releases.
 */
public final class ViewConfigurationAdapter implements GestureConfiguration {

    public final ViewConfiguration viewConfiguration;

    public ViewConfigurationAdapter(ViewConfiguration viewConfiguration) {
        this.viewConfiguration = viewConfiguration;
    }

    @Override
    public final float getMaxFlingVelocity() {
        return this.viewConfiguration.getScaledMaximumFlingVelocity();
    }

    @Override
    public final long getDoubleTapTimeout() {
        return ViewConfiguration.getDoubleTapTimeout();
    }

    @Override
    public final long getLongPressTimeout() {
        return ViewConfiguration.getLongPressTimeout();
    }

    @Override
    public final float getTouchSlop() {
        return this.viewConfiguration.getScaledTouchSlop();
    }

    @Override
    public final float getHandwritingSlop() {
        // getScaledHandwritingSlop and getScaledHandwritingGestureLineMargin exist only from API
        // 34, so older releases use the constants.
        if (Build.VERSION.SDK_INT >= 34) {
            return this.viewConfiguration.getScaledHandwritingSlop();
        }
        return 2.0f;
    }

    @Override
    public final float getHandwritingGestureLineMargin() {
        if (Build.VERSION.SDK_INT >= 34) {
            return this.viewConfiguration.getScaledHandwritingGestureLineMargin();
        }
        return 16.0f;
    }
}
