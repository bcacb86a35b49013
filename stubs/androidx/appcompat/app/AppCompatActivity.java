package androidx.appcompat.app;

import actionbar.TitleBar;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import base.BaseActivity;

/** Stand-in for androidx.appcompat.app.AppCompatActivity: a Toolbar as the action bar. */
public class AppCompatActivity extends BaseActivity {
    private TitleBar titleBar;

    /** setSupportActionBar: the toolbar shows the title and the options menu. */
    public void setSupportActionBar(Toolbar toolbar) {
        setActionBar(toolbar);
        titleBar = new TitleBar(getActionBar());
    }

    /** getSupportActionBar(): null until C(Toolbar). */
    public TitleBar getSupportActionBar() {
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
