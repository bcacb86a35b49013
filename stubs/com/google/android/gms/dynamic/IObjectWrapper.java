package com.google.android.gms.dynamic;

import android.os.IInterface;

/** Stand-in for com.google.android.gms.dynamic.IObjectWrapper (an AIDL interface). */
public interface IObjectWrapper extends IInterface {
}
