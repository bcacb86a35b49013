package androidx.concurrent.futures;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/** Stand-in for androidx.concurrent.futures.AbstractResolvableFuture: value stays null until settled. */
public abstract class AbstractResolvableFuture {
    public static final AtomicHelper ATOMIC_HELPER = new AtomicHelper();
    /** The value of a future settled with null. */
    public static final Object NULL = new Object();

    public volatile Object value;
    public final ConcurrentLinkedQueue<Runnable> listeners = new ConcurrentLinkedQueue<>();

    /** Runs the listeners once. */
    public static void complete(AbstractResolvableFuture future) {
        for (Runnable listener; (listener = future.listeners.poll()) != null; ) {
            listener.run();
        }
    }

    /** The value of a failed or cancelled future. */
    public record Failure(Throwable cause) {
    }

    public static final class AtomicHelper {
        private static final AtomicReferenceFieldUpdater<AbstractResolvableFuture, Object> VALUE =
                AtomicReferenceFieldUpdater.newUpdater(AbstractResolvableFuture.class, Object.class, "value");

        public boolean casValue(AbstractResolvableFuture future, Object expect, Object update) {
            return VALUE.compareAndSet(future, expect, update);
        }
    }
}
