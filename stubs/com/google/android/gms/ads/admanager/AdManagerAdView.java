package com.google.android.gms.ads.admanager;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.gms.ads.AdView;

/** Stand-in for com.google.android.gms.ads.admanager.AdManagerAdView: the same banner as AdView. */
public class AdManagerAdView extends AdView {
    public AdManagerAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
