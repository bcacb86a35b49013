package r0;

import android.database.sqlite.SQLiteStatement;

import room.RoomDb;

import y0.j_2;

/** Stand-in for androidx.room.SharedSQLiteStatement: a() compiles createQuery(), m(..) closes the statement. */
public abstract class w_2 {
    final RoomDb db;

    protected w_2(RoomDb db) {
        this.db = db;
    }

    public abstract String createQuery();

    /** acquire */
    public j_2 a() {
        return new Compiled(db.database.compileStatement(createQuery()));
    }

    /** release */
    public void m(j_2 statement) {
        ((Compiled) statement).statement.close();
    }

    static final class Compiled implements j_2 {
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
        public int b() {
            return statement.executeUpdateDelete();
        }
    }
}
