package sqlite;

/** Stand-in for androidx.sqlite.db.SupportSQLiteStatement.execute(). */
public interface Statement {
    void execute();
}
