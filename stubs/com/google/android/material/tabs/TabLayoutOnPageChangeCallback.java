package com.google.android.material.tabs;

import androidx.viewpager2.widget.ViewPager2;

/** Stand-in for TabLayoutMediator.TabLayoutOnPageChangeCallback: a page change selects its tab. */
public class TabLayoutOnPageChangeCallback extends ViewPager2.OnPageChangeCallback {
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
