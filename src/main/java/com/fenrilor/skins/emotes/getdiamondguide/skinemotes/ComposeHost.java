/*
 * Lets Java activities set Compose content as their view.
 */
package com.fenrilor.skins.emotes.getdiamondguide.skinemotes;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;

public final class ComposeHost {
    /** activity-compose's setContent: content becomes the activity's view. */
    public static void setContent(ComponentActivity activity, ComposableBlock content) {
        // Null parent: no parent composition is given, so setContent's default applies.
        ComponentActivityKt.setContent(activity, null, content);
    }
}
