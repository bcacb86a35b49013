package k3;

/** Stand-in for kotlin.jvm.internal.Lambda. */
public abstract class i_2 {
    public i_2(int arity) {
    }
}
