package N;

import android.view.View;

/** Stand-in for a library view helper (read as ViewCompat): q() is generateViewId(), a fresh id each call. */
public final class E0_2 {
    public static int q() {
        return View.generateViewId();
    }
}
