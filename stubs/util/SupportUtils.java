package util;

import coroutines.SuspendContinuation;

/** Stand-in for Kotlin's intercepted(continuation). */
public final class SupportUtils {

    /** Continuations here resume on the thread that resumes them, so there is nothing to wrap. */
    public static SuspendContinuation intercepted(SuspendContinuation continuation) {
        return continuation;
    }
}
