package com.google.android.gms.common.internal;

/** Stand-in for com.google.android.gms.common.internal.Objects: the null-safe equal(a, b). */
public final class Objects {
    public static boolean equal(Object first, Object second) {
        return java.util.Objects.equals(first, second);
    }
}
