package Y2;

/** Stand-in for kotlin.Unit: a is the one instance. */
public final class g_2 {
    public static final g_2 a = new g_2();

    private g_2() {
    }
}
