package sql;

import room.EntityAdapter;
import room.RoomDb;

import sqlite.Statement;

import androidx.sqlite.db.SupportSQLiteStatement;

/** Stand-in for androidx.room.EntityInsertionAdapter under its real member names, each a call of room.EntityAdapter's. */
public abstract class InsertAdapter extends EntityAdapter {

    protected InsertAdapter(RoomDb db) {
        super(db);
    }

    public Statement acquire() {
        return a();
    }

    public void bind(Statement statement, Object entity) {
        p((SupportSQLiteStatement) statement, entity);
    }

    public void release(Statement statement) {
        release((SupportSQLiteStatement) statement);
    }
}
