package tasks;

import concurrency.CancellableTask;
import concurrency.ContextSwitch;
import concurrency.ExecutorDispatcher;

import coroutines.ExecutionContext;

import androidx.room.RoomDatabase;
import room.TransactionBlock;
import room.TransactionElement;

/**
 * Stand-in for Room's transaction runnable (kind 6): on the transaction executor's thread it runs
 * the block in a transaction and resumes the waiting task with the result or the failure.
 */
public final class DispatchRunnable implements Runnable {
    final CancellableTask task;
    final TransactionBlock block;

    public DispatchRunnable(ExecutionContext context, CancellableTask task, RoomDatabase db, TransactionBlock block, int kind) {
        this.task = task;
        this.block = block;
    }

    @Override
    public void run() {
        try {
            // The transaction's dispatcher runs work at once on this thread.
            task.resume(ContextSwitch.withContext(new TransactionElement(new ExecutorDispatcher(Runnable::run)), block, task));
        } catch (RuntimeException e) {
            task.cancel(e);
        }
    }
}
