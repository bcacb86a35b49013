package app.verb.statement;

import androidx.room.SharedSQLiteStatement;

import androidx.room.RoomDatabase;

/** The favorite DAO's insert: the word under a new id (an id of 0 binds as NULL). */
public final class FavoriteUpdateStatement extends SharedSQLiteStatement {

    public FavoriteUpdateStatement(RoomDatabase db) {
        super(db);
    }

    @Override
    public String createQuery() {
        return "INSERT INTO `favorite` (`id`,`favorite`) VALUES (nullif(?, 0),?)";
    }
}
