/*
 * A listener event that, when invoked with a MessageLifecycleListener, tells it through
 * onMessageWillDismiss that the captured message is about to close.
 */
package com.fenrilor.skins.emotes.getdiamondguide.skinemotes;

import kotlin.Unit;

public final class MessageWillDismissEvent extends kotlin.jvm.internal.Lambda implements Callback {
    final InAppMessage $message;

    public MessageWillDismissEvent(InAppMessage message) {
        super(1);
        this.$message = message;
    }

    public final void invoke(MessageLifecycleListener jzVar) {
        DiamondGuideUtils.checkParameterNotNull(jzVar, "it");
        jzVar.onMessageWillDismiss(this.$message);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((MessageLifecycleListener) obj);
        return Unit.INSTANCE;
    }
}
