package androidx.lifecycle;

/** Stand-in for androidx.lifecycle.LifecycleOwner. */
public interface LifecycleOwner {
    J_2 getLifecycle();
}
