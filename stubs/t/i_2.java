package t;

import java.util.concurrent.CancellationException;

/** Stand-in for the ResolvableFuture inside CallbackToFutureAdapter.SafeFuture. */
public final class i_2 extends g_2 {

    public boolean cancel(boolean mayInterruptIfRunning) {
        return settle(new Failure(new CancellationException()));
    }

    /** setException */
    public boolean h(Throwable failure) {
        return settle(new Failure(failure));
    }

    private boolean settle(Object outcome) {
        if (!p.e(this, null, outcome)) {
            return false;
        }
        c(this);
        return true;
    }
}
