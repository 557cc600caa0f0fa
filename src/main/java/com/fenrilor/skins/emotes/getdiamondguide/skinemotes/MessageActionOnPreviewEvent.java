/*
 * A listener event that, when invoked with a MessageLifecycleListener, reports the captured
 * message and action to onMessageActionOccurredOnPreview.
 */
package com.fenrilor.skins.emotes.getdiamondguide.skinemotes;

import kotlin.Unit;

public final class MessageActionOnPreviewEvent extends kotlin.jvm.internal.Lambda implements Callback {
    final InAppMessage $message;
    final MessageAction $action;

    public MessageActionOnPreviewEvent(InAppMessage message, MessageAction action) {
        super(1);
        this.$message = message;
        this.$action = action;
    }

    public final void invoke(MessageLifecycleListener jzVar) {
        DiamondGuideUtils.checkParameterNotNull(jzVar, "it");
        jzVar.onMessageActionOccurredOnPreview(this.$message, this.$action);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((MessageLifecycleListener) obj);
        return Unit.INSTANCE;
    }
}
