package app.tabs;

import K2.m_2;

import com.belbevik.learningenglish.ConjugationActivity;
import com.google.android.material.tabs.TabLayout;

/**
 * Names each tab after its page: ConjugationActivity.TAB_TITLES.
 */
public final class TabConfigurator implements m_2.TabConfigurationStrategy {
    public final ConjugationActivity activity;

    public TabConfigurator(ConjugationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(TabLayout.Tab tab, int position) {
        tab.setText(activity.getString(ConjugationActivity.TAB_TITLES[position]));
    }
}
