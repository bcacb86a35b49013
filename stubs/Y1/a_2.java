package Y1;

import android.os.IInterface;

/** Stand-in for com.google.android.gms.dynamic.IObjectWrapper (an AIDL interface). */
public interface a_2 extends IInterface {
}
