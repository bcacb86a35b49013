package androidx.room.util;

import android.database.Cursor;

import cursors.CursorUtils;

/** Stand-in for androidx.room.util.CursorUtil under its shrunk name. */
public final class CursorUtil {

    public static int getColumnIndexOrThrow(Cursor cursor, String name) {
        return CursorUtils.getColumnIndexOrThrow(cursor, name);
    }
}
