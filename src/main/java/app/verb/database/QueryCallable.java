package app.verb.database;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import model.FavoriteEntity;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import androidx.room.util.DBUtil;

/**
 * Reads favorite rows. Kind 0 returns only the first row or null; any other kind returns every row
 * as a list.
 */
public final class QueryCallable implements Callable {
    public final int kind;
    public final FragmentStore source;
    public final RoomSQLiteQuery statement;

    public QueryCallable(FragmentStore source, RoomSQLiteQuery statement, int i) {
        this.kind = i;
        this.source = source;
        this.statement = statement;
    }

    @Override
    public final Object call() {
        String string;
        switch (this.kind) {
            case 0:
                // The FragmentStore must hold the database in its uri field, or this cast throws
                // ClassCastException.
                Cursor iQuery = DBUtil.query((RoomDatabase) this.source.uri, this.statement);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(iQuery, "id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(iQuery, "favorite");
                    FavoriteEntity favoriteEntity = null;
                    // An empty result returns null, not an empty entity.
                    if (iQuery.moveToFirst()) {
                        FavoriteEntity favoriteEntity2 = new FavoriteEntity();
                        favoriteEntity2.id = iQuery.getInt(columnIndexOrThrow);
                        // A NULL favorite column stays null instead of becoming an empty string.
                        if (iQuery.isNull(columnIndexOrThrow2)) {
                            string = null;
                        } else {
                            string = iQuery.getString(columnIndexOrThrow2);
                        }
                        favoriteEntity2.favorite = string;
                        favoriteEntity = favoriteEntity2;
                    }
                    return favoriteEntity;
                } finally {
                    iQuery.close();
                }
            default:
                Cursor iQuery2 = DBUtil.query((RoomDatabase) this.source.uri, this.statement);
                try {
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(iQuery2, "id");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(iQuery2, "favorite");
                    // The list is sized to the row count, so it never grows while rows are added.
                    ArrayList arrayList = new ArrayList(iQuery2.getCount());
                    while (iQuery2.moveToNext()) {
                        FavoriteEntity favoriteEntity3 = new FavoriteEntity();
                        favoriteEntity3.id = iQuery2.getInt(columnIndexOrThrow3);
                        favoriteEntity3.favorite = iQuery2.isNull(columnIndexOrThrow4) ? null : iQuery2.getString(columnIndexOrThrow4);
                        arrayList.add(favoriteEntity3);
                    }
                    return arrayList;
                } finally {
                    iQuery2.close();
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
