package com.google.android.gms.ads;

/** Stand-in for com.google.android.gms.ads.AdRequest: requestData, what the ad client loads, is its builder. */
public class AdRequest {
    public final AdRequestBuilder requestData;

    public AdRequest(AdRequestBuilder builder) {
        this.requestData = builder;
    }
}
