package com.fenrilor.skins.emotes.getdiamondguide.skinemotes;

import kotlin.Unit;

/** A screen's remembered onClick: runs the callback the screen was given (the int is the compiled lambda kind). */
public final class ClickHandler implements Action {
    private final Action action;

    public ClickHandler(Action action, int kind) {
        this.action = action;
    }

    @Override
    public Object invoke() {
        action.invoke();
        return Unit.INSTANCE;
    }
}
