package androidx.concurrent.futures;

/** Stand-in for CallbackToFutureAdapter.SafeFuture: delegate is its delegate. */
public final class SafeFuture {
    public final ResolvableFuture delegate = new ResolvableFuture();
}
