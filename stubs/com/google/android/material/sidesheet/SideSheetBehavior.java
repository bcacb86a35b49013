package com.google.android.material.sidesheet;

import android.view.View;

import java.lang.ref.WeakReference;

/** Stand-in for com.google.android.material.sidesheet.SideSheetBehavior: viewRef is the sheet's view. */
public class SideSheetBehavior<V extends View> {
    public static final int STATE_HIDDEN = 5;

    public WeakReference viewRef = new WeakReference<V>(null);

    /** A hidden sheet moves out past its right edge, any other state back in place. */
    public void startSettling(View child, int state, boolean isReleasingView) {
        child.setTranslationX(state == STATE_HIDDEN ? child.getWidth() : 0);
    }
}
