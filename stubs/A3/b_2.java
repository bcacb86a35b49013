package A3;

import r0.r_2;

/** Stand-in for RoomSQLiteQuery's companion. */
public final class b_2 {

    /** acquire(sql, argumentCount) */
    public static r_2 a(String sql, int argumentCount) {
        return new r_2(sql, argumentCount);
    }
}
