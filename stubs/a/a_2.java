package a;

import android.database.Cursor;

import r0.o_2;
import r0.r_2;

import util.SupportUtils;

/** Stand-in for androidx.room.util.DBUtil under its shrunk name. */
public final class a_2 {

    /** query(db, query) */
    public static Cursor E(o_2 db, r_2 query) {
        return SupportUtils.query(db, query);
    }
}
