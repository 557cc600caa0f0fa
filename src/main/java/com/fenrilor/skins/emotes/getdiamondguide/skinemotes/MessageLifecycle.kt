package com.fenrilor.skins.emotes.getdiamondguide.skinemotes

import java.util.concurrent.CopyOnWriteArrayList

// The push SDK's in-app message lifecycle, the app's own copy: what MessageEventDispatcher and its
// seven event classes use.

/** An in-app message; the events hand it to the listeners as it came. */
class InAppMessage

/** An action taken on a message or on its preview. */
class MessageAction

/** A page of a message. */
class MessagePage

/** Receives the lifecycle events of in-app messages. */
interface MessageLifecycleListener {
    fun onMessageWillDisplay(message: InAppMessage)
    fun onMessageWasDisplayed(message: InAppMessage)
    fun onMessageWillDismiss(message: InAppMessage)
    fun onMessageWasDismissed(message: InAppMessage)
    fun onMessageActionOccurredOnMessage(message: InAppMessage, action: MessageAction)
    fun onMessageActionOccurredOnPreview(message: InAppMessage, action: MessageAction)
    fun onMessagePageChanged(message: InAppMessage, page: MessagePage)
}

/** Where the SDK reports the lifecycle of its in-app messages. */
interface MessageLifecycleHandler {
    fun messageWillDisplay(message: InAppMessage)
    fun messageWasDisplayed(message: InAppMessage)
    fun messageWillDismiss(message: InAppMessage)
    fun messageWasDismissed(message: InAppMessage)
    fun messageActionOccurredOnPreview(message: InAppMessage, action: MessageAction)
    fun messageActionOccurredOnMessage(message: InAppMessage, action: MessageAction)
    fun messagePageChanged(message: InAppMessage, page: MessagePage)
}

/** Holds the subscribed listeners; fire hands an event to each of them in turn. */
open class EventProducer {
    private val subscribers = CopyOnWriteArrayList<Any>()

    fun subscribe(listener: Any) {
        subscribers.add(listener)
    }

    fun fire(event: Callback) {
        for (listener in subscribers) event.invoke(listener)
    }
}
