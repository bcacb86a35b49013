package w3;

import android.os.Handler;
import android.os.Looper;

import s3.c_2;

/** Stand-in for kotlinx.coroutines.internal.MainDispatcherLoader; a is the main-thread dispatcher. */
public final class o_2 {
    public static final c_2 a = new c_2(new Handler(Looper.getMainLooper()));
}
