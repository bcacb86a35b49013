package room;

import java.util.Arrays;

/** Stand-in for androidx.room.RoomSQLiteQuery: SQL and its arguments (String, Long or null), bound from 1. */
public class SqlQuery {
    public final String sql;
    public final Object[] args;

    public SqlQuery(String sql, Object[] args) {
        this.sql = sql;
        this.args = args;
    }

    /** Drops the bound arguments. */
    public void release() {
        Arrays.fill(args, null);
    }
}
