package androidx.concurrent.futures;

import java.util.concurrent.CancellationException;

/** Stand-in for the ResolvableFuture inside CallbackToFutureAdapter.SafeFuture. */
public final class ResolvableFuture extends AbstractResolvableFuture {

    /**
     * mayInterruptIfRunning is ignored here, while AndroidX records it and calls interruptTask().
     */
    public boolean cancel(boolean mayInterruptIfRunning) {
        return settle(new Failure(new CancellationException()));
    }

    public boolean setException(Throwable failure) {
        return settle(new Failure(failure));
    }

    private boolean settle(Object outcome) {
        if (!ATOMIC_HELPER.casValue(this, null, outcome)) {
            return false;
        }
        complete(this);
        return true;
    }
}
