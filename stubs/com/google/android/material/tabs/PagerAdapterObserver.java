package com.google.android.material.tabs;

import androidx.recyclerview.widget.RecyclerView;

/** Stand-in for TabLayoutMediator.PagerAdapterObserver: the tabs follow the adapter's changes. */
public class PagerAdapterObserver extends RecyclerView.AdapterDataObserver {
    private final TabLayoutMediator mediator;

    /** The int is a merged-class tag; 0 is this observer. */
    public PagerAdapterObserver(TabLayoutMediator mediator, int kind) {
        this.mediator = mediator;
    }

    @Override
    public void onChanged() {
        mediator.populateTabsFromPagerAdapter();
    }
}
