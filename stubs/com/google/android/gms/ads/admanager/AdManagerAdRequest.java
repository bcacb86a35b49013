package com.google.android.gms.ads.admanager;

import com.google.android.gms.ads.AdRequest;

/** Stand-in for com.google.android.gms.ads.admanager.AdManagerAdRequest. */
public final class AdManagerAdRequest extends AdRequest {
    public AdManagerAdRequest(Builder builder) {
        super(builder);
    }

    /** Stand-in for AdManagerAdRequest.Builder. */
    public static final class Builder extends AdRequest.Builder {
        public Builder(int kind) {
            super(kind);
        }
    }
}
