/*
 * An Action that finishes the given SelectRankActivity when invoked and returns Unit.
 */
package com.fenrilor.skins.emotes.getdiamondguide.skinemotes;

import kotlin.Unit;

public final class FinishActivityAction implements Action {
    public final int variant;
    public final SelectRankActivity $this_apply;

    public FinishActivityAction(SelectRankActivity selectRankActivity, int i) {
        this.variant = i;
        this.$this_apply = selectRankActivity;
    }

    @Override
    public final Object invoke() {
        // Both variant values call finish, so the variant does not change behaviour.
        switch (variant) {
            case 0:
                this.$this_apply.finish();
                break;
            default:
                this.$this_apply.finish();
                break;
        }
        return Unit.INSTANCE;
    }
}
