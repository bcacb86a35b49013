package androidx.room;

import java.util.TreeMap;

import room.SqlQuery;

/** Stand-in for androidx.room.RoomSQLiteQuery under its shrunk names; s is its (unused) pool. */
public class RoomSQLiteQuery extends SqlQuery {
    public static final TreeMap queryPool = new TreeMap();

    public RoomSQLiteQuery(String sql, int argumentCount) {
        super(sql, new Object[argumentCount]);
    }

    public void bindNull(int index) {
        args[index - 1] = null;
    }

    public void bindString(String value, int index) {
        args[index - 1] = value;
    }

    public void g() {
        release();
    }
}
