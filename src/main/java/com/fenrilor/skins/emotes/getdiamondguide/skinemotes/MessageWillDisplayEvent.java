/*
 * A listener event that, when invoked with a MessageLifecycleListener, tells it through
 * onMessageWillDisplay that the captured message is about to show.
 */
package com.fenrilor.skins.emotes.getdiamondguide.skinemotes;

import kotlin.Unit;

public final class MessageWillDisplayEvent extends kotlin.jvm.internal.Lambda implements Callback {
    final InAppMessage $message;

    public MessageWillDisplayEvent(InAppMessage message) {
        super(1);
        this.$message = message;
    }

    public final void invoke(MessageLifecycleListener jzVar) {
        DiamondGuideUtils.checkParameterNotNull(jzVar, "it");
        jzVar.onMessageWillDisplay(this.$message);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((MessageLifecycleListener) obj);
        return Unit.INSTANCE;
    }
}
