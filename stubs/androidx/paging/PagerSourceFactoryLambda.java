package androidx.paging;

import coroutines.SuspendContinuation;

import kotlin.jvm.functions.Function0;

/** Stand-in for the Pager's lambda { pagingSourceFactory() }: each call makes a new source. */
public final class PagerSourceFactoryLambda implements Function0 {
    final Function0 factory;

    public PagerSourceFactoryLambda(Function0 factory, SuspendContinuation continuation) {
        this.factory = factory;
    }

    @Override
    public Object invoke() {
        return factory.invoke();
    }
}
