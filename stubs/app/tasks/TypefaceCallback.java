package app.tasks;

import android.graphics.Typeface;

/** Stand-in for androidx.core.content.res.ResourcesCompat.FontCallback. */
public abstract class TypefaceCallback {
    public abstract void onTypefaceRetrieved(Typeface typeface);

    public abstract void onTypefaceFailed(int reason);
}
