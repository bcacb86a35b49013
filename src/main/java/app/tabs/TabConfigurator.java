/*
 * Supplies each tab's title as the string resource at the tab's position in the activity's title
 * table.
 */
package app.tabs;

import com.google.android.material.tabs.TabLayoutMediator;

import com.belbevik.learningenglish.ConjugationActivity;
import com.google.android.material.tabs.TabLayout;

/**
 * Names each tab after its page: ConjugationActivity.TAB_TITLES.
 */
public final class TabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    public final ConjugationActivity activity;

    public TabConfigurator(ConjugationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        // position indexes the table directly, so the table needs an entry for every page.
        tab.setText(activity.getString(ConjugationActivity.TAB_TITLES[position]));
    }
}
