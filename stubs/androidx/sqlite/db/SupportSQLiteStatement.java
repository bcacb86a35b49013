package androidx.sqlite.db;

/** Stand-in for androidx.sqlite.db.SupportSQLiteStatement; bindString takes the value first. */
public interface SupportSQLiteStatement {
    void bindLong(int index, long value);

    void bindNull(int index);

    void bindString(String value, int index);

    void execute();

    int executeUpdateDelete();
}
