package com.fenrilor.skins.emotes.getdiamondguide.skinemotes;

public abstract class CompatSupport {
    /**
     * The other role: the base of the insets controllers (InsetsControllerImpl and its SDK-level
     * kin) that PetsActivity and PetDetailActivity pick, over the platform's insets controller.
     */
    public abstract void configureBehavior();

    public abstract void hideSystemBars();
}
