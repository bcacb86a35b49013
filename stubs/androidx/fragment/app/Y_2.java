package androidx.fragment.app;

import androidx.lifecycle.J_2;
import androidx.lifecycle.LifecycleOwner;

/** Stand-in for androidx.fragment.app.FragmentViewLifecycleOwner: the lifecycle of a fragment's view. */
public class Y_2 implements LifecycleOwner {
    final J_2 lifecycle = new J_2();

    @Override
    public J_2 getLifecycle() {
        return lifecycle;
    }
}
