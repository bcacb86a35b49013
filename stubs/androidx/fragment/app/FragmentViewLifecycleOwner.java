package androidx.fragment.app;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

/** Stand-in for androidx.fragment.app.FragmentViewLifecycleOwner: the lifecycle of a fragment's view. */
public class FragmentViewLifecycleOwner implements LifecycleOwner {
    final Lifecycle lifecycle = new Lifecycle();

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }
}
