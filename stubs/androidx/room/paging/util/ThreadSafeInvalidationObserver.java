package androidx.room.paging.util;

import androidx.room.RoomDatabase;
import kotlin.jvm.functions.Function0;

import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

/** Stand-in for Room's ThreadSafeInvalidationObserver: calls onInvalidated after a write to one of its tables. */
public class ThreadSafeInvalidationObserver {
    final String[] tables;
    final Function0 onInvalidated;
    final AtomicBoolean registered = new AtomicBoolean();

    public ThreadSafeInvalidationObserver(String[] tables, Function0 onInvalidated) {
        this.tables = tables;
        this.onInvalidated = onInvalidated;
    }

    public void registerIfNecessary(RoomDatabase db) {
        if (registered.compareAndSet(false, true)) {
            // Registers with addObserver, which holds the observer strongly; Room's own
            // registerIfNecessary calls addWeakObserver.
            db.invalidationTracker.addObserver(this);
        }
    }

    public void notifyIfWritten(Set<String> written) {
        for (String table : tables) {
            if (written.contains(table)) {
                onInvalidated.invoke();
                return;
            }
        }
    }
}
