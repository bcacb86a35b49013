package com.google.android.gms.ads;

/** Stand-in for com.google.android.gms.ads.AdSize: width and height in dp. */
public final class AdSize {
    public static final AdSize INVALID = new AdSize(0, 0);

    public final int width;
    public final int height;
    /** Set on anchored adaptive sizes. */
    public boolean anchoredAdaptive;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
