/*
 * Data access for the verb table, all against the one database passed in: a batch insert through a
 * reused statement, a row count, and a paging source ordered by infinitive.
 */
package app.verb.database;

import android.database.Cursor;

import com.belbevik.learningenglish.database.LocalRoomDatabase;

import java.util.List;

import androidx.room.RoomSQLiteQuery;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.DBUtil;

/** The verb DAO. */
public final class VerbDao extends VerbDatabase {
    public final LocalRoomDatabase roomDatabase;
    final VerbInsertionAdapter insertAdapter;

    public VerbDao(LocalRoomDatabase roomDatabase) {
        this.roomDatabase = roomDatabase;
        this.insertAdapter = new VerbInsertionAdapter(this, roomDatabase);
    }

    /** Inserts or replaces the verbs in one transaction. */
    public void insertAll(List verbs) {
        roomDatabase.assertNotSuspendingTransaction();
        roomDatabase.beginTransaction();
        try {
            // One compiled statement is bound and run for each verb, then released back to the
            // adapter. If any verb fails, setTransactionSuccessful is skipped, so endTransaction
            // rolls back the whole batch.
            SupportSQLiteStatement statement = insertAdapter.acquire();
            try {
                for (Object verb : verbs) {
                    insertAdapter.bind(statement, verb);
                    statement.execute();
                }
            } finally {
                insertAdapter.release(statement);
            }
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
    }

    /** The number of stored verbs. */
    public int count() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM verb", 0);
        try (Cursor cursor = DBUtil.query(roomDatabase, query)) {
            // COUNT(*) always yields one row; the 0 covers a cursor with none.
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            query.release();
        }
    }

    /** A paging source of every verb by infinitive. */
    public VerbPagingSource allVerbs() {
        return new VerbPagingSource(this, RoomSQLiteQuery.acquire("SELECT * FROM verb ORDER BY infinitive ASC", 0), roomDatabase, new String[]{"verb"}, 0);
    }
}
