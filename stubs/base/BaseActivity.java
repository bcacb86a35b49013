package base;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;

import androidx.fragment.app.FragmentController;
import androidx.fragment.app.t_2;
import androidx.lifecycle.J_2;
import androidx.lifecycle.J_2.State;
import androidx.lifecycle.ViewModelStoreOwner;

import java.util.HashMap;

/** Stand-in for androidx.fragment.app.FragmentActivity (with ComponentActivity's lifecycle n and view models). */
public class BaseActivity extends Activity implements ViewModelStoreOwner {
    /** mFragments: its host l holds the fragment manager n, usable from a subclass constructor on. */
    public final FragmentController C_3 = new FragmentController(new t_2(this));
    /** mLifecycleRegistry */
    public final J_2 n = new J_2();
    private final HashMap<Class, Object> viewModelStore = new HashMap<>();

    private androidx.fragment.app.J_2 fragments() {
        return C_3.l.n;
    }

    private void moveTo(State state) {
        n.setCurrentState(state);
        fragments().dispatch(state);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        n.setCurrentState(State.CREATED);
        if (savedInstanceState != null) {
            fragments().restoreAllState(savedInstanceState);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        moveTo(State.STARTED);
    }

    @Override
    protected void onResume() {
        super.onResume();
        moveTo(State.RESUMED);
    }

    @Override
    protected void onPause() {
        moveTo(State.STARTED);
        super.onPause();
    }

    @Override
    protected void onStop() {
        moveTo(State.CREATED);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        moveTo(State.DESTROYED);
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        fragments().saveAllState(outState);
    }

    @Override
    public boolean onCreatePanelMenu(int featureId, Menu menu) {
        boolean show = super.onCreatePanelMenu(featureId, menu);
        if (featureId == Window.FEATURE_OPTIONS_PANEL) {
            show |= fragments().dispatchCreateOptionsMenu(menu, getMenuInflater());
        }
        return show;
    }

    /** Items that onOptionsItemSelected leaves unhandled go to the fragments' D(MenuItem). */
    @Override
    public boolean onMenuItemSelected(int featureId, MenuItem item) {
        if (featureId != Window.FEATURE_OPTIONS_PANEL) {
            return super.onMenuItemSelected(featureId, item);
        }
        return onOptionsItemSelected(item) || fragments().dispatchOptionsItemSelected(item);
    }

    @Override
    public HashMap<Class, Object> getViewModelStore() {
        return viewModelStore;
    }
}
