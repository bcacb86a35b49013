package room;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;

/** Stand-in for Room's entity insertion and update adapters (EntityInsertionAdapter, EntityDeletionOrUpdateAdapter). */
public abstract class EntityAdapter extends SharedSQLiteStatement {

    protected EntityAdapter(RoomDatabase db) {
        super(db);
    }

    /** kind is a merged-class tag. */
    protected EntityAdapter(RoomDatabase db, int kind) {
        super(db);
    }

    public abstract void bind(SupportSQLiteStatement statement, Object entity);
}
