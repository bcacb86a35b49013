package kotlinx.coroutines.scheduling;

import concurrency.ExecutorDispatcher;

import java.util.concurrent.ForkJoinPool;

/** Stand-in for kotlinx.coroutines.scheduling.DefaultScheduler: a dispatcher over the common pool. */
public final class DefaultScheduler extends ExecutorDispatcher {

    public DefaultScheduler() {
        super(ForkJoinPool.commonPool());
    }
}
