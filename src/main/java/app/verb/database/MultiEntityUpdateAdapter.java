package app.verb.database;

import com.belbevik.learningenglish.database.LocalRoomDatabase;

import model.FavoriteEntity;

import room.EntityAdapter;
import room.RoomDb;

import runtime.Preconditions;

import sqlite.SqlStatement;

/**
 * One adapter serves five statements: kind 0 and 2 delete by id, kind 1 and 3 update, and any
 * other kind falls to the verb update.
 */
public final class MultiEntityUpdateAdapter extends EntityAdapter {
    // Selects which table and statement this adapter serves.
    public final int kind;

    public MultiEntityUpdateAdapter(LocalRoomDatabase lrd) {
        super(lrd, 0);
        // This constructor always sets kind 4, so createQuery takes the default branch and returns
        // the verb update.
        this.kind = 4;
        Preconditions.checkNotNull(lrd, "database");
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                return "DELETE FROM `favorite` WHERE `id` = ?";
            case 1:
                // UPDATE OR ABORT makes a constraint conflict fail this statement instead of
                // replacing or skipping rows.
                return "UPDATE OR ABORT `favorite` SET `id` = ?,`favorite` = ? WHERE `id` = ?";
            case 2:
                return "DELETE FROM `history` WHERE `id` = ?";
            case 3:
                return "UPDATE OR ABORT `history` SET `id` = ?,`verb` = ?,`date` = ?,`active` = ? WHERE `id` = ?";
            default:
                return "UPDATE OR ABORT `verb` SET `id` = ?,`infinitive` = ?,`past` = ?,`participle` = ?,`spanish` = ?,`type` = ?,`data` = ?,`translation` = ?,`samples` = ? WHERE `id` = ?";
        }
    }

    @Override
    public void bind(SqlStatement statement, Object obj) {
        statement.bindLong(1, ((FavoriteEntity) obj).id);
    }

    public MultiEntityUpdateAdapter(RoomDb db, int i) {
        super(db, 0);
        this.kind = i;
    }
}
