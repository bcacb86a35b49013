package sqlite;

/** Stand-in for androidx.sqlite.db.SupportSQLiteStatement's binds; bindString takes the value first. */
public interface SqlStatement {
    void bindLong(int index, long value);

    void bindNull(int index);

    void bindString(String value, int index);
}
