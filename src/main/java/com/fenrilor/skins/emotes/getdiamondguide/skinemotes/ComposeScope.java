package com.fenrilor.skins.emotes.getdiamondguide.skinemotes;

import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * What Composer.endRestartGroup() gives: the function left in updateScope is what recomposing the
 * group runs, with the app's Composer around the runtime's.
 */
public final class ComposeScope implements ScopeUpdateScope {
    public Function2<? super Composer, ? super Integer, ?> updateScope;

    ComposeScope(ScopeUpdateScope scope) {
        scope.updateScope((composer, changed) -> {
            if (updateScope != null) {
                updateScope.invoke(Composer.wrap(composer), changed);
            }
            return Unit.INSTANCE;
        });
    }

    @Override
    public void updateScope(Function2<? super androidx.compose.runtime.Composer, ? super Integer, Unit> block) {
        updateScope = block;
    }

    /** Drops the restart function: recomposing the group then runs nothing of its own. */
    public void dispose() {
        updateScope = null;
    }
}
