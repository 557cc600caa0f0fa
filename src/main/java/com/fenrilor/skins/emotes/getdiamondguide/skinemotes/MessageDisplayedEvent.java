/*
 * A listener event that, when invoked with a MessageLifecycleListener, tells it through
 * onMessageWasDisplayed that the captured message was shown.
 */
package com.fenrilor.skins.emotes.getdiamondguide.skinemotes;

import kotlin.Unit;

public final class MessageDisplayedEvent extends kotlin.jvm.internal.Lambda implements Callback {
    final InAppMessage $message;

    public MessageDisplayedEvent(InAppMessage message) {
        super(1);
        this.$message = message;
    }

    public final void invoke(MessageLifecycleListener jzVar) {
        DiamondGuideUtils.checkParameterNotNull(jzVar, "it");
        jzVar.onMessageWasDisplayed(this.$message);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((MessageLifecycleListener) obj);
        return Unit.INSTANCE;
    }
}
