package tasks;

import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.ExecutorCoroutineDispatcherImpl;

import coroutines.CoroutineContext;

import androidx.room.RoomDatabase;
import room.TransactionBlock;
import androidx.room.TransactionElement;

/**
 * Stand-in for Room's transaction runnable (kind 6): on the transaction executor's thread it runs
 * the block in a transaction and resumes the waiting task with the result or the failure.
 */
public final class DispatchRunnable implements Runnable {
    final CancellableContinuationImpl task;
    final TransactionBlock block;

    public DispatchRunnable(CoroutineContext context, CancellableContinuationImpl task, RoomDatabase db, TransactionBlock block, int kind) {
        this.task = task;
        this.block = block;
    }

    @Override
    public void run() {
        try {
            // The transaction's dispatcher runs work at once on this thread.
            task.resume(BuildersKt.withContext(new TransactionElement(new ExecutorCoroutineDispatcherImpl(Runnable::run)), block, task));
        } catch (RuntimeException e) {
            task.cancel(e);
        }
    }
}
