package androidx.concurrent.futures;

/** Stand-in for androidx.concurrent.futures.CallbackToFutureAdapter: only its Completer and SafeFuture. */
public final class CallbackToFutureAdapter {
    /** Stand-in for CallbackToFutureAdapter.Completer. */
    public static final class Completer {
        public Object tag;
        public SafeFuture future;
        public Object cancellationFuture;
        public boolean attemptedSetting;
    }

    /** Stand-in for CallbackToFutureAdapter.SafeFuture. */
    public static final class SafeFuture {
        public final ResolvableFuture delegate = new ResolvableFuture();
    }
}
