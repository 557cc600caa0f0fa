/*
 * Turns message lifecycle calls into event objects and hands them to fire, inherited from
 * EventProducer. Each method first checks its arguments for null. It then wraps them in the
 * matching Callback class, which later calls the matching listener method on each
 * MessageLifecycleListener it is invoked with.
 */
package com.fenrilor.skins.emotes.getdiamondguide.skinemotes;

public final class MessageEventDispatcher extends EventProducer implements MessageLifecycleHandler {
    @Override
    public void messageWillDisplay(InAppMessage jCVar) {
        DiamondGuideUtils.checkParameterNotNull(jCVar, "message");
        fire(new MessageWillDisplayEvent(jCVar));
    }

    @Override
    public void messageWasDisplayed(InAppMessage jCVar) {
        DiamondGuideUtils.checkParameterNotNull(jCVar, "message");
        fire(new MessageDisplayedEvent(jCVar));
    }

    @Override
    public void messageWillDismiss(InAppMessage jCVar) {
        DiamondGuideUtils.checkParameterNotNull(jCVar, "message");
        fire(new MessageWillDismissEvent(jCVar));
    }

    @Override
    public void messageWasDismissed(InAppMessage jCVar) {
        DiamondGuideUtils.checkParameterNotNull(jCVar, "message");
        fire(new MessageDismissedEvent(jCVar));
    }

    @Override
    public void messageActionOccurredOnPreview(InAppMessage jCVar, MessageAction mCVar) {
        DiamondGuideUtils.checkParameterNotNull(jCVar, "message");
        DiamondGuideUtils.checkParameterNotNull(mCVar, "action");
        fire(new MessageActionOnPreviewEvent(jCVar, mCVar));
    }

    @Override
    public void messageActionOccurredOnMessage(InAppMessage jCVar, MessageAction mCVar) {
        DiamondGuideUtils.checkParameterNotNull(jCVar, "message");
        DiamondGuideUtils.checkParameterNotNull(mCVar, "action");
        fire(new MessageActionOnMessageEvent(jCVar, mCVar));
    }

    @Override
    public void messagePageChanged(InAppMessage jCVar, MessagePage rCVar) {
        DiamondGuideUtils.checkParameterNotNull(jCVar, "message");
        DiamondGuideUtils.checkParameterNotNull(rCVar, "page");
        fire(new MessagePageChangedEvent(jCVar, rCVar));
    }
}
