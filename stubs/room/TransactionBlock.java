package room;

import coroutines.SuspendContinuation;

import j3.l_2;

/** Stand-in for Room's withTransaction block: runs its block in a database transaction. */
public final class TransactionBlock implements l_2 {
    final RoomDb db;
    final l_2 block;

    public TransactionBlock(RoomDb db, l_2 block, SuspendContinuation continuation) {
        this.db = db;
        this.block = block;
    }

    @Override
    public Object h(Object continuation) {
        db.beginTransaction();
        try {
            Object result = block.h(continuation);
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
        }
    }
}
