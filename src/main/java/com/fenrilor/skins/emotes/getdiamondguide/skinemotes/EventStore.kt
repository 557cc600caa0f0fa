package com.fenrilor.skins.emotes.getdiamondguide.skinemotes

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

// The transport layer's event store, the app's own copy: what ContextEventCheck uses.

/** A transport context: the backend that a group of events goes to. */
class EventContext(val backendName: String)

/** Work that runs as one guarded unit. */
fun interface GuardedWork {
    fun execute(): Any?
}

/** Uploads stored events; ContextEventCheck reads its store. */
class EventUploader(@JvmField val eventStore: EventStore?)

/** The SQLite event store: the contexts, and the events stored for each (context_id). */
class EventStore(context: Context) : SQLiteOpenHelper(context, "events.db", null, 1) {
    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL("CREATE TABLE contexts (_id INTEGER PRIMARY KEY, backend_name TEXT NOT NULL UNIQUE)")
        db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, context_id INTEGER NOT NULL, payload TEXT)")
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}

    fun getDatabase(): SQLiteDatabase = writableDatabase

    /** Runs [work] in one transaction; a throw rolls it back. */
    fun runInTransaction(work: StoreLambda): Any? {
        val db = getDatabase()
        db.beginTransaction()
        try {
            return work.apply().also { db.setTransactionSuccessful() }
        } finally {
            db.endTransaction()
        }
    }

    companion object {
        /** The row id of [context], or null when it is not stored. */
        @JvmStatic
        fun findContextId(db: SQLiteDatabase, context: EventContext): Long? =
            db.rawQuery("SELECT _id FROM contexts WHERE backend_name = ?", arrayOf(context.backendName))
                .use { if (it.moveToNext()) it.getLong(0) else null }
    }
}

/** Store work run by runInTransaction; the app makes only id 5: the payloads of a context's events, oldest first. */
class StoreLambda(@JvmField val id: Int, private val store: EventStore, private val context: EventContext) {
    fun apply(): Iterable<String?> {
        val db = store.getDatabase()
        val contextId = EventStore.findContextId(db, context) ?: return emptyList()
        return db.rawQuery("SELECT payload FROM events WHERE context_id = ? ORDER BY _id", arrayOf(contextId.toString()))
            .use { buildList { while (it.moveToNext()) add(it.getString(0)) } }
    }
}
