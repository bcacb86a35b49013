package com.google.android.material.navigation;

import android.view.MenuItem;

/** Stand-in for NavigationView.OnNavigationItemSelectedListener. */
public interface OnNavigationItemSelectedListener {
    boolean onNavigationItemSelected(MenuItem item);
}
