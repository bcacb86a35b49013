package checks;

import android.os.Looper;

/** Stand-in for com.google.android.gms.common.internal.Preconditions. */
public final class ThreadChecks {
    public static void checkMainThread(String message) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException(message);
        }
    }
}
