package androidx.room.util;

import android.database.Cursor;

/** Stand-in for CursorUtil. */
public final class CursorUtil {

    /**
     * Room also tries the name in backquotes, and this stub does not.
     */
    public static int getColumnIndexOrThrow(Cursor cursor, String name) {
        return cursor.getColumnIndexOrThrow(name);
    }
}
