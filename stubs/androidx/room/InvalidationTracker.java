/*
 * Triggers for every table are made in one pass at the first sync, where Room makes them only for
 * the tables its observers watch.
 */
package androidx.room;

import androidx.room.paging.util.ThreadSafeInvalidationObserver;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.Callable;

/**
 * Stand-in for androidx.room.InvalidationTracker: temp triggers mark each written table in a log;
 * a refresh clears the marks and tells the observers of those tables. Observers are held weakly.
 */
public class InvalidationTracker {
    final RoomDatabase db;
    final String[] tables;
    /**
     * Unlike Room's addObserver, which keeps an observer until it is removed, an observer here is
     * dropped once nothing else refers to it.
     */
    final Set<ThreadSafeInvalidationObserver> observers = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));
    volatile boolean triggersMade;
    public final Runnable refreshRunnable = this::refresh;

    InvalidationTracker(RoomDatabase db, String[] tables) {
        this.db = db;
        this.tables = tables;
    }

    public void syncTriggers() {
        synchronized (tables) {
            if (triggersMade) {
                return;
            }
            db.database.execSQL("CREATE TEMP TABLE IF NOT EXISTS room_table_modification_log (table_id INTEGER PRIMARY KEY, invalidated INTEGER NOT NULL DEFAULT 0)");
            for (int id = 0; id < tables.length; id++) {
                db.database.execSQL("INSERT OR IGNORE INTO room_table_modification_log VALUES (?, 0)", new Object[]{id});
                for (String operation : new String[]{"INSERT", "UPDATE", "DELETE"}) {
                    db.database.execSQL("CREATE TEMP TRIGGER IF NOT EXISTS `room_table_modification_trigger_" + tables[id] + "_" + operation
                            + "` AFTER " + operation + " ON `" + tables[id] + "` BEGIN UPDATE room_table_modification_log SET invalidated = 1 WHERE table_id = "
                            + id + " AND invalidated = 0; END");
                }
            }
            triggersMade = true;
        }
    }

    void refresh() {
        HashSet<String> written = new HashSet<>();
        synchronized (this) {
            if (!triggersMade || db.database.inTransaction()) {
                return;
            }
            db.database.beginTransactionNonExclusive();
            try (Cursor cursor = db.database.rawQuery("SELECT table_id FROM room_table_modification_log WHERE invalidated = 1", null)) {
                while (cursor.moveToNext()) {
                    written.add(tables[cursor.getInt(0)]);
                }
                db.database.execSQL("UPDATE room_table_modification_log SET invalidated = 0 WHERE invalidated = 1");
                db.database.setTransactionSuccessful();
            } finally {
                db.database.endTransaction();
            }
        }
        ArrayList<ThreadSafeInvalidationObserver> watching;
        synchronized (observers) {
            watching = new ArrayList<>(observers);
        }
        for (ThreadSafeInvalidationObserver observer : watching) {
            observer.notifyIfWritten(written);
        }
    }

    public void addObserver(ThreadSafeInvalidationObserver observer) {
        observers.add(observer);
    }

    public RoomTrackingLiveData createLiveData(String[] tableNames, Callable compute) {
        return new RoomTrackingLiveData(this, tableNames, compute);
    }
}
