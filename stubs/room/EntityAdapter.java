package room;

import androidx.room.SharedSQLiteStatement;

import sqlite.SqlStatement;

import androidx.sqlite.db.SupportSQLiteStatement;

/** Stand-in for Room's entity insertion and update adapters; p is bind under its shrunk name. */
public abstract class EntityAdapter extends SharedSQLiteStatement {

    protected EntityAdapter(RoomDb db) {
        super(db);
    }

    /** kind is a merged-class tag. */
    protected EntityAdapter(RoomDb db, int kind) {
        super(db);
    }

    public abstract void bind(SqlStatement statement, Object entity);

    public void p(SupportSQLiteStatement statement, Object entity) {
        bind(statement, entity);
    }
}
