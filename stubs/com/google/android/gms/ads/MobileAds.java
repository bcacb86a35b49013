package com.google.android.gms.ads;

import q1.n_2;

/** Stand-in for com.google.android.gms.ads.MobileAds: a(..) is setRequestConfiguration. */
public final class MobileAds {
    public static n_2 requestConfiguration;

    public static void a(n_2 configuration) {
        requestConfiguration = configuration;
    }
}
