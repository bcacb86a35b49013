package concurrency;

import java.util.concurrent.Executor;

/** Stand-in for kotlinx.coroutines' Executor.asCoroutineDispatcher(). */
public class ExecutorDispatcher extends Dispatcher {
    final Executor executor;

    public ExecutorDispatcher(Executor executor) {
        this.executor = executor;
    }

    @Override
    public void dispatch(Runnable block) {
        executor.execute(block);
    }
}
