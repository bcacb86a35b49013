package com.google.android.gms.ads;

/** Stand-in for com.google.android.gms.ads.MobileAds. */
public final class MobileAds {
    public static RequestConfiguration requestConfiguration;

    public static void setRequestConfiguration(RequestConfiguration configuration) {
        // Stored unchecked, whereas the SDK rejects null.
        requestConfiguration = configuration;
    }
}
