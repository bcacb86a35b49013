package androidx.lifecycle;

import java.util.HashMap;

/** Stand-in for androidx.lifecycle.ViewModel: a_3 is the tag bag, c(value, key) setTagIfAbsent. */
public abstract class ViewModel {
    public final HashMap a_3 = new HashMap();

    public Object c(Object value, String key) {
        synchronized (a_3) {
            Object previous = a_3.get(key);
            if (previous != null) {
                return previous;
            }
            a_3.put(key, value);
            return value;
        }
    }
}
