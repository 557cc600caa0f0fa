/*
 * Runs one of two event-store queries for a single event context, picked by an id fixed at
 * construction, and returns the result from execute as GuardedWork. Id 0 reports whether any event
 * row exists for the context. Any other id hands the work to the store's own transaction helper
 * and returns that result as an Iterable.
 */
package com.fenrilor.skins.emotes.getdiamondguide.skinemotes;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public final class ContextEventCheck implements GuardedWork {
    public final int id;
    public final EventUploader holder;
    public final EventContext context;

    public ContextEventCheck(EventUploader uploader, EventContext eventContext, int i) {
        this.id = i;
        this.holder = uploader;
        this.context = eventContext;
    }

    @Override
    public final Object execute() {
        Boolean bool;
        int i = this.id;
        EventContext eventContext = this.context;
        EventUploader uploader = this.holder;
        switch (i) {
            case 0:
                // Reports whether at least one event is stored for this context
                EventStore store = (EventStore) uploader.eventStore;
                SQLiteDatabase database = store.getDatabase();
                // The context id lookup and the events probe run in one transaction, so both read
                // the same state of the database.
                database.beginTransaction();
                try {
                    Long id = EventStore.findContextId(database, eventContext);
                    // When no context id is found, the answer is false and the events table is
                    // never queried.
                    if (id == null) {
                        bool = Boolean.FALSE;
                    } else {
                        Cursor rawQuery = store.getDatabase().rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1", new String[]{id.toString()});
                        try {
                            // Because of LIMIT 1 the cursor has at most one row, so moveToNext is
                            // true exactly when a matching event exists.
                            bool = Boolean.valueOf(rawQuery.moveToNext());
                        } finally {
                            rawQuery.close();
                        }
                    }
                    // If the lookup or the query throws, this line is skipped, and the
                    // endTransaction in the finally block rolls the transaction back.
                    database.setTransactionSuccessful();
                    return bool;
                } finally {
                    database.endTransaction();
                }
            default:
                EventStore store2 = (EventStore) uploader.eventStore;
                store2.getClass();
                // The whole query runs as StoreLambda mode 5 inside runInTransaction, and its
                // result is cast to Iterable.
                return (Iterable) store2.runInTransaction(new StoreLambda(5, store2, eventContext));
        }
    }
}
