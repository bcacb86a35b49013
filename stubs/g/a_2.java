package g;

import android.graphics.drawable.Drawable;

/** Stand-in for androidx.appcompat.app.ActionBarDrawerToggle.Delegate. */
public interface a_2 {
    /** isNavigationVisible(). */
    boolean k();

    /** setActionBarUpIndicator(Drawable, contentDescRes). */
    void i(Drawable upDrawable, int contentDescRes);
}
