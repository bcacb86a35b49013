package s3;

import android.os.Handler;

import b3.i_2;

/** Stand-in for kotlinx.coroutines.android.HandlerContext: a dispatcher over m, a Handler. */
public class c_2 implements i_2 {
    public final Handler m;
    /** immediate: the same handler's context. */
    public final c_2 p = this;

    public c_2(Handler handler) {
        this.m = handler;
    }
}
