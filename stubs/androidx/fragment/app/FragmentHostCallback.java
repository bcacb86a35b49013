package androidx.fragment.app;

import base.BaseActivity;

/** Stand-in for androidx.fragment.app.FragmentActivity.HostCallbacks; n is the activity's fragment manager. */
public class FragmentHostCallback {
    public final FragmentManager mFragmentManager;

    public FragmentHostCallback(BaseActivity activity) {
        mFragmentManager = new FragmentManager(activity);
    }
}
