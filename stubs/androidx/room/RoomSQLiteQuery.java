package androidx.room;

import java.util.Arrays;

/** Stand-in for androidx.room.RoomSQLiteQuery: SQL and its arguments (String, Long or null), bound from 1. */
public class RoomSQLiteQuery {
    public final String sql;
    public final Object[] args;

    public RoomSQLiteQuery(String sql, Object[] args) {
        this.sql = sql;
        this.args = args;
    }

    public static RoomSQLiteQuery acquire(String sql, int argumentCount) {
        return new RoomSQLiteQuery(sql, new Object[argumentCount]);
    }

    public void bindNull(int index) {
        args[index - 1] = null;
    }

    public void bindString(String value, int index) {
        args[index - 1] = value;
    }

    /** Drops the bound arguments. */
    public void release() {
        Arrays.fill(args, null);
    }
}
