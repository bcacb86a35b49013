package concurrency;

import coroutines.ExecutionContext;
import coroutines.SuspendContinuation;

import kotlin.jvm.functions.Function1;

/** Stand-in for kotlinx.coroutines' withContext: runs the block under the context, on its dispatcher if it is one, and waits for the result. */
public final class ContextSwitch {

    public static Object withContext(ExecutionContext context, Function1 block, SuspendContinuation continuation) {
        SuspendContinuation inner = () -> context;
        if (!(context instanceof Dispatcher)) {
            return block.invoke(inner);
        }
        CancellableTask task = new CancellableTask(1, inner);
        ((Dispatcher) context).dispatch(() -> {
            try {
                task.resume(block.invoke(inner));
            } catch (RuntimeException e) {
                task.cancel(e);
            }
        });
        return task.getResult();
    }
}
