package com.google.android.gms.common.internal;

import android.os.Looper;

/** Stand-in for com.google.android.gms.common.internal.Preconditions. */
public final class Preconditions {
    public static void checkMainThread(String message) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException(message);
        }
    }
}
