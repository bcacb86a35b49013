package androidx.lifecycle;

import coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;

/** Stand-in for androidx.lifecycle.CloseableCoroutineScope: the view model's scope over its context. */
public final class CloseableCoroutineScope implements CoroutineScope {
    public final CoroutineContext coroutineContext;

    public CloseableCoroutineScope(CoroutineContext context) {
        this.coroutineContext = context;
    }
}
