package kotlinx.coroutines.scheduling;

import kotlinx.coroutines.ExecutorCoroutineDispatcherImpl;

import java.util.concurrent.ForkJoinPool;

/** Stand-in for kotlinx.coroutines.scheduling.DefaultScheduler: a dispatcher over the common pool. */
public final class DefaultScheduler extends ExecutorCoroutineDispatcherImpl {

    public DefaultScheduler() {
        super(ForkJoinPool.commonPool());
    }
}
