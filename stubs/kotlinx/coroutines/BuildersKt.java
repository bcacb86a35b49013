package kotlinx.coroutines;

import coroutines.CoroutineContext;
import coroutines.SuspendContinuation;

import kotlin.jvm.functions.Function1;

/** Stand-in for kotlinx.coroutines' withContext: runs the block under the context, on its dispatcher if it is one, and waits for the result. */
public final class BuildersKt {

    public static Object withContext(CoroutineContext context, Function1 block, SuspendContinuation continuation) {
        SuspendContinuation inner = () -> context;
        if (!(context instanceof CoroutineDispatcher)) {
            return block.invoke(inner);
        }
        CancellableContinuationImpl task = new CancellableContinuationImpl(1, inner);
        ((CoroutineDispatcher) context).dispatch(() -> {
            try {
                task.resume(block.invoke(inner));
            } catch (RuntimeException e) {
                task.cancel(e);
            }
        });
        return task.getResult();
    }
}
