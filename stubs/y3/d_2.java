package y3;

import concurrency.ExecutorDispatcher;

import java.util.concurrent.ForkJoinPool;

/** Stand-in for kotlinx.coroutines.scheduling.DefaultScheduler: a dispatcher over the common pool. */
public final class d_2 extends ExecutorDispatcher {

    public d_2() {
        super(ForkJoinPool.commonPool());
    }
}
