package androidx.room;

import android.database.sqlite.SQLiteDatabase;

import db.Database;

import room.ChangeTracker;

/** Stand-in for androidx.room.RoomDatabase under its shrunk names, each a call of room.RoomDb's; e is its change tracker. */
public abstract class RoomDatabase extends Database {
    public final ChangeTracker mInvalidationTracker;

    protected RoomDatabase(SQLiteDatabase database, String... tables) {
        super(database, tables);
        this.mInvalidationTracker = invalidationTracker;
    }

    public void assertNotSuspendingTransaction() {
        checkThread();
    }

    public void c() {
        beginTransaction();
    }

    public void j() {
        endTransaction();
    }

    public void m() {
        setTransactionSuccessful();
    }
}
