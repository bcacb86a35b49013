package kotlinx.coroutines.android;

import android.os.Handler;

import coroutines.CoroutineContext;

/** Stand-in for kotlinx.coroutines.android.HandlerContext: a dispatcher over m, a Handler. */
public class HandlerContext implements CoroutineContext {
    public final Handler handler;
    /** The same handler's context. */
    public final HandlerContext immediate = this;

    public HandlerContext(Handler handler) {
        this.handler = handler;
    }
}
