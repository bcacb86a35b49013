package com.google.android.gms.dynamic;

import android.os.IInterface;
import android.os.Binder;
import android.os.IBinder;

/** Stand-in for IObjectWrapper (an AIDL interface). */
public interface IObjectWrapper extends IInterface {
    /** Stand-in for IObjectWrapper.Stub. */
    public abstract static class Stub extends Binder implements IObjectWrapper {
        public static final String DESCRIPTOR = "com.google.android.gms.dynamic.IObjectWrapper";

        /** The binder's own local interface when it has one, else a proxy holding the binder. */
        public static IObjectWrapper asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IObjectWrapper) {
                return (IObjectWrapper) local;
            }
            return () -> binder;
        }
    }
}
