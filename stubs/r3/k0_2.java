package r3;

import b3.i_2;

/** Stand-in for kotlinx.coroutines.SupervisorJobImpl: a job element (nothing here is cancelled through it). */
public final class k0_2 implements i_2 {

    public k0_2(k0_2 parent) {
    }
}
