package room;

import androidx.room.RoomDatabase;
import coroutines.SuspendContinuation;

import kotlin.jvm.functions.Function1;

/** Stand-in for Room's withTransaction block: runs its block in a database transaction. */
public final class TransactionBlock implements Function1 {
    final RoomDatabase db;
    final Function1 block;

    /**
     * The continuation is not kept; nothing here suspends.
     */
    public TransactionBlock(RoomDatabase db, Function1 block, SuspendContinuation continuation) {
        this.db = db;
        this.block = block;
    }

    @Override
    public Object invoke(Object continuation) {
        db.beginTransaction();
        try {
            Object result = block.invoke(continuation);
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
        }
    }
}
