package com.google.android.gms.ads;

/** Stand-in for com.google.android.gms.ads.AdRequest: requestData, what the ad client loads, is its builder. */
public class AdRequest {
    public final Builder requestData;

    public AdRequest(Builder builder) {
        this.requestData = builder;
    }

    /** Stand-in for AdRequest.Builder (its int is a merged-class tag). */
    public static class Builder {
        public Builder(int kind) {
        }
    }
}
