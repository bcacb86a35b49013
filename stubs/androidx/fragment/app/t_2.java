package androidx.fragment.app;

import base.BaseActivity;

/** Stand-in for androidx.fragment.app.FragmentActivity.HostCallbacks; n is the activity's fragment manager. */
public class t_2 {
    public final J_2 n;

    public t_2(BaseActivity activity) {
        n = new J_2(activity);
    }
}
