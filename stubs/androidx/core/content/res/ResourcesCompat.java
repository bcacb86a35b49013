package androidx.core.content.res;

import android.graphics.Typeface;

/** Stand-in for androidx.core.content.res.ResourcesCompat: only its FontCallback. */
public final class ResourcesCompat {
    /** Stand-in for androidx.core.content.res.ResourcesCompat.FontCallback. */
    public abstract static class FontCallback {
        public abstract void onTypefaceRetrieved(Typeface typeface);

        public abstract void onTypefaceFailed(int reason);
    }
}
