package com.fenrilor.skins.emotes.getdiamondguide.skinemotes

import android.content.SharedPreferences
import com.google.gson.GsonBuilder
import com.google.gson.InstanceCreator
import com.google.gson.JsonParser

// The push SDK's model store, the app's own copy: what SubscriptionModelStore uses.

/** A model a store keeps under its id. */
interface StoredModel {
    val id: String
}

/**
 * Keeps its models by id and saves them as JSON, under its name, through [prefs]; a new store
 * loads what was saved, each model made by [factory] and filled from its JSON.
 */
open class PersistedModelStore<T : StoredModel>(private val factory: Action, private val name: String, private val prefs: PrefsProvider) {
    private val models = LinkedHashMap<String, T>()
    private val type = factory.invoke()!!.javaClass
    private val gson = GsonBuilder().registerTypeAdapter(type, InstanceCreator { factory.invoke() }).create()

    init {
        prefs.getString(name)?.let { saved ->
            @Suppress("UNCHECKED_CAST")
            for (json in JsonParser.parseString(saved).asJsonArray) (gson.fromJson(json, type) as T).let { models[it.id] = it }
        }
    }

    open fun get(id: String): T? = models[id]

    /** Replaces every model with [models] and saves them; [tag] says why (subclasses act on it). */
    open fun replaceAll(models: MutableList<T>, tag: String) {
        this.models.clear()
        for (model in models) this.models[model.id] = model
        prefs.saveString(name, gson.toJson(this.models.values))
    }
}

/** The SDK's preferences: strings kept in one SharedPreferences file. */
class PrefsProvider(private val prefs: SharedPreferences) {
    fun getString(key: String): String? = prefs.getString(key, null)

    fun saveString(key: String, value: String) {
        prefs.edit().putString(key, value).apply()
    }
}

/** The kinds of subscription. */
enum class SubscriptionKind { EMAIL, SMS, PUSH }

/** One subscription, with the fields the store reads and writes. */
class SubscriptionEntry : StoredModel {
    override var id = ""
    var type = SubscriptionKind.PUSH
    var sdk = ""
    var deviceOS = ""
    var carrier = ""
    var appVersion = ""
    var status = 0
}
