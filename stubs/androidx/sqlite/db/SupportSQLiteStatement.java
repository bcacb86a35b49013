package androidx.sqlite.db;

import sqlite.SqlStatement;
import sqlite.Statement;

/** Stand-in for androidx.sqlite.db.SupportSQLiteStatement under its shrunk names, each a call of the named one. */
public interface SupportSQLiteStatement extends SqlStatement, Statement {

    int executeUpdateDelete();

    default void a() {
        execute();
    }

    default void d(int index) {
        bindNull(index);
    }

    default void f(int index, long value) {
        bindLong(index, value);
    }

    default void i(String value, int index) {
        bindString(value, index);
    }
}
