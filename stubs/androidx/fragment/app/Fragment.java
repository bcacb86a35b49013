package androidx.fragment.app;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelStoreOwner;

import java.util.HashMap;
import androidx.lifecycle.Lifecycle;

/** Stand-in for androidx.fragment.app.Fragment. */
public class Fragment implements ViewModelStoreOwner {
    public boolean mAdded;
    public String mWho = java.util.UUID.randomUUID().toString();
    public FragmentManager mChildFragmentManager = new FragmentManager();
    public boolean mRetainInstance;
    public Bundle mArguments;
    /** Set while the view exists */
    public FragmentViewLifecycleOwner mViewLifecycleOwner;
    public boolean mCalled;

    FragmentManager manager;
    int containerId;
    boolean hasOptionsMenu;
    Bundle savedState;
    View view;
    final Lifecycle lifecycle = new Lifecycle();
    private final HashMap<Class, Object> viewModelStore = new HashMap<>();

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        return false;
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onResume() {
        mCalled = true;
    }

    public void onPause() {
        mCalled = true;
    }

    public void onDestroy() {
        mCalled = true;
    }

    /**
     * Takes no argument and can only turn the menu on, unlike AndroidX's
     * setHasOptionsMenu(boolean).
     */
    public void setHasOptionsMenu() {
        hasOptionsMenu = true;
        if (mAdded && getActivity() != null) {
            getActivity().invalidateOptionsMenu();
        }
    }

    public FragmentActivity getActivity() {
        return manager == null ? null : manager.host;
    }

    public FragmentActivity requireActivity() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return activity;
    }

    public Context getContext() {
        return getActivity();
    }

    public Context requireContext() {
        return requireActivity();
    }

    public Resources getResources() {
        return requireContext().getResources();
    }

    public FragmentManager getParentFragmentManager() {
        if (manager == null) {
            throw new IllegalStateException("Fragment " + this + " not associated with a fragment manager.");
        }
        return manager;
    }

    public void startActivity(Intent intent) {
        requireActivity().startActivity(intent);
    }

    /**
     * Returns a plain map even while the fragment is detached, while AndroidX returns a
     * ViewModelStore and throws IllegalStateException when detached.
     */
    @Override
    public HashMap<Class, Object> getViewModelStore() {
        return viewModelStore;
    }

    @Override
    public Application getApplication() {
        return requireActivity().getApplication();
    }
}
