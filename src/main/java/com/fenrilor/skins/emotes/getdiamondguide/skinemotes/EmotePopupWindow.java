package com.fenrilor.skins.emotes.getdiamondguide.skinemotes;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.PopupWindow;

/**
 * A PopupWindow with no behavior of its own. Its four-argument constructor passes the context,
 * attributes, default style attribute and style resource straight to PopupWindow.
 */
public final class EmotePopupWindow extends PopupWindow {
    public EmotePopupWindow(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        super(context, attributeSet, defStyleAttr, defStyleRes);
    }
}
