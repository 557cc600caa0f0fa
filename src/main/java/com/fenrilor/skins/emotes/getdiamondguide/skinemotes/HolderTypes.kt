// The types that MessageHolder, Responder and ScopeHolder name; nothing in the app reads members of theirs.
package com.fenrilor.skins.emotes.getdiamondguide.skinemotes

/** An in-app message, as a MessageHolder gives it. */
interface MessageInfo

/** What a Responder answers. */
interface Exchange

/** The state that ScopeHolder shares. */
class SharedState

/** Made once when ScopeHolder loads. */
class StateInitializer
