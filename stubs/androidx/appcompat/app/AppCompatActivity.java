package androidx.appcompat.app;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import androidx.fragment.app.FragmentActivity;

/** Stand-in for androidx.appcompat.app.AppCompatActivity: a Toolbar as the action bar. */
public class AppCompatActivity extends FragmentActivity {
    private ActionBar titleBar;

    /** The toolbar shows the title and the options menu. */
    public void setSupportActionBar(Toolbar toolbar) {
        setActionBar(toolbar);
        titleBar = new ActionBar(getActionBar());
    }

    /** Null until setSupportActionBar(Toolbar). */
    public ActionBar getSupportActionBar() {
        return titleBar;
    }

    @Override
    public boolean onMenuItemSelected(int featureId, MenuItem item) {
        if (super.onMenuItemSelected(featureId, item)) {
            return true;
        }
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return false;
    }
}
