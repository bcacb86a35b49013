package com.google.android.gms.internal.ads;

import android.content.Context;

import adflags.ClientFlags;

/** Stand-in for the ads flag list: backgroundLoad is a flag; initialize(context) puts its default in the flag store. */
public final class AdFlags {
    public static final Object backgroundLoad = new Object();

    public static void initialize(Context context) {
        ClientFlags.instance.store.putIfAbsent(backgroundLoad, Boolean.FALSE);
    }
}
