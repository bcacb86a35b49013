package app.tasks;

import com.belbevik.learningenglish.ConjugationActivity;
import com.belbevik.learningenglish.R;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;

/**
 * Posted by ConjugationActivity a minute after opening: loads the screen's banner unless the
 * activity is destroyed.
 */
public final class DelayedRunnable implements Runnable {
    public final ConjugationActivity activity;

    public DelayedRunnable(ConjugationActivity activity, int kind) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (!activity.destroyed) {
            ((AdView) activity.findViewById(R.id.conjugationBanner)).loadAd(new AdRequest(new AdRequest.Builder(1)));
        }
    }
}
