package androidx.room.util;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

/** Stand-in for DBUtil. */
public final class DBUtil {

    /** Runs the query with its arguments bound by type (String, Long or null). */
    public static Cursor query(RoomDatabase db, RoomSQLiteQuery query) {
        return db.database.rawQueryWithFactory((database, driver, editTable, program) -> {
            for (int i = 0; i < query.args.length; i++) {
                Object arg = query.args[i];
                if (arg == null) {
                    program.bindNull(i + 1);
                } else if (arg instanceof Long) {
                    program.bindLong(i + 1, (Long) arg);
                } else {
                    // Any other type fails this cast, whereas Room's query also binds doubles and
                    // blobs.
                    program.bindString(i + 1, (String) arg);
                }
            }
            return new SQLiteCursor(driver, editTable, program);
        }, query.sql, null, null);
    }
}
