package androidx.fragment.app;

/** Stand-in for androidx.fragment.app.FragmentStateManager: mFragment is the managed fragment. */
public class FragmentStateManager {
    public final Fragment mFragment;

    public FragmentStateManager(Fragment fragment) {
        this.mFragment = fragment;
    }
}
