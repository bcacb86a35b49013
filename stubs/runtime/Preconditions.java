package runtime;

import k3.h;

/** Stand-in for kotlin.jvm.internal.Intrinsics under descriptive names. */
public final class Preconditions {

    public static void checkNotNull(Object value, String name) {
        h.e(value, name);
    }

    /** throwUninitializedPropertyAccessException */
    public static void throwUninitialized(String name) {
        throw new IllegalStateException("lateinit property " + name + " has not been initialized");
    }
}
