package kotlinx.coroutines.internal;

import android.os.Handler;
import android.os.Looper;

import kotlinx.coroutines.android.HandlerContext;

/** Stand-in for kotlinx.coroutines.internal.MainDispatcherLoader; dispatcher is the main-thread one. */
public final class MainDispatcherLoader {
    public static final HandlerContext dispatcher = new HandlerContext(new Handler(Looper.getMainLooper()));
}
