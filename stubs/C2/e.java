package C2;

import android.view.MenuItem;

/** Stand-in for NavigationView.OnNavigationItemSelectedListener. */
public interface e {
    /** onNavigationItemSelected. */
    boolean a(MenuItem item);
}
