package androidx.room;


/** Stand-in for RoomSQLiteQuery's companion. */
public final class RoomSQLiteQueryCompanion {

    public static RoomSQLiteQuery acquire(String sql, int argumentCount) {
        return new RoomSQLiteQuery(sql, argumentCount);
    }
}
