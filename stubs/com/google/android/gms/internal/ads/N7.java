package com.google.android.gms.internal.ads;

import android.content.Context;

import adflags.ClientFlags;

/** Stand-in for the ads flag list: za is a flag; a(context) puts its default in the flag store. */
public final class N7 {
    public static final Object za = new Object();

    public static void a(Context context) {
        ClientFlags.instance.store.putIfAbsent(za, Boolean.FALSE);
    }
}
