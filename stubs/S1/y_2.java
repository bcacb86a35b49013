package S1;

import java.util.Objects;

/** Stand-in for com.google.android.gms.common.internal.Objects: f is the null-safe equal(a, b). */
public final class y_2 {
    public static boolean f(Object first, Object second) {
        return Objects.equals(first, second);
    }
}
