/*
 * Supplies PetsActivity's composable content: each invocation renders PetsScreen with the activity
 * and the caller's Composer, ignoring the incoming changed flags.
 */
package com.fenrilor.skins.emotes.getdiamondguide.skinemotes;

import kotlin.Unit;

/** PetsActivity's content: the Pets screen. */
public final class PetsContent implements BinaryFunction {
    public final PetsActivity activity;

    public PetsContent(PetsActivity activity, int kind) {
        this.activity = activity;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        MainActivityKt.PetsScreen(activity, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
