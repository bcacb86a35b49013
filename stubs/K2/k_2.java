package K2;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/** Stand-in for TabLayoutMediator.TabLayoutOnPageChangeCallback: a page change selects its tab. */
public class k_2 extends ViewPager2.OnPageChangeCallback {
    private final TabLayout tabLayout;

    public k_2(TabLayout tabLayout) {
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
