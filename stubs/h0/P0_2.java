package h0;

import coroutines.SuspendContinuation;

import j3.a_2;

/** Stand-in for the Pager's lambda { pagingSourceFactory() }: each call makes a new source. */
public final class P0_2 implements a_2 {
    final a_2 factory;

    public P0_2(a_2 factory, SuspendContinuation continuation) {
        this.factory = factory;
    }

    @Override
    public Object b() {
        return factory.b();
    }
}
