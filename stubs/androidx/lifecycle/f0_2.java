package androidx.lifecycle;

import j3.l_2;

/** Stand-in for the lifecycle initializer lambda { SavedStateHandlesVM() }: h(extras) makes a new view model. */
public final class f0_2 implements l_2 {
    public static final f0_2 l = new f0_2();

    @Override
    public Object h(Object extras) {
        return new ViewModel() {
        };
    }
}
