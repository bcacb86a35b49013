package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.AdRequest;

import com.google.android.gms.ads.admanager.AdManagerAdView;

/** Stand-in for the ads background-load runnable (its int is a merged-class tag): the view loads on its thread. */
public final class LoadAdRunnable implements Runnable {
    private final AdManagerAdView view;
    private final AdRequest request;

    public LoadAdRunnable(AdManagerAdView view, int kind, AdRequest request) {
        this.view = view;
        this.request = request;
    }

    @Override
    public void run() {
        view.post(() -> view.client.loadAd(request.requestData));
    }
}
