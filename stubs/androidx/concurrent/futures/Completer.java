package androidx.concurrent.futures;

/** Stand-in for CallbackToFutureAdapter.Completer: a tag, b future, c cancellationFuture, d attemptedSetting. */
public final class Completer {
    public Object tag;
    public SafeFuture future;
    public Object cancellationFuture;
    public boolean attemptedSetting;
}
