package androidx.paging;

import kotlin.jvm.functions.Function0;

import java.util.ArrayList;

/** Stand-in for androidx.paging.InvalidateCallbackTracker under an ads name: a source's invalid flag k and the callbacks run when it is set. */
public class InvalidateCallbackTracker {
    public volatile boolean invalid;
    final ArrayList<Function0> callbacks = new ArrayList<>();

    /** True only for the call that set the flag. */
    public boolean invalidate() {
        ArrayList<Function0> run;
        synchronized (this) {
            if (invalid) {
                return false;
            }
            invalid = true;
            run = new ArrayList<>(callbacks);
            callbacks.clear();
        }
        for (Function0 callback : run) {
            callback.invoke();
        }
        return true;
    }

    /** A callback registered after invalidation runs at once. */
    public void registerInvalidatedCallback(Function0 callback) {
        synchronized (this) {
            if (!invalid) {
                callbacks.add(callback);
                return;
            }
        }
        callback.invoke();
    }
}
