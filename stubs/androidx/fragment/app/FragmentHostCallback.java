package androidx.fragment.app;

/** Stand-in for androidx.fragment.app.FragmentActivity.HostCallbacks; mFragmentManager is the activity's fragment manager. */
public class FragmentHostCallback {
    public final FragmentManager mFragmentManager;

    public FragmentHostCallback(FragmentActivity activity) {
        mFragmentManager = new FragmentManager(activity);
    }
}
