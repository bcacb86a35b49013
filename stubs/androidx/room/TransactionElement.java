package androidx.room;

import coroutines.CoroutineContext;
import coroutines.Interceptor;

/** Stand-in for androidx.room.TransactionElement: the context element of a running transaction and its thread's dispatcher. */
public final class TransactionElement implements CoroutineContext {
    public static final Class KEY = TransactionElement.class;
    public final Interceptor dispatcher;

    public TransactionElement(Interceptor dispatcher) {
        this.dispatcher = dispatcher;
    }
}
