package androidx.lifecycle.viewmodel;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for androidx.lifecycle.viewmodel.CreationExtras: map holds the entries. */
public abstract class CreationExtras {
    public final Map map = new LinkedHashMap();

    /** Stand-in for CreationExtras.Empty: INSTANCE holds no entries. */
    public static final class Empty extends CreationExtras {
        public static final Empty INSTANCE = new Empty();

        private Empty() {
        }
    }
}
