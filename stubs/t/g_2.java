package t;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/** Stand-in for androidx.concurrent.futures.AbstractResolvableFuture: value stays null until settled. */
public abstract class g_2 {
    /** ATOMIC_HELPER */
    public static final AtomicHelper p = new AtomicHelper();
    /** NULL: the value of a future settled with null. */
    public static final Object q = new Object();

    public volatile Object value;
    public final ConcurrentLinkedQueue<Runnable> listeners = new ConcurrentLinkedQueue<>();

    /** complete: runs the listeners once. */
    public static void c(g_2 future) {
        for (Runnable listener; (listener = future.listeners.poll()) != null; ) {
            listener.run();
        }
    }

    /** The value of a failed or cancelled future. */
    public record Failure(Throwable cause) {
    }

    public static final class AtomicHelper {
        private static final AtomicReferenceFieldUpdater<g_2, Object> VALUE =
                AtomicReferenceFieldUpdater.newUpdater(g_2.class, Object.class, "value");

        /** casValue */
        public boolean e(g_2 future, Object expect, Object update) {
            return VALUE.compareAndSet(future, expect, update);
        }
    }
}
