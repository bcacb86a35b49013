package Z1;

import android.database.Cursor;

import cursors.CursorUtils;

/** Stand-in for androidx.room.util.CursorUtil under its shrunk name. */
public final class g_2 {

    public static int s(Cursor cursor, String name) {
        return CursorUtils.getColumnIndexOrThrow(cursor, name);
    }
}
