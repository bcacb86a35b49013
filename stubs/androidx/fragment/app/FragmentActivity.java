package androidx.fragment.app;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Lifecycle.State;
import androidx.lifecycle.ViewModelStoreOwner;

import java.util.HashMap;

/** Stand-in for androidx.fragment.app.FragmentActivity (with ComponentActivity's mLifecycleRegistry and view models). */
public class FragmentActivity extends Activity implements ViewModelStoreOwner {
    /** Its host mHost holds the fragment manager mFragmentManager, usable from a subclass constructor on. */
    public final FragmentController mFragments = new FragmentController(new FragmentHostCallback(this));
    public final Lifecycle mLifecycleRegistry = new Lifecycle();
    private final HashMap<Class, Object> viewModelStore = new HashMap<>();

    private FragmentManager fragments() {
        return mFragments.mHost.mFragmentManager;
    }

    private void moveTo(State state) {
        mLifecycleRegistry.setCurrentState(state);
        fragments().dispatch(state);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mLifecycleRegistry.setCurrentState(State.CREATED);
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
        // Fragments are resumed here, inside onResume, while AndroidX resumes them later, from
        // onPostResume through onResumeFragments.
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

    /** Items that onOptionsItemSelected leaves unhandled go to the fragments' onOptionsItemSelected(MenuItem). */
    @Override
    public boolean onMenuItemSelected(int featureId, MenuItem item) {
        if (featureId != Window.FEATURE_OPTIONS_PANEL) {
            return super.onMenuItemSelected(featureId, item);
        }
        return onOptionsItemSelected(item) || fragments().dispatchOptionsItemSelected(item);
    }

    /**
     * A plain map is returned at any time, while AndroidX returns a ViewModelStore and throws
     * IllegalStateException before the activity is attached to its application.
     */
    @Override
    public HashMap<Class, Object> getViewModelStore() {
        return viewModelStore;
    }
}
