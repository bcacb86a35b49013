package androidx.fragment.app;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle.State;

import app.verb.database.FragmentStore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** Stand-in for FragmentManager; mFragmentStore is its fragment registry. */
public class FragmentManager {
    private static final String FRAGMENTS = "android:support:fragments";

    public final FragmentStore mFragmentStore = new FragmentStore();
    final FragmentActivity host;

    public FragmentManager() {
        this(null);
    }

    FragmentManager(FragmentActivity host) {
        this.host = host;
        mFragmentStore.uri = new ArrayList();
        mFragmentStore.verb = new HashMap();
        mFragmentStore.body = new FragmentManagerViewModel();
    }

    /**
     * Stores the id without checking the manager, while AndroidX throws IllegalStateException for
     * a fragment that is not in this manager.
     */
    public void putFragment(Bundle bundle, String key, Fragment fragment) {
        bundle.putString(key, fragment.mWho);
    }

    /** getFragment(Bundle, key), arguments in the order written. */
    public Fragment getFragment(String key, Bundle bundle) {
        String who = bundle.getString(key);
        if (who == null) {
            return null;
        }
        Fragment fragment = mFragmentStore.findFragment(who);
        if (fragment == null) {
            throw new IllegalStateException("Fragment no longer exists for key " + key + ": unique id " + who);
        }
        return fragment;
    }

    /**
     * Runs a transaction's command: 2 first removes the other fragments in the same container, then
     * both add; a fragment already added (one that a saved state brought back) only takes its new container.
     */
    void execute(int command, Fragment fragment) {
        if (command == 2) {
            for (Fragment added : added()) {
                if (added != fragment && added.containerId == fragment.containerId) {
                    remove(added);
                }
            }
        }
        if (!added().contains(fragment)) {
            add(fragment);
        }
    }

    private void add(Fragment fragment) {
        fragment.manager = this;
        mFragmentStore.makeActive(new FragmentStateManager(fragment));
        mFragmentStore.addFragment(fragment);
        State state = host.mLifecycleRegistry.getCurrentState();
        if (state.isAtLeast(State.STARTED)) {
            moveToState(fragment, state);
        }
    }

    private void remove(Fragment fragment) {
        moveToState(fragment, State.DESTROYED);
        synchronized (mFragmentStore.uri) {
            ((ArrayList) mFragmentStore.uri).remove(fragment);
        }
        fragment.mAdded = false;
        mFragmentStore.makeInactive(new FragmentStateManager(fragment));
        if (fragment.hasOptionsMenu) {
            host.invalidateOptionsMenu();
        }
    }

    private List<Fragment> added() {
        return mFragmentStore.getAddedFragments();
    }

    /** Moves every added fragment to the host's new state. */
    public void dispatch(State state) {
        for (Fragment fragment : added()) {
            moveToState(fragment, state);
        }
    }

    /**
     * Calls only onCreateView, onResume, onPause and onDestroy, while AndroidX also calls
     * onCreate, onViewCreated, onStart, onStop and onDestroyView along the way.
     */
    private void moveToState(Fragment fragment, State target) {
        State current = fragment.lifecycle.getCurrentState();
        // A view is made on the first start, and again when a removed fragment is added anew.
        if ((current == State.INITIALIZED || current == State.DESTROYED) && target.isAtLeast(State.STARTED)) {
            ViewGroup container = fragment.containerId == 0 ? null : host.findViewById(fragment.containerId);
            fragment.view = fragment.onCreateView(host.getLayoutInflater(), container, fragment.savedState);
            fragment.savedState = null;
            if (fragment.view != null) {
                fragment.mViewLifecycleOwner = new FragmentViewLifecycleOwner();
                if (container != null) {
                    container.addView(fragment.view);
                }
            }
        }
        // mCalled is neither reset nor checked here, while AndroidX throws SuperNotCalledException
        // when a lifecycle method skips its super call.
        if (target == State.RESUMED && current != State.RESUMED) {
            fragment.onResume();
        }
        if (current == State.RESUMED && target != State.RESUMED) {
            fragment.onPause();
        }
        if (fragment.mViewLifecycleOwner != null) {
            fragment.mViewLifecycleOwner.lifecycle.setCurrentState(target);
        }
        if (target == State.DESTROYED) {
            if (fragment.view != null && fragment.view.getParent() != null) {
                ((ViewGroup) fragment.view.getParent()).removeView(fragment.view);
            }
            fragment.view = null;
            fragment.mViewLifecycleOwner = null;
            fragment.onDestroy();
        }
        fragment.lifecycle.setCurrentState(target);
    }

    /** The options menus of the fragments that called setHasOptionsMenu(), after the activity's own. */
    public boolean dispatchCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        boolean show = false;
        for (Fragment fragment : added()) {
            if (fragment.hasOptionsMenu) {
                fragment.onCreateOptionsMenu(menu, inflater);
                show = true;
            }
        }
        return show;
    }

    public boolean dispatchOptionsItemSelected(MenuItem item) {
        for (Fragment fragment : added()) {
            if (fragment.hasOptionsMenu && fragment.onOptionsItemSelected(item)) {
                return true;
            }
        }
        return false;
    }

    /** Keeps each added fragment's class, id, container, arguments and onSaveInstanceState(Bundle) state. */
    public void saveAllState(Bundle outState) {
        ArrayList<Bundle> states = new ArrayList<>();
        for (Fragment fragment : added()) {
            Bundle state = new Bundle();
            state.putString("class", fragment.getClass().getName());
            state.putString("who", fragment.mWho);
            state.putInt("container", fragment.containerId);
            state.putBundle("arguments", fragment.mArguments);
            Bundle saved = new Bundle();
            fragment.onSaveInstanceState(saved);
            state.putBundle("saved", saved);
            states.add(state);
        }
        outState.putParcelableArrayList(FRAGMENTS, states);
    }

    /** Re-creates the fragments that saveAllState kept; their views come back with the host's start. */
    public void restoreAllState(Bundle savedState) {
        ArrayList<Bundle> states = savedState.getParcelableArrayList(FRAGMENTS);
        if (states == null) {
            return;
        }
        for (Bundle state : states) {
            Fragment fragment;
            try {
                fragment = (Fragment) host.getClassLoader().loadClass(state.getString("class")).getConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Unable to instantiate fragment " + state.getString("class"), e);
            }
            fragment.mWho = state.getString("who");
            fragment.containerId = state.getInt("container");
            fragment.mArguments = state.getBundle("arguments");
            fragment.savedState = state.getBundle("saved");
            add(fragment);
        }
    }
}
