package app.util.core;

import androidx.core.view.ViewCompat;

/**
 * One shared instance; getCode returns whatever ViewCompat.generateViewId() gives, read on each call.
 */
public final class CodeProvider {
    public static final CodeProvider instance = new CodeProvider();

    public final int getCode() {
        return ViewCompat.generateViewId();
    }
}
