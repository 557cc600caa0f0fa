/*
 * Wraps an Android AccessibilityNodeInfo.AccessibilityAction together with its integer id,
 * building the platform action itself when none is passed in. The static block builds the table of
 * standard actions once, at class load, and keeps eight of them in public fields. Equality and
 * hashing depend only on the wrapped platform action. toString gets a symbolic name for the id
 * from AccessibilityNodeHelper and falls back to the platform action's label when that name is
 * "ACTION_UNKNOWN".
 */
package com.fenrilor.skins.emotes.getdiamondguide.skinemotes;

import android.os.Build;
import android.view.accessibility.AccessibilityNodeInfo;

public final class AccessibilityActionCompat {
    public static final AccessibilityActionCompat ACTION_ACCESSIBILITY_FOCUS;
    public static final AccessibilityActionCompat ACTION_CLEAR_ACCESSIBILITY_FOCUS;
    public static final AccessibilityActionCompat ACTION_SCROLL_FORWARD;
    public static final AccessibilityActionCompat ACTION_SCROLL_BACKWARD;
    public static final AccessibilityActionCompat ACTION_SCROLL_UP;
    public static final AccessibilityActionCompat ACTION_SCROLL_LEFT;
    public static final AccessibilityActionCompat ACTION_SCROLL_DOWN;
    public static final AccessibilityActionCompat ACTION_SCROLL_RIGHT;
    /**
     * Integer action id given at construction. toString looks up the name by it, but equals and
     * hashCode ignore it.
     */
    public final int actionId;
    /**
     * The wrapped platform action, never null once a constructor returns. It is either the object
     * passed in or a new AccessibilityAction built from the id and label. toString casts it to
     * AccessibilityNodeInfo.AccessibilityAction.
     */
    public final Object action;

