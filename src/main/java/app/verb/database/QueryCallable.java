/*
 * Runs a Room query against the database held in source.uri and maps the id and favorite columns
 * into FavoriteEntity objects. Kind 0 returns at most one entity built from the first row, or null
 * when no row matches; any other kind returns an ArrayList holding every row. The cursor is closed
 * on both paths, even when mapping throws, and the prepared query is released when the object is
 * finalized.
 */
package app.verb.database;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import model.FavoriteEntity;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import androidx.room.util.DBUtil;

public final class QueryCallable implements Callable {
    public final int kind;
    public final FragmentStore source;
    public final RoomSQLiteQuery statement;

    public QueryCallable(FragmentStore source, RoomSQLiteQuery statement, int kind) {
        this.kind = kind;
        this.source = source;
        this.statement = statement;
    }

    @Override
    public final Object call() {
        String favorite;
        switch (this.kind) {
            case 0:
                // source.uri must hold the RoomDatabase here, not a String, as the cast requires.
                Cursor cursor = DBUtil.query((RoomDatabase) this.source.uri, this.statement);
                try {
                    // A missing column throws before any row is read.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int favoriteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "favorite");
                    FavoriteEntity favoriteEntity = null;
                    // Only the first row is read and any further rows are ignored; an empty result
                    // returns null.
                    if (cursor.moveToFirst()) {
                        FavoriteEntity entity = new FavoriteEntity();
                        entity.id = cursor.getInt(idIndex);
                        if (cursor.isNull(favoriteIndex)) {
                            favorite = null;
                        } else {
                            favorite = cursor.getString(favoriteIndex);
                        }
                        entity.favorite = favorite;
                        favoriteEntity = entity;
                    }
                    return favoriteEntity;
                } finally {
                    cursor.close();
                }
            default:
                Cursor favoritesCursor = DBUtil.query((RoomDatabase) this.source.uri, this.statement);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(favoritesCursor, "id");
                    int favoriteIndex = CursorUtil.getColumnIndexOrThrow(favoritesCursor, "favorite");
                    // Sized from the row count, so the list does not grow while it fills.
                    ArrayList favorites = new ArrayList(favoritesCursor.getCount());
                    while (favoritesCursor.moveToNext()) {
                        FavoriteEntity entity = new FavoriteEntity();
                        entity.id = favoritesCursor.getInt(idIndex);
                        entity.favorite = favoritesCursor.isNull(favoriteIndex) ? null : favoritesCursor.getString(favoriteIndex);
                        favorites.add(entity);
                    }
                    return favorites;
                } finally {
                    favoritesCursor.close();
                }
        }
    }

    @Override
    public final void finalize() {
        switch (this.kind) {
            case 0:
                this.statement.release();
                return;
            default:
                this.statement.release();
                return;
        }
    }
}
