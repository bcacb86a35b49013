package app.fragments;

import app.entity.History;
import app.tasks.DispatchRunnable;

import com.belbevik.learningenglish.R;

import java.util.ArrayList;
import com.google.android.gms.ads.AdRequest;

/**
 * Kind 1 loads the History screen's banner unless the fragment is destroyed; kind 3 reads the
 * opened verbs, newest first, and hands them to the list through DispatchRunnable tag 10.
 */
public final class HistoryTask implements Runnable {
    public final CreatePlanFragment2 fragment;
    public final int kind;

    public HistoryTask(CreatePlanFragment2 fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 1:
                if (!fragment.destroyed) {
                    fragment.adView = fragment.rootView.findViewById(R.id.bannerView);
                    fragment.adView.loadAd(new AdRequest(new AdRequest.Builder(1)));
                }
                return;
            default:
                ArrayList<String> verbs = new ArrayList<>();
                for (History history : fragment.practiceViewModel.repository.dao.loadHistory()) {
                    verbs.add(history.name);
                }
                fragment.handler.post(new DispatchRunnable(fragment, 10, verbs));
        }
    }
}
