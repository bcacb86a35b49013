package room;

import android.database.sqlite.SQLiteDatabase;

import exec.TransactionExecutor;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

/** Stand-in for androidx.room.RoomDatabase: one SQLite database, queried on the calling thread. */
public abstract class RoomDb {
    public final SQLiteDatabase database;
    public final Executor queryExecutor = Runnable::run;
    public final TransactionExecutor transactionExecutor = new TransactionExecutor();
    public final Map backingFieldMap = Collections.synchronizedMap(new HashMap());
    public final ChangeTracker invalidationTracker;

    protected RoomDb(SQLiteDatabase database, String... tables) {
        this.database = database;
        this.invalidationTracker = new ChangeTracker(this, tables);
    }

    /** assertNotSuspendingTransaction: every transaction here runs on the thread that began it. */
    public void checkThread() {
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
