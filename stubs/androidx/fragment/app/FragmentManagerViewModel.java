package androidx.fragment.app;

import java.util.HashSet;

/** Stand-in for androidx.fragment.app.FragmentManagerViewModel: the retained fragments. */
public class FragmentManagerViewModel {
    public final HashSet<Fragment> retained = new HashSet<>();

    /**
     * Removes the fragment even after state is saved, unlike the library, which then leaves it
     * retained.
     */
    public void removeRetainedFragment(Fragment fragment) {
        retained.remove(fragment);
    }
}
