package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/** Stand-in for com.google.android.gms.ads.AdView: nothing is fetched; a loaded banner shows a grey "Ad". */
public class AdView extends FrameLayout {
    /** The ad client (BaseAdView.zza): loadAd(requestData) loads. */
    public final Client client = new Client();
    private AdSize adSize;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    /** Nothing is fetched, so the unit id goes unused. */
    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest request) {
        client.loadAd(request.requestData);
    }

    public final class Client {
        /** Shows the placeholder at the ad size, 50dp high when no size is known. */
        public void loadAd(AdRequest.Builder requestData) {
            float density = getResources().getDisplayMetrics().density;
            boolean sized = adSize != null && adSize.height > 0;
            TextView placeholder = new TextView(getContext());
            placeholder.setText("Ad");
            placeholder.setGravity(Gravity.CENTER);
            placeholder.setTextColor(Color.DKGRAY);
            placeholder.setBackgroundColor(0xFFE0E0E0);
            removeAllViews();
            addView(placeholder, new LayoutParams(sized ? Math.round(adSize.width * density) : LayoutParams.MATCH_PARENT,
                    Math.round((sized ? adSize.height : 50) * density)));
        }
    }
}
