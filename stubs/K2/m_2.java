package K2;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/** Stand-in for com.google.android.material.tabs.TabLayoutMediator: one tab per page of the pager's adapter. */
public class m_2 {
    /** Gives a new tab its text. */
    public interface TabConfigurationStrategy {
        void a(TabLayout.Tab tab, int position);
    }

    private final TabLayout tabLayout;
    private final ViewPager2 viewPager;
    private final TabConfigurationStrategy strategy;
    /** adapter */
    public RecyclerView.Adapter d;
    /** attached */
    public boolean e;

    public m_2(TabLayout tabLayout, ViewPager2 viewPager, TabConfigurationStrategy strategy) {
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.strategy = strategy;
    }

    /** populateTabsFromPagerAdapter(): the tabs anew, the pager's page selected. */
    public void a() {
        tabLayout.removeAllTabs();
        if (d == null) {
            return;
        }
        int count = d.getItemCount();
        for (int position = 0; position < count; position++) {
            TabLayout.Tab tab = tabLayout.newTab();
            strategy.a(tab, position);
            tabLayout.addTab(tab, false);
        }
        if (count > 0) {
            tabLayout.selectTab(tabLayout.getTabAt(Math.min(viewPager.getCurrentItem(), count - 1)));
        }
    }
}
