package androidx.core.view;

import android.view.View;

/** Stand-in for androidx.core.view.ViewCompat: generateViewId() gives a fresh id each call. */
public final class ViewCompat {
    public static int generateViewId() {
        return View.generateViewId();
    }
}
