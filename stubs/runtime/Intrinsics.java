package runtime;

import java.util.Arrays;

import util.Util;

/** Stand-in for kotlin.jvm.internal.Intrinsics. */
public class Intrinsics {

    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    /** A null value throws the NullPointerException that Util builds. */
    public static void checkNotNullParameter(Object value, String name) {
        if (value == null) {
            Util.checkNotNullParam(name, 0);
        }
    }

    /** Drops the frames down to the last one of the given class. */
    public static void sanitizeStackTrace(Throwable throwable, String className) {
        StackTraceElement[] stackTrace = throwable.getStackTrace();
        int last = -1;
        for (int i = 0; i < stackTrace.length; i++) {
            if (className.equals(stackTrace[i].getClassName())) {
                last = i;
            }
        }
        throwable.setStackTrace(Arrays.copyOfRange(stackTrace, last + 1, stackTrace.length));
    }

    public static void throwUninitializedPropertyAccessException(String name) {
        throw new IllegalStateException("lateinit property " + name + " has not been initialized");
    }
}
