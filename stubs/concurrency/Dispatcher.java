package concurrency;

import coroutines.Interceptor;

/** Stand-in for kotlinx.coroutines.CoroutineDispatcher. */
public abstract class Dispatcher implements Interceptor {

    public abstract void dispatch(Runnable block);
}
