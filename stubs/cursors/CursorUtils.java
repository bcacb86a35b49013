package cursors;

import android.database.Cursor;

/** Stand-in for androidx.room.util.CursorUtil. */
public final class CursorUtils {

    public static int getColumnIndexOrThrow(Cursor cursor, String name) {
        return cursor.getColumnIndexOrThrow(name);
    }
}
