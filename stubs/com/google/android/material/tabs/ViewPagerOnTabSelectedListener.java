package com.google.android.material.tabs;

import androidx.viewpager2.widget.ViewPager2;

/** Stand-in for TabLayoutMediator.ViewPagerOnTabSelectedListener: a selected tab shows its page. */
public class ViewPagerOnTabSelectedListener implements TabLayout.OnTabSelectedListener {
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
