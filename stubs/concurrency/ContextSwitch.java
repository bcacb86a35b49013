package concurrency;

import coroutines.ExecutionContext;
import coroutines.SuspendContinuation;

import j3.l_2;

/** Stand-in for kotlinx.coroutines' withContext: runs the block under the context, on its dispatcher if it is one, and waits for the result. */
public final class ContextSwitch {

    public static Object withContext(ExecutionContext context, l_2 block, SuspendContinuation continuation) {
        SuspendContinuation inner = () -> context;
        if (!(context instanceof Dispatcher)) {
            return block.h(inner);
        }
        CancellableTask task = new CancellableTask(1, inner);
        ((Dispatcher) context).dispatch(() -> {
            try {
                task.resume(block.h(inner));
            } catch (RuntimeException e) {
                task.cancel(e);
            }
        });
        return task.getResult();
    }
}
