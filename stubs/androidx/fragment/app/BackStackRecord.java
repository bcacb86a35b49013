package androidx.fragment.app;

import java.util.ArrayList;

/** Stand-in for androidx.fragment.app.BackStackRecord (a FragmentTransaction); mManager is its manager. */
public class BackStackRecord {
    public FragmentManager mManager;
    private final ArrayList<Fragment> fragments = new ArrayList<>();
    private final ArrayList<Integer> commands = new ArrayList<>();

    /** doAddOp with no container: the command (1 add, 2 replace) waits for commit(); the tag is not kept. */
    public void doAddOp(Fragment fragment, String tag, int command) {
        fragments.add(fragment);
        commands.add(command);
    }

    /** replace(containerViewId, fragment) and commit(): the fragment's view goes into that container of the host. */
    public void replace(int containerViewId, Fragment fragment) {
        fragment.containerId = containerViewId;
        doAddOp(fragment, null, 2);
        commit();
    }

    public void commit() {
        for (int i = 0; i < fragments.size(); i++) {
            mManager.execute(commands.get(i), fragments.get(i));
        }
        fragments.clear();
        commands.clear();
    }
}
