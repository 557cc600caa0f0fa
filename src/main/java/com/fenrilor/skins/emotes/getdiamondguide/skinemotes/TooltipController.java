/*
 * Shows a view's tooltip on devices before API 26 and installs itself as the anchor's long-click
 * and hover listener. Hover entry queues a delayed show in the shared pending slot. show hides
 * whichever tooltip is active, drops this controller from pending, pops a TextView below the
 * anchor and then becomes the active one.
 */
package com.fenrilor.skins.emotes.getdiamondguide.skinemotes;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * A view's tooltip before API 26: shown below the view on a long click or after a long hover, hidden when the
 * hover ends. At most one is shown (activeHandler) and one waits to show (pendingHandler).
 */
final class TooltipController implements View.OnLongClickListener, View.OnHoverListener {
    static TooltipController pendingHandler;
    static TooltipController activeHandler;
    final View anchor;
    private final CharSequence text;
    /**
     * One Runnable per controller, so removeCallbacks cancels exactly the post this controller
     * made.
     */
    private final Runnable showRunnable = this::show;
    private PopupWindow popup;

    TooltipController(View anchor, CharSequence text) {
        this.anchor = anchor;
        this.text = text;
        anchor.setOnLongClickListener(this);
        anchor.setOnHoverListener(this);
    }

    static void setPendingHandler(TooltipController handler) {
        // Cancels the earlier queued show first, so only the most recently hovered view can pop up
        // later.
        if (pendingHandler != null) {
            pendingHandler.anchor.removeCallbacks(pendingHandler.showRunnable);
        }
        pendingHandler = handler;
        if (handler != null) {
            handler.anchor.postDelayed(handler.showRunnable, ViewConfiguration.getLongPressTimeout());
        }
    }

    @Override
    public boolean onLongClick(View view) {
        show();
        // True consumes the long click.
        return true;
    }

    @Override
    public boolean onHover(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_HOVER_ENTER) {
            setPendingHandler(this);
        } else if (event.getAction() == MotionEvent.ACTION_HOVER_EXIT) {
            if (pendingHandler == this) {
                setPendingHandler(null);
            }
            hide();
        }
        return false;
    }

    void show() {
        if (activeHandler != null) {
            activeHandler.hide();
        }
        // Clearing pending stops a long click during the hover delay from showing the tooltip
        // twice.
        if (pendingHandler == this) {
            setPendingHandler(null);
        }
        TextView label = new TextView(anchor.getContext());
        label.setText(text);
        popup = new PopupWindow(label, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.showAsDropDown(anchor);
        activeHandler = this;
    }

    void hide() {
        // The guard keeps hide from dismissing a popup that this controller never showed or that
        // another controller has replaced.
        if (activeHandler == this) {
            activeHandler = null;
            popup.dismiss();
        }
    }
}
