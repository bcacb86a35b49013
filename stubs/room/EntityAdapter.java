package room;

import r0.w_2;

import sqlite.SqlStatement;

import y0.j_2;

/** Stand-in for Room's entity insertion and update adapters; p is bind under its shrunk name. */
public abstract class EntityAdapter extends w_2 {

    protected EntityAdapter(RoomDb db) {
        super(db);
    }

    /** kind is a merged-class tag. */
    protected EntityAdapter(RoomDb db, int kind) {
        super(db);
    }

    public abstract void bind(SqlStatement statement, Object entity);

    public void p(j_2 statement, Object entity) {
        bind(statement, entity);
    }
}
