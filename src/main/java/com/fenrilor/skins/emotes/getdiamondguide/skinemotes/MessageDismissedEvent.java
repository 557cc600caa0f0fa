/*
 * A listener event that, when invoked with a MessageLifecycleListener, tells it through
 * onMessageWasDismissed that the captured message was dismissed.
 */
package com.fenrilor.skins.emotes.getdiamondguide.skinemotes;

import kotlin.Unit;

public final class MessageDismissedEvent extends kotlin.jvm.internal.Lambda implements Callback {
    final InAppMessage $message;

    public MessageDismissedEvent(InAppMessage message) {
        super(1);
        this.$message = message;
    }

    public final void invoke(MessageLifecycleListener jzVar) {
        DiamondGuideUtils.checkParameterNotNull(jzVar, "it");
        jzVar.onMessageWasDismissed(this.$message);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((MessageLifecycleListener) obj);
        return Unit.INSTANCE;
    }
}
