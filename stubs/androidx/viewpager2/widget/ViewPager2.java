/*
 * Each page gets its own holder, made ahead and never recycled, and the shown page changes by
 * visibility, not by scrolling as in ViewPager2.
 */
package androidx.viewpager2.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for androidx.viewpager2.widget.ViewPager2: the pages of a RecyclerView.Adapter, one shown at a time. */
public class ViewPager2 extends FrameLayout {
    public abstract static class OnPageChangeCallback {
        public void onPageSelected(int position) {
        }
    }

    /** Stand-in for CompositeOnPageChangeCallback: mCallbacks holds the callbacks told of each page change. */
    public static final class CompositeOnPageChangeCallback extends OnPageChangeCallback {
        public final List<OnPageChangeCallback> mCallbacks = new ArrayList<>();

        @Override
        public void onPageSelected(int position) {
            for (OnPageChangeCallback callback : new ArrayList<>(mCallbacks)) {
                callback.onPageSelected(position);
            }
        }
    }

    public final CompositeOnPageChangeCallback mExternalPageChangeCallbacks = new CompositeOnPageChangeCallback();
    private RecyclerView.Adapter adapter;
    private final ArrayList<RecyclerView.ViewHolder> pages = new ArrayList<>();
    private int currentItem;
    private int offscreenPageLimit = -1;

    public ViewPager2(Context context) {
        super(context);
    }

    public ViewPager2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        this.adapter = adapter;
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                populate();
            }
        });
        populate();
    }

    public RecyclerView.Adapter getAdapter() {
        return adapter;
    }

    /** A page's view is in the pager before it is bound; pages are bound once they come within the offscreen limit. */
    private void populate() {
        removeAllViews();
        pages.clear();
        for (int position = 0; position < adapter.getItemCount(); position++) {
            RecyclerView.ViewHolder page = adapter.createViewHolder(this, adapter.getItemViewType(position));
            pages.add(page);
            addView(page.itemView);
        }
        currentItem = Math.max(0, Math.min(currentItem, pages.size() - 1));
        showCurrent();
    }

    private void showCurrent() {
        for (int position = 0; position < pages.size(); position++) {
            RecyclerView.ViewHolder page = pages.get(position);
            page.itemView.setVisibility(position == currentItem ? VISIBLE : GONE);
            if (page.getAdapterPosition() == -1 && Math.abs(position - currentItem) <= Math.max(offscreenPageLimit, 0)) {
                adapter.bindViewHolder(page, position);
            }
        }
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int item) {
        item = Math.max(0, Math.min(item, pages.size() - 1));
        if (item == currentItem) {
            return;
        }
        // The switch is immediate, with no smooth scroll and none of the scroll callbacks that
        // ViewPager2 sends.
        currentItem = item;
        showCurrent();
        mExternalPageChangeCallbacks.onPageSelected(item);
    }

    public void setOffscreenPageLimit(int limit) {
        offscreenPageLimit = limit;
        showCurrent();
    }
}
