package kotlinx.coroutines;

import java.util.concurrent.Executor;

/** Stand-in for kotlinx.coroutines' Executor.asCoroutineDispatcher(). */
public class ExecutorCoroutineDispatcherImpl extends CoroutineDispatcher {
    final Executor executor;

    public ExecutorCoroutineDispatcherImpl(Executor executor) {
        this.executor = executor;
    }

    @Override
    public void dispatch(Runnable block) {
        // Rejection throws here, unlike Kotlin's fallback.
        executor.execute(block);
    }
}
