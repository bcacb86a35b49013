package s3;

import android.os.Handler;

/** Stand-in for kotlinx.coroutines.android.HandlerContext: a dispatcher over m, a Handler. */
public class c_2 {
    public final Handler m;

    public c_2(Handler handler) {
        this.m = handler;
    }
}
