package androidx.room;

import android.database.sqlite.SQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;

/** Stand-in for androidx.room.SharedSQLiteStatement: acquire() compiles createQuery(), release(..) closes the statement. */
public abstract class SharedSQLiteStatement {
    final RoomDatabase db;

    protected SharedSQLiteStatement(RoomDatabase db) {
        this.db = db;
    }

    public abstract String createQuery();

    /**
     * A new statement is compiled on each call and closed by release, where Room shares one
     * compiled statement between uses.
     */
    public SupportSQLiteStatement acquire() {
        return new Compiled(db.database.compileStatement(createQuery()));
    }

    public void release(SupportSQLiteStatement statement) {
        ((Compiled) statement).statement.close();
    }

    static final class Compiled implements SupportSQLiteStatement {
        final SQLiteStatement statement;

        Compiled(SQLiteStatement statement) {
            this.statement = statement;
        }

        @Override
        public void bindLong(int index, long value) {
            statement.bindLong(index, value);
        }

        @Override
        public void bindNull(int index) {
            statement.bindNull(index);
        }

        @Override
        public void bindString(String value, int index) {
            statement.bindString(index, value);
        }

        @Override
        public void execute() {
            statement.execute();
        }

        @Override
        public int executeUpdateDelete() {
            return statement.executeUpdateDelete();
        }
    }
}
