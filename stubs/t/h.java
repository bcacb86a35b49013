package t;

/** Stand-in for CallbackToFutureAdapter.Completer: a tag, b future, c cancellationFuture, d attemptedSetting. */
public final class h {
    public Object a;
    public j_2 b;
    public Object c;
    public boolean d;
}
