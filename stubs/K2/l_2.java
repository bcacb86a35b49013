package K2;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/** Stand-in for TabLayoutMediator.ViewPagerOnTabSelectedListener: a selected tab shows its page. */
public class l_2 implements TabLayout.OnTabSelectedListener {
    private final ViewPager2 viewPager;

    /** Pages change without animation, so smoothScroll has no effect. */
    public l_2(ViewPager2 viewPager, boolean smoothScroll) {
        this.viewPager = viewPager;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        viewPager.setCurrentItem(tab.getPosition());
    }
}
