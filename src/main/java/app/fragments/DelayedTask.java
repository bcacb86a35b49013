/*
 * Runnable whose mode picks one of two jobs for a WordListFragment. Mode 0 does nothing once the
 * fragment is destroyed. Otherwise it sets a global request configuration with a test device list,
 * builds an Ad Manager request, and either queues the load on a background executor or loads it
 * directly through the ad view's client, depending on two flags. Any other mode subscribes a
 * VerbListObserver to the view model's verbs LiveData, bound to the fragment's view lifecycle.
 */
package app.fragments;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.RequestConfiguration;
import adflags.ClientFlags;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.common.internal.Preconditions;
import threads.AdExecutors;

import android.util.Log;

import androidx.fragment.app.FragmentViewLifecycleOwner;
import androidx.lifecycle.LiveData;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.internal.ads.AdFlags;
import com.google.android.gms.internal.ads.LoadAdRunnable;
import com.google.android.gms.internal.ads.LoadFlags;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Posted by WordListFragment. Mode 0 loads the banner ad, and any other mode observes the view
 * model's verbs.
 */
public final class DelayedTask implements Runnable {
    /**
     * Fragment whose views, flags and view model both branches read.
     */
    public final WordListFragment owner;
    public final int mode;

    public DelayedTask(WordListFragment owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void run() {
        WordListFragment wordListFragment = this.owner;
        switch (mode) {
            case 0:
                // The post can fire after onDestroy(), so a torn-down fragment is skipped.
                if (!wordListFragment.destroyed) {
                    // Looked up through rootView when the post fires, so rootView must still hold
                    // the inflated layout at that time.
                    AdManagerAdView mPublisherAdView = wordListFragment.rootView.findViewById(2131230922);
                    // Built fresh on each run and cleared before filling, so it holds exactly the
                    // ids from testDeviceIds.
                    ArrayList list = new ArrayList<>();
                    List testDeviceIds = Collections.singletonList("B307B63889C23C5EDBD636C25303F5A4");
                    list.clear();
                    if (testDeviceIds != null) {
                        list.addAll(testDeviceIds);
                    }
                    // Applied through MobileAds before the request is built; this configuration is
                    // process-wide and affects later ad requests too.
                    MobileAds.setRequestConfiguration(new RequestConfiguration(1, list));
                    AdManagerAdRequest.Builder builder = new AdManagerAdRequest.Builder(1);
                    AdRequest mPublisherAdRequest = new AdManagerAdRequest(builder);
                    // Throws when run off the main thread; it holds here because WordListFragment
                    // posts this task on a main-looper Handler.
                    Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
                    AdFlags.initialize(mPublisherAdView.getContext());
                    // Background loading needs both flags true: then the load is queued and run()
                    // returns, otherwise it falls through to a direct loadAd on this thread.
                    if (((Boolean) LoadFlags.backgroundLoad.get()).booleanValue()) {
                        if (((Boolean) ClientFlags.instance.store.get(AdFlags.backgroundLoad)).booleanValue()) {
                            AdExecutors.background.execute(new LoadAdRunnable(mPublisherAdView, 16, mPublisherAdRequest));
                            return;
                        }
                    }
                    mPublisherAdView.client.loadAd(mPublisherAdRequest.requestData);
                }
                return;
            default:
                {
                    // Observation needs a live view: before onCreateView or after onDestroyView
                    // the lifecycle owner is null and the check below throws.
                    LiveData liveData = wordListFragment.viewModel.verbs;
                    FragmentViewLifecycleOwner lifecycleOwner = wordListFragment.mViewLifecycleOwner;
                    if (lifecycleOwner == null) {
                        throw new IllegalStateException("Can't access the Fragment View's LifecycleOwner when getView() is null i.e., before onCreateView() or after onDestroyView()");
                    }
                    // Bound to the view lifecycle, so the observer stops receiving verb updates
                    // once the fragment's view is destroyed.
                    liveData.observe(lifecycleOwner, new VerbListObserver(wordListFragment, 2));
                    Log.i("i", "Post ui finish");
                }
        }
    }
}
