package t;

/** Stand-in for CallbackToFutureAdapter.SafeFuture: l is its delegate. */
public final class j_2 {
    public final i_2 l = new i_2();
}
