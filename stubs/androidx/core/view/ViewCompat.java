package androidx.core.view;

import android.view.View;

/** Stand-in for a library view helper (read as ViewCompat): q() is generateViewId(), a fresh id each call. */
public final class ViewCompat {
    public static int generateViewId() {
        return View.generateViewId();
    }
}
