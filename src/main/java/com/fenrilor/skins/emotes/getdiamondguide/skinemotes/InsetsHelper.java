/*
 * Static helpers that pass window insets down a view's hierarchy, or ask a view to have its insets
 * applied again.
 */
package com.fenrilor.skins.emotes.getdiamondguide.skinemotes;

import android.view.View;
import android.view.WindowInsets;

public abstract class InsetsHelper {
    public static WindowInsets dispatchInsets(View view, WindowInsets windowInsets) {
        int marker = InsetsConstants.marker;
        // Returns whatever insets remain after the view and its children have handled them.
        return view.dispatchApplyWindowInsets(windowInsets);
    }

    public static void requestInsets(View view) {
        view.requestApplyInsets();
    }
}
