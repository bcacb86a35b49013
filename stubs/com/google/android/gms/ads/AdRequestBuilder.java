package com.google.android.gms.ads;

/** Stand-in for com.google.android.gms.ads.AdRequest.Builder (its int is a merged-class tag). */
public class AdRequestBuilder {
    public AdRequestBuilder(int kind) {
    }
}
