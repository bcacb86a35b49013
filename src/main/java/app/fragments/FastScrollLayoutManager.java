package app.fragments;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.belbevik.core.adapter.RecyclerViewFastScroller;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Shows the fast scroller only when the list has more items than the current span.
 */
public final class FastScrollLayoutManager extends LinearLayoutManager {
    public final WordListFragment fragment;
    public final RecyclerViewFastScroller scroller;

    public FastScrollLayoutManager(WordListFragment fragment, RecyclerViewFastScroller scroller) {
        // 1 selects vertical orientation.
        super(1);
        this.fragment = fragment;
        this.scroller = scroller;
    }

    @Override
    public final void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        // El scroller solo se muestra si hay mas elementos que los visibles
        int visibility = (fragment.adapter.getItemCount() > (findLastVisibleItemPosition() - findFirstVisibleItemPosition()) + 1) ? View.VISIBLE : View.GONE;
        // With findLastVisibleItemPosition() at 12 and findFirstVisibleItemPosition() at 3 the span is 10, so 11 or more items make the scroller
        // VISIBLE.
        scroller.setVisibility(visibility);
    }
}
