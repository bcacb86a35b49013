package r0;

import java.util.TreeMap;

import room.SqlQuery;

/** Stand-in for androidx.room.RoomSQLiteQuery under its shrunk names; s is its (unused) pool. */
public class r_2 extends SqlQuery {
    public static final TreeMap s = new TreeMap();

    public r_2(String sql, int argumentCount) {
        super(sql, new Object[argumentCount]);
    }

    public void d(int index) {
        args[index - 1] = null;
    }

    public void i(String value, int index) {
        args[index - 1] = value;
    }

    public void g() {
        release();
    }
}
