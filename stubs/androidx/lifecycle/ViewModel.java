package androidx.lifecycle;

import java.util.HashMap;

/** Stand-in for androidx.lifecycle.ViewModel: mBagOfTags holds the tags; setTagIfAbsent takes (value, key). */
public abstract class ViewModel {
    public final HashMap mBagOfTags = new HashMap();

    public Object setTagIfAbsent(Object value, String key) {
        synchronized (mBagOfTags) {
            Object previous = mBagOfTags.get(key);
            if (previous != null) {
                return previous;
            }
            mBagOfTags.put(key, value);
            return value;
        }
    }
}
