package kotlinx.coroutines;

import coroutines.Interceptor;

/** Stand-in for kotlinx.coroutines.CoroutineDispatcher. */
public abstract class CoroutineDispatcher implements Interceptor {

    /**
     * Kotlin's also takes the context.
     */
    public abstract void dispatch(Runnable block);
}
