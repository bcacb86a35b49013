/*
 * Reads and writes the history table by hand with Room's low-level helpers. The constructor
 * prepares an insert adapter whose statement binds an entry's id, verb name and date. loadHistory
 * runs a fixed query, maps each cursor row to a History object, and releases the pooled query
 * whether or not reading fails.
 */
package app.verb.database;

import android.database.Cursor;

import app.entity.History;

import com.belbevik.learningenglish.database.LocalRoomDatabase;

import androidx.room.util.CursorUtil;

import entity.Entry;

import java.util.ArrayList;
import java.util.List;

import androidx.room.RoomSQLiteQuery;

import room.EntityAdapter;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.util.DBUtil;

/** The history DAO. */
public final class EntryDao {
    public final LocalRoomDatabase database;
    public final EntityAdapter insertAdapter;

    public EntryDao(LocalRoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityAdapter(database) {
            @Override
            public String createQuery() {
                // nullif turns an id of 0 into NULL, so a new row takes its id from AUTOINCREMENT.
                // The active column is omitted and takes its default of 1. OR ABORT makes a
                // conflicting insert fail.
                return "INSERT OR ABORT INTO `history` (`id`,`verb`,`date`) VALUES (nullif(?, 0),?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Object entity) {
                Entry entry = (Entry) entity;
                statement.bindLong(1, entry.id);
                if (entry.name == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(entry.name, 2);
                }
                statement.bindLong(3, entry.date);
            }
        };
    }

    /** Every history row, newest first. */
    public List<History> loadHistory() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM history ORDER BY date DESC, id DESC", 0);
        try (Cursor cursor = DBUtil.query(database, query)) {
            // Columns are found by name, so their order in the table does not matter. A missing
            // column throws.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int verbIndex = CursorUtil.getColumnIndexOrThrow(cursor, "verb");
            int dateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "date");
            // getCount only sizes the list up front; rows are added as the cursor advances.
            ArrayList<History> rows = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                History history = new History();
                history.id = cursor.getInt(idIndex);
                // Checked first so a NULL verb becomes a null name.
                history.name = cursor.isNull(verbIndex) ? null : cursor.getString(verbIndex);
                history.date = cursor.getLong(dateIndex);
                rows.add(history);
            }
            return rows;
        } finally {
            // Returns the query to Room's pool. try-with-resources has already closed the cursor
            // by the time this runs.
            query.release();
        }
    }
}
