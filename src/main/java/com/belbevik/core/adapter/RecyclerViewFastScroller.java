/*
 * A vertical strip whose touch position scrolls a RecyclerView and whose scroll listener keeps the
 * handle and bubble in step with the list. A touch at fraction f of the strip's height jumps to
 * item round(f × (count − 1)). On scroll, the handle moves in proportion to the first visible
 * item, and the bubble follows the handle's height and shows the upper-cased first character of
 * the first child's tag. setRecyclerView must be called, and handle and bubble set, before touches
 * arrive.
 */
package com.belbevik.core.adapter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A handle beside the list: dragging it scrolls the list, and the bubble shows the first letter
 * of the first row on screen while dragging.
 */
public class RecyclerViewFastScroller extends LinearLayout {
    public View bubble;
    public View handle;
    public RecyclerView recyclerView;

    public RecyclerViewFastScroller(Context context) {
        super(context);
    }

    public RecyclerViewFastScroller(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        recyclerView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int first, int visible, int total) {
                if (handle != null && total > visible) {
                    // Example: a 1000 px strip, a 100 px handle, 110 items with 10 visible and
                    // first at 50 give y = 900 × 50 / 100 = 450. The total > visible guard avoids
                    // dividing by zero when every item fits.
                    handle.setY((getHeight() - handle.getHeight()) * first / (float) (total - visible));
                    bubble.setY(handle.getY());
                }
                if (bubble instanceof TextView && view.getChildCount() > 0) {
                    String text = String.valueOf(view.getChildAt(0).getTag());
                    ((TextView) bubble).setText(text.substring(0, 1).toUpperCase());
                }
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            // Clamped to 0..1 so a drag past either end lands on the first or last item. Example:
            // y 250 of 1000 with 101 items gives round(0.25 × 100) = item 25.
            float fraction = Math.max(0f, Math.min(1f, event.getY() / getHeight()));
            recyclerView.scrollToPosition(Math.round(fraction * (recyclerView.getCount() - 1)));
            bubble.setVisibility(View.VISIBLE);
            return true;
        }
        // Any other action, such as lifting the finger, hides the bubble. Returning true keeps
        // this view receiving the rest of the gesture.
        bubble.setVisibility(View.INVISIBLE);
        return true;
    }
}
