/*
 * Builds the player level selection screen as Compose content in two layers chosen by kind. Kind 0
 * wires a remembered result scope, an effect and the screen's actions into
 * SelectPlayerLevelScreen. Any other kind renders ScreenSurface with a kind 0 copy of itself as
 * its content. Both take a Composer and a changed-flags number, and both skip their work when the
 * composer allows it.
 */
package com.fenrilor.skins.emotes.getdiamondguide.skinemotes;

import kotlin.Unit;

/**
 * The constructor takes kind last, while the fields carry the screen's data unchanged into each
 * branch.
 */
public final class PlayerLevelContentLambda implements BinaryFunction {
    public final int kind;
    public final SelectPlayerLevelActivity activity;
    public final String name;
    public final int level;
    public final String label;

    public PlayerLevelContentLambda(SelectPlayerLevelActivity activity, String name, int level, String label, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.name = name;
        this.level = level;
        this.label = label;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) first;
                    // When the low two bits of the flags equal 2 and the composer reports
                    // skipping, the whole group is skipped and nothing below runs.
                    if ((((Number) second).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        ResultContract contract = new ResultContract(1);
                        composer.startReplaceableGroup(1633258163);
                        // The callback is remembered with no keys, so ResetCallback(18) is created
                        // on the first composition only and reused afterwards.
                        Object callbackValue = composer.rememberedValue();
                        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                        if (callbackValue == empty) {
                            callbackValue = new ResetCallback(18);
                            composer.updateValue(callbackValue);
                        }
                        Callback callback = (Callback) callbackValue;
                        composer.endReplaceableGroup(false);
                        // The scope built from the contract and callback is compared by instance
                        // below, so a new scope rebuilds the lambdas that capture it.
                        Scope scope = ScopeSupport.rememberScope(contract, callback, composer);
                        composer.startReplaceableGroup(1633263687);
                        SelectPlayerLevelActivity activity = this.activity;
                        // The bitwise | evaluates every changed call, so each key is checked with
                        // the composer on every pass.
                        boolean effectChanged = composer.changed(activity) | composer.changedInstance(scope);
                        Object effectValue = composer.rememberedValue();
                        if (effectChanged || effectValue == empty) {
                            effectValue = new LevelActionLambda(activity, scope, 0);
                            composer.updateValue(effectValue);
                        }
                        Action effectAction = (Action) effectValue;
                        composer.endReplaceableGroup(false);
                        // The effect runs the remembered kind 0 LevelActionLambda, while the kind
                        // 1 one built next is passed to the screen as its level action.
                        CoroutineUtils.Effect(0, composer, effectAction, false);
                        composer.startReplaceableGroup(1633275319);
                        boolean actionChanged = composer.changed(activity) | composer.changedInstance(scope);
                        Object actionValue = composer.rememberedValue();
                        if (actionChanged || actionValue == empty) {
                            actionValue = new LevelActionLambda(activity, scope, 1);
                            composer.updateValue(actionValue);
                        }
                        Action levelAction = (Action) actionValue;
                        composer.endReplaceableGroup(false);
                        composer.startReplaceableGroup(1633282895);
                        boolean scopeChanged = composer.changed(activity) | composer.changedInstance(scope);
                        String name = this.name;
                        // The select action also captures name, level and label, so a change in
                        // any of them, the activity or the scope builds a fresh LevelSelectLambda.
                        boolean nameChanged = scopeChanged | composer.changed(name) | composer.changedInt(this.level);
                        String label = this.label;
                        boolean selectChanged = nameChanged | composer.changed(label);
                        Object selectValue = composer.rememberedValue();
                        if (selectChanged || selectValue == empty) {
                            LevelSelectLambda select = new LevelSelectLambda(activity, scope, name, this.level, label, 1);
                            composer.updateValue(select);
                            selectValue = select;
                        }
                        Action selectAction = (Action) selectValue;
                        composer.endReplaceableGroup(false);
                        SkinEmotesKt.SelectPlayerLevelScreen(name, this.level, levelAction, selectAction, composer, 0);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) first;
                    if ((((Number) second).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        String label = this.label;
                        // Wraps a kind 0 copy of this lambda, carrying the same activity, name,
                        // level and label, as the surface's content.
                        ScreenSurface.render(false, false, TextSizes.composableLambda(1363349945, new PlayerLevelContentLambda(this.activity, this.name, this.level, label, 0), composer), composer, 384);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
