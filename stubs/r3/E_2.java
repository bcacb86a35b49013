package r3;

import y3.d_2;

/** Stand-in for kotlinx.coroutines.Dispatchers; a is Default. */
public final class E_2 {
    public static final d_2 a = new d_2();
}
