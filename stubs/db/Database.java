package db;

import android.database.sqlite.SQLiteDatabase;

import room.RoomDb;

/** Stand-in for androidx.room.RoomDatabase under a third name; its transaction methods are room.RoomDb's. */
public abstract class Database extends RoomDb {

    protected Database(SQLiteDatabase database, String... tables) {
        super(database, tables);
    }
}
