/*
 * Supplies Room with the SQL and argument binding for five delete or update statements, chosen by
 * kind: 0 deletes a favorite, 1 updates a favorite, 2 deletes a history row, 3 updates a history
 * row, and any other value updates a verb. createQuery and bind must agree on kind, because bind
 * fills placeholders by position for the query that kind selects. The update cases for history and
 * verb reuse the column bindings of the matching insert adapters, then bind the id again for the
 * WHERE clause.
 */
package app.verb.database;

import com.belbevik.core.database.entity.Verb;
import com.belbevik.learningenglish.database.LocalRoomDatabase;

import entity.Entry;

import model.FavoriteEntity;

import room.EntityAdapter;
import androidx.room.RoomDatabase;

import runtime.Intrinsics;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class MultiEntityUpdateAdapter extends EntityAdapter {
    // Selects which table and statement this adapter serves.
    public final int kind;

    /**
     * This constructor always serves kind 4, the verb update; the null check on database runs only
     * after super has already received it.
     */
    public MultiEntityUpdateAdapter(LocalRoomDatabase database) {
        super(database, 0);
        this.kind = 4;
        Intrinsics.checkNotNullParameter(database, "database");
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                return "DELETE FROM `favorite` WHERE `id` = ?";
            case 1:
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
    public void bind(SupportSQLiteStatement statement, Object entity) {
        switch (this.kind) {
            case 0:
                statement.bindLong(1, ((FavoriteEntity) entity).id);
                return;
            case 1:
                FavoriteEntity favorite = (FavoriteEntity) entity;
                statement.bindLong(1, favorite.id);
                if (favorite.favorite == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(favorite.favorite, 2);
                }
                // The same id fills placeholder 3, the WHERE, so the update never changes a
                // favorite's id.
                statement.bindLong(3, favorite.id);
                return;
            case 2:
                statement.bindLong(1, ((Entry) entity).id);
                return;
            case 3:
                // The row's columns bind as the history insert binds them; its id again for the WHERE.
                new EntryDao(null).insertAdapter.bind(statement, entity);
                // Entry holds no active flag: every history row keeps the column's default, 1.
                statement.bindLong(4, 1);
                statement.bindLong(5, ((Entry) entity).id);
                return;
            default:
                // The verb's columns bind as its insert binds them; its id again for the WHERE.
                new VerbInsertionAdapter(new VerbDatabase(), null).bind(statement, entity);
                // The insert adapter fills positions 1 to 9 in the same column order as this
                // UPDATE's SET list, which leaves only placeholder 10.
                statement.bindLong(10, ((Verb) entity).getId());
        }
    }

    /**
     * Kind comes from the caller and selects both the query in createQuery and the binding in
     * bind.
     */
    public MultiEntityUpdateAdapter(RoomDatabase db, int kind) {
        super(db, 0);
        this.kind = kind;
    }
}
