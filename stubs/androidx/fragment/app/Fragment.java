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

import base.BaseActivity;

import java.util.HashMap;

/** Stand-in for androidx.fragment.app.Fragment (members under their shrunk names). */
public class Fragment implements ViewModelStoreOwner {
    /** mAdded */
    public boolean u;
    /** mWho */
    public String o = java.util.UUID.randomUUID().toString();
    /** mChildFragmentManager */
    public J_2 D = new J_2();
    /** mRetainInstance */
    public boolean K;
    /** mArguments */
    public Bundle p;
    /** mViewLifecycleOwner: set while the view exists */
    public Y_2 Y;
    /** mCalled */
    public boolean N_3;

    J_2 manager;
    int containerId;
    boolean hasOptionsMenu;
    Bundle savedState;
    View view;
    final androidx.lifecycle.J_2 lifecycle = new androidx.lifecycle.J_2();
    private final HashMap<Class, Object> viewModelStore = new HashMap<>();

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    }

    /** onOptionsItemSelected. */
    public boolean D(MenuItem item) {
        return false;
    }

    /** onSaveInstanceState. */
    public void F(Bundle outState) {
    }

    /** onResume. */
    public void G() {
        N_3 = true;
    }

    /** onPause. */
    public void A() {
        N_3 = true;
    }

    /** onDestroy. */
    public void z() {
        N_3 = true;
    }

    /** setHasOptionsMenu(true). */
    public void P() {
        hasOptionsMenu = true;
        if (u && i() != null) {
            i().invalidateOptionsMenu();
        }
    }

    /** getActivity(). */
    public BaseActivity i() {
        return manager == null ? null : manager.host;
    }

    /** requireActivity(). */
    public BaseActivity K() {
        BaseActivity activity = i();
        if (activity == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return activity;
    }

    /** getContext(). */
    public Context k() {
        return i();
    }

    /** requireContext(). */
    public Context L() {
        return K();
    }

    /** getResources(). */
    public Resources n() {
        return L().getResources();
    }

    /** getParentFragmentManager(). */
    public J_2 m() {
        if (manager == null) {
            throw new IllegalStateException("Fragment " + this + " not associated with a fragment manager.");
        }
        return manager;
    }

    /** startActivity(Intent). */
    public void R(Intent intent) {
        K().startActivity(intent);
    }

    @Override
    public HashMap<Class, Object> getViewModelStore() {
        return viewModelStore;
    }

    @Override
    public Application getApplication() {
        return K().getApplication();
    }
}
