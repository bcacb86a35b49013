package com.google.android.material.tabs;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

/** Stand-in for com.google.android.material.tabs.TabLayoutMediator: one tab per page of the pager's adapter. */
public class TabLayoutMediator {
    /** Gives a new tab its text. */
    public interface TabConfigurationStrategy {
        void onConfigureTab(TabLayout.Tab tab, int position);
    }

    private final TabLayout tabLayout;
    private final ViewPager2 viewPager;
    private final TabConfigurationStrategy strategy;
    public RecyclerView.Adapter adapter;
    public boolean attached;

    public TabLayoutMediator(TabLayout tabLayout, ViewPager2 viewPager, TabConfigurationStrategy strategy) {
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.strategy = strategy;
    }

    /** The tabs anew, the pager's page selected. */
    public void populateTabsFromPagerAdapter() {
        tabLayout.removeAllTabs();
        if (adapter == null) {
            return;
        }
        int count = adapter.getItemCount();
        for (int position = 0; position < count; position++) {
            TabLayout.Tab tab = tabLayout.newTab();
            strategy.onConfigureTab(tab, position);
            tabLayout.addTab(tab, false);
        }
        if (count > 0) {
            tabLayout.selectTab(tabLayout.getTabAt(Math.min(viewPager.getCurrentItem(), count - 1)));
        }
    }

    /** Stand-in for TabLayoutMediator.PagerAdapterObserver: the tabs follow the adapter's changes. */
    public static class PagerAdapterObserver extends RecyclerView.AdapterDataObserver {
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

    /** Stand-in for TabLayoutMediator.TabLayoutOnPageChangeCallback: a page change selects its tab. */
    public static class TabLayoutOnPageChangeCallback extends ViewPager2.OnPageChangeCallback {
        private final TabLayout tabLayout;

        public TabLayoutOnPageChangeCallback(TabLayout tabLayout) {
            this.tabLayout = tabLayout;
        }

        @Override
        public void onPageSelected(int position) {
            TabLayout.Tab tab = tabLayout.getTabAt(position);
            if (tab != null) {
                tabLayout.selectTab(tab);
            }
        }
    }

    /** Stand-in for TabLayoutMediator.ViewPagerOnTabSelectedListener: a selected tab shows its page. */
    public static class ViewPagerOnTabSelectedListener implements TabLayout.OnTabSelectedListener {
        private final ViewPager2 viewPager;

        /** Pages change without animation, so smoothScroll has no effect. */
        public ViewPagerOnTabSelectedListener(ViewPager2 viewPager, boolean smoothScroll) {
            this.viewPager = viewPager;
        }

        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            viewPager.setCurrentItem(tab.getPosition());
        }
    }
}