    static {
        // Ids 1 through 2097152 double at each step (1, 2, 4 … 2^21). With a null first argument
        // the constructor creates a new AccessibilityAction(id, null) for each. Instances not
        // assigned to a field are built and dropped here.
        new AccessibilityActionCompat(null, 1, null, null);
        new AccessibilityActionCompat(null, 2, null, null);
        new AccessibilityActionCompat(null, 4, null, null);
        new AccessibilityActionCompat(null, 8, null, null);
        new AccessibilityActionCompat(null, 16, null, null);
        new AccessibilityActionCompat(null, 32, null, null);
        // Accessibility focus is id 64 and clearing it is id 128. These two are kept in fields
        // because other code refers to them by name.
        ACTION_ACCESSIBILITY_FOCUS = new AccessibilityActionCompat(null, 64, null, null);
        ACTION_CLEAR_ACCESSIBILITY_FOCUS = new AccessibilityActionCompat(null, 128, null, null);
        new AccessibilityActionCompat(null, 256, null, MoveAtGranularityArgs.class);
        new AccessibilityActionCompat(null, 512, null, MoveAtGranularityArgs.class);
        new AccessibilityActionCompat(null, 1024, null, MoveHtmlElementArgs.class);
        new AccessibilityActionCompat(null, 2048, null, MoveHtmlElementArgs.class);
        ACTION_SCROLL_FORWARD = new AccessibilityActionCompat(null, 4096, null, null);
        ACTION_SCROLL_BACKWARD = new AccessibilityActionCompat(null, 8192, null, null);
        new AccessibilityActionCompat(null, 16384, null, null);
        new AccessibilityActionCompat(null, 32768, null, null);
        new AccessibilityActionCompat(null, 65536, null, null);
        new AccessibilityActionCompat(null, 131072, null, SetSelectionArgs.class);
        new AccessibilityActionCompat(null, 262144, null, null);
        new AccessibilityActionCompat(null, 524288, null, null);
        new AccessibilityActionCompat(null, 1048576, null, null);
        new AccessibilityActionCompat(null, 2097152, null, SetTextArgs.class);
        // The SDK level is read once. Each platform constant below is used only at or above the
        // level given in its check; below that level the argument is null.
        int sdk = Build.VERSION.SDK_INT;
        // Actions with no SDK check use platform constants directly and take their ids from
        // android.R.id resources.
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_ON_SCREEN,
                android.R.id.accessibilityActionShowOnScreen, null, null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_TO_POSITION,
                android.R.id.accessibilityActionScrollToPosition, null, ScrollToPositionArgs.class);
        ACTION_SCROLL_UP = new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_UP,
                android.R.id.accessibilityActionScrollUp, null, null);
        ACTION_SCROLL_LEFT = new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_LEFT,
                android.R.id.accessibilityActionScrollLeft, null, null);
        ACTION_SCROLL_DOWN = new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_DOWN,
                android.R.id.accessibilityActionScrollDown, null, null);
        ACTION_SCROLL_RIGHT = new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_RIGHT,
                android.R.id.accessibilityActionScrollRight, null, null);
        // Example: on SDK 28, sdk >= 29 is false, so null is passed. The constructor then builds
        // new AccessibilityAction(android.R.id.accessibilityActionPageUp, null) instead of using
        // the platform constant.
        new AccessibilityActionCompat(sdk >= 29 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_UP : null,
                android.R.id.accessibilityActionPageUp, null, null);
        new AccessibilityActionCompat(sdk >= 29 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_DOWN : null,
                android.R.id.accessibilityActionPageDown, null, null);
        new AccessibilityActionCompat(sdk >= 29 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_LEFT : null,
                android.R.id.accessibilityActionPageLeft, null, null);
        new AccessibilityActionCompat(sdk >= 29 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_RIGHT : null,
                android.R.id.accessibilityActionPageRight, null, null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_CONTEXT_CLICK,
                android.R.id.accessibilityActionContextClick, null, null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SET_PROGRESS,
                android.R.id.accessibilityActionSetProgress, null, SetProgressArgs.class);
        new AccessibilityActionCompat(sdk >= 26 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_MOVE_WINDOW : null,
                android.R.id.accessibilityActionMoveWindow, null, MoveWindowArgs.class);
        new AccessibilityActionCompat(sdk >= 28 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_TOOLTIP : null,
                android.R.id.accessibilityActionShowTooltip, null, null);
        new AccessibilityActionCompat(sdk >= 28 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_HIDE_TOOLTIP : null,
                android.R.id.accessibilityActionHideTooltip, null, null);
        new AccessibilityActionCompat(sdk >= 30 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PRESS_AND_HOLD : null,
                android.R.id.accessibilityActionPressAndHold, null, null);
        new AccessibilityActionCompat(sdk >= 30 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_IME_ENTER : null,
                android.R.id.accessibilityActionImeEnter, null, null);
        new AccessibilityActionCompat(sdk >= 32 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_START : null,
                android.R.id.accessibilityActionDragStart, null, null);
        new AccessibilityActionCompat(sdk >= 32 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_DROP : null,
                android.R.id.accessibilityActionDragDrop, null, null);
        new AccessibilityActionCompat(sdk >= 32 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_CANCEL : null,
                android.R.id.accessibilityActionDragCancel, null, null);
        new AccessibilityActionCompat(sdk >= 33 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_TEXT_SUGGESTIONS : null,
                android.R.id.accessibilityActionShowTextSuggestions, null, null);
        // On SDK 34 and up, the scroll-in-direction action comes from the AccessibilityApi34
        // helper rather than from a field read here.
        new AccessibilityActionCompat(sdk >= 34 ? AccessibilityApi34.scrollInDirectionAction() : null,
                android.R.id.accessibilityActionScrollInDirection, null, null);
    }

    /**
     * Makes a custom action with label str. No platform action is passed, so a new one is created
     * with id i and that label.
     */
    public AccessibilityActionCompat(int i, String str) {
        this(null, i, str, null);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof AccessibilityActionCompat)) {
            return false;
        }
        Object obj2 = ((AccessibilityActionCompat) obj).action;
        Object obj3 = this.action;
        if (obj3 == null) {
            if (obj2 != null) {
                return false;
            }
        } else if (!obj3.equals(obj2)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        Object obj = this.action;
        if (obj != null) {
            return obj.hashCode();
        }
        return 0;
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("AccessibilityActionCompat: ");
        // Example: if the helper reports "ACTION_UNKNOWN" for an id made with label "Share", the
        // result is "AccessibilityActionCompat: Share". With no label, the unknown name is kept.
        String c = AccessibilityNodeHelper.getActionSymbolicName(this.actionId);
        if (c.equals("ACTION_UNKNOWN")) {
            Object obj = this.action;
            // Casts the stored object to AccessibilityNodeInfo.AccessibilityAction. Any other type
            // passed to the four-argument constructor throws ClassCastException here.
            if (((AccessibilityNodeInfo.AccessibilityAction) obj).getLabel() != null) {
                c = ((AccessibilityNodeInfo.AccessibilityAction) obj).getLabel().toString();
            }
        }
        sb.append(c);
        return sb.toString();
    }

    /**
     * When obj is null, builds the platform action from i and charSequence. Otherwise stores obj
     * as given, and charSequence is not used.
     */
    public AccessibilityActionCompat(Object obj, int i, CharSequence charSequence, Class cls) {
        this.actionId = i;
        if (obj == null) {
            this.action = new AccessibilityNodeInfo.AccessibilityAction(i, charSequence);
            return;
        }
        this.action = obj;
    }
}
