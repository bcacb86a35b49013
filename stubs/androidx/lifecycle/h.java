package androidx.lifecycle;

import b3.i_2;

import r3.v_2;

/** Stand-in for androidx.lifecycle.CloseableCoroutineScope: the view model's scope over its context. */
public final class h implements v_2 {
    public final i_2 coroutineContext;

    public h(i_2 context) {
        this.coroutineContext = context;
    }
}
