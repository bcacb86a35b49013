package r0;

import android.database.sqlite.SQLiteDatabase;

import db.Database;

import room.ChangeTracker;

/** Stand-in for androidx.room.RoomDatabase under its shrunk names, each a call of room.RoomDb's; e is its change tracker. */
public abstract class o_2 extends Database {
    public final ChangeTracker e;

    protected o_2(SQLiteDatabase database, String... tables) {
        super(database, tables);
        this.e = invalidationTracker;
    }

    public void b() {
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
