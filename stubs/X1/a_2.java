package X1;

import b3.i_2;

/** Stand-in for Kotlin's CombinedContext: left plus element. */
public final class a_2 implements i_2 {
    public final i_2 left;
    public final i_2 element;

    a_2(i_2 left, i_2 element) {
        this.left = left;
        this.element = element;
    }

    /** plus */
    public static i_2 D(i_2 left, i_2 element) {
        return new a_2(left, element);
    }
}
