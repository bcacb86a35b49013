package androidx.room.util;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import util.SupportUtils;

/** Stand-in for androidx.room.util.DBUtil under its shrunk name. */
public final class DBUtil {

    public static Cursor query(RoomDatabase db, RoomSQLiteQuery query) {
        return SupportUtils.query(db, query);
    }
}
