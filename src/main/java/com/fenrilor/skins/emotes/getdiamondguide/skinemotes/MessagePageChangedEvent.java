/*
 * A listener event that, when invoked with a MessageLifecycleListener, passes the captured message
 * and page to onMessagePageChanged.
 */
package com.fenrilor.skins.emotes.getdiamondguide.skinemotes;

import kotlin.Unit;

public final class MessagePageChangedEvent extends kotlin.jvm.internal.Lambda implements Callback {
    final InAppMessage $message;
    final MessagePage $page;

    public MessagePageChangedEvent(InAppMessage message, MessagePage page) {
        super(1);
        this.$message = message;
        this.$page = page;
    }

    public final void invoke(MessageLifecycleListener jzVar) {
        DiamondGuideUtils.checkParameterNotNull(jzVar, "it");
        jzVar.onMessagePageChanged(this.$message, this.$page);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((MessageLifecycleListener) obj);
        return Unit.INSTANCE;
    }
}
