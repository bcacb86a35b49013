package com.google.android.gms.internal.ads;

import adconfig.BaseAdRequest;

import com.google.android.gms.ads.admanager.AdManagerAdView;

/** Stand-in for the ads background-load runnable (its int is a merged-class tag): the view loads on its thread. */
public final class LoadAdRunnable implements Runnable {
    private final AdManagerAdView view;
    private final BaseAdRequest request;

    public LoadAdRunnable(AdManagerAdView view, int kind, BaseAdRequest request) {
        this.view = view;
        this.request = request;
    }

    @Override
    public void run() {
        view.post(() -> view.client.loadAd(request.requestData));
    }
}
