package com.google.android.gms.internal.ads;

import j3.a_2;

import java.util.ArrayList;

/** Stand-in for androidx.paging.InvalidateCallbackTracker under an ads name: a source's invalid flag k and the callbacks run when it is set. */
public class W3 {
    public volatile boolean k;
    final ArrayList<a_2> callbacks = new ArrayList<>();

    /** invalidate(): true only for the call that set the flag. */
    public boolean b() {
        ArrayList<a_2> run;
        synchronized (this) {
            if (k) {
                return false;
            }
            k = true;
            run = new ArrayList<>(callbacks);
            callbacks.clear();
        }
        for (a_2 callback : run) {
            callback.b();
        }
        return true;
    }

    /** A callback registered after invalidation runs at once. */
    public void registerInvalidatedCallback(a_2 callback) {
        synchronized (this) {
            if (!k) {
                callbacks.add(callback);
                return;
            }
        }
        callback.b();
    }
}
