package androidx.room;

import android.database.sqlite.SQLiteDatabase;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

/** Stand-in for androidx.room.RoomDatabase: one SQLite database, queried on the calling thread. */
public abstract class RoomDatabase {
    public final SQLiteDatabase database;
    public final Executor queryExecutor = Runnable::run;
    public final TransactionExecutor transactionExecutor = new TransactionExecutor(Runnable::run);
    public final Map backingFieldMap = Collections.synchronizedMap(new HashMap());
    public final InvalidationTracker invalidationTracker;

    protected RoomDatabase(SQLiteDatabase database, String... tables) {
        this.database = database;
        this.invalidationTracker = new InvalidationTracker(this, tables);
    }

    /** Every transaction here runs on the thread that began it. */
    public void assertNotSuspendingTransaction() {
    }

    public void beginTransaction() {
        invalidationTracker.syncTriggers();
        database.beginTransaction();
    }

    public void setTransactionSuccessful() {
        database.setTransactionSuccessful();
    }

    /** The end of the outermost transaction tells the observers of the tables it wrote. */
    public void endTransaction() {
        database.endTransaction();
        if (!database.inTransaction()) {
            invalidationTracker.refreshRunnable.run();
        }
    }
}
