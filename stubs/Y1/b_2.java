package Y1;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/** Stand-in for IObjectWrapper.Stub: W(binder) is asInterface(binder). */
public abstract class b_2 extends Binder implements a_2 {
    public static final String DESCRIPTOR = "com.google.android.gms.dynamic.IObjectWrapper";

    /** The binder's own local interface when it has one, else a proxy holding the binder. */
    public static a_2 W(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        if (local instanceof a_2) {
            return (a_2) local;
        }
        return () -> binder;
    }
}
