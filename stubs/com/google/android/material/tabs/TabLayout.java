package com.google.android.material.tabs;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

/** Stand-in for com.google.android.material.tabs.TabLayout: a row of tab texts, one selected. */
public class TabLayout extends LinearLayout {
    public interface OnTabSelectedListener {
        void onTabSelected(Tab tab);
    }

    public static final class Tab {
        final TextView view;
        int position;

        Tab(TextView view) {
            this.view = view;
        }

        public Tab setText(CharSequence text) {
            view.setText(text);
            return this;
        }

        public int getPosition() {
            return position;
        }
    }

    /** The OnTabSelectedListeners. */
    public final ArrayList selectedListeners = new ArrayList();
    private final ArrayList<Tab> tabs = new ArrayList<>();
    private Tab selected;

    public TabLayout(Context context) {
        super(context);
    }

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Tab newTab() {
        TextView view = new TextView(getContext());
        view.setGravity(Gravity.CENTER);
        Tab tab = new Tab(view);
        view.setOnClickListener(v -> selectTab(tab));
        return tab;
    }

    public void addTab(Tab tab, boolean setSelected) {
        tab.position = tabs.size();
        tabs.add(tab);
        addView(tab.view, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        if (setSelected) {
            selectTab(tab);
        }
    }

    public void removeAllTabs() {
        tabs.clear();
        removeAllViews();
        selected = null;
    }

    public Tab getTabAt(int index) {
        return index < 0 || index >= tabs.size() ? null : tabs.get(index);
    }

    /** Selects the tab and tells the selectedListeners. */
    public void selectTab(Tab tab) {
        // Reselecting does nothing here, where the material TabLayout calls onTabReselected; its
        // listeners also get onTabUnselected.
        if (tab == selected) {
            return;
        }
        mark(tab);
        for (Object listener : new ArrayList(selectedListeners)) {
            ((OnTabSelectedListener) listener).onTabSelected(tab);
        }
    }

    private void mark(Tab tab) {
        selected = tab;
        for (Tab each : tabs) {
            each.view.setSelected(each == tab);
            each.view.setAlpha(each == tab ? 1F : 0.6F);
        }
    }

    /** Shows the tab at position + offset as selected, without telling the listeners. */
    public void setScrollPosition(int position, float positionOffset, boolean updateSelectedTabView, boolean updateIndicatorPosition, boolean alsoUpdateSelectedTab) {
        // The flags are ignored: the tab nearest position plus offset, 1 + 0.6 rounding to 2, is
        // always marked selected.
        Tab tab = getTabAt(Math.round(position + positionOffset));
        if (tab != null) {
            mark(tab);
        }
    }
}
