/*
 * Supplies PetDetailActivity's composable content. Each invocation wraps the activity's ad-opening
 * and finish calls as actions and passes them, with the pet's name, image and flag, to
 * ReferrerScreen.
 */
package com.fenrilor.skins.emotes.getdiamondguide.skinemotes;

import kotlin.Unit;

/** PetDetailActivity's content: ReferrerScreen for the pet; back finishes, claim and the ad open the ad URL. */
public final class PetDetailContent implements BinaryFunction {
    public final PetDetailActivity activity;
    public final String name;
    public final int image;
    public final boolean showApplyNow;

    public PetDetailContent(PetDetailActivity activity, String name, int image, boolean showApplyNow, int kind) {
        this.activity = activity;
        this.name = name;
        this.image = image;
        this.showApplyNow = showApplyNow;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The actions are made afresh on each invocation, so every recomposition hands
        // ReferrerScreen new action instances.
        Action ad = () -> {
            MainActivityKt.openAdUrl(activity);
            return Unit.INSTANCE;
        };
        Action back = () -> {
            activity.finish();
            return Unit.INSTANCE;
        };
        // A changed mask of 0 leaves Compose to compare each argument itself.
        SkinEmotesKt.ReferrerScreen(name, image, showApplyNow, back, ad, ad, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
