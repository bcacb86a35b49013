/*
 * A ListView lays out the rows, so the layout manager positions nothing and is only told after
 * each layout, where RecyclerView lays out through its LayoutManager.
 */
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.HashMap;

/** Stand-in for androidx.recyclerview.widget.RecyclerView, on a ListView: rows of an Adapter, scrolled and recycled. */
public class RecyclerView extends ListView {
    private LayoutManager layoutManager;
    private final ArrayList<ItemDecoration> decorations = new ArrayList<>();
    private final State state = new State();

    public RecyclerView(Context context) {
        super(context);
        // ListView draws dividers between rows by default, and RecyclerView has none.
        setDivider(null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDivider(null);
    }

    /** A short description of the view. */
    public String exceptionLabel() {
        return " " + super.toString() + ", context:" + getContext();
    }

    public void setAdapter(Adapter adapter) {
        super.setAdapter(new Rows(adapter));
    }

    public void setLayoutManager(LayoutManager layout) {
        layout.recyclerView = this;
        layoutManager = layout;
        requestLayout();
    }

    /** A size hint: the list measures its rows anyway. */
    public void setHasFixedSize(boolean hasFixedSize) {
    }

    public void addItemDecoration(ItemDecoration decoration) {
        decorations.add(decoration);
        invalidate();
    }

    public void scrollToPosition(int position) {
        setSelection(position);
    }

    @Override
    protected void layoutChildren() {
        super.layoutChildren();
        if (layoutManager != null) {
            layoutManager.onLayoutCompleted(state);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        for (ItemDecoration decoration : decorations) {
            decoration.onDraw(canvas, this, state);
        }
        super.dispatchDraw(canvas);
    }

    /** The list's view of an Adapter: a row's view is its holder's itemView, reused for rows of the same type. */
    private static final class Rows extends BaseAdapter {
        private final Adapter adapter;
        private final HashMap<View, ViewHolder> holders = new HashMap<>();

        Rows(Adapter adapter) {
            this.adapter = adapter;
            adapter.registerAdapterDataObserver(new AdapterDataObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getCount() {
            return adapter.getItemCount();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            int viewType = adapter.getItemViewType(position);
            // ListView is told of one view type only, so a recycled view may come from a row of
            // another type; a holder of the wrong type is dropped and a new one made, where
            // RecyclerView keeps a pool for each view type.
            ViewHolder holder = holders.get(convertView);
            if (holder == null || holder.viewType != viewType) {
                holder = adapter.createViewHolder(parent, viewType);
                holders.put(holder.itemView, holder);
            }
            adapter.bindViewHolder(holder, position);
            return holder.itemView;
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        private final ArrayList<AdapterDataObserver> observers = new ArrayList<>();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public final VH createViewHolder(ViewGroup parent, int viewType) {
            VH holder = onCreateViewHolder(parent, viewType);
            holder.viewType = viewType;
            return holder;
        }

        public final void bindViewHolder(VH holder, int position) {
            holder.position = position;
            onBindViewHolder(holder, position);
        }

        public final void notifyDataSetChanged() {
            for (AdapterDataObserver observer : new ArrayList<>(observers)) {
                observer.onChanged();
            }
        }

        public void registerAdapterDataObserver(AdapterDataObserver observer) {
            observers.add(observer);
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;
        int position = -1;
        int viewType;

        public ViewHolder(View itemView) {
            if (itemView == null) {
                throw new IllegalArgumentException("itemView may not be null");
            }
            this.itemView = itemView;
        }

        /** The position last bound, -1 before. */
        public final int getAdapterPosition() {
            return position;
        }
    }

    public abstract static class AdapterDataObserver {
        public void onChanged() {
        }
    }

    public abstract static class LayoutManager {
        RecyclerView recyclerView;

        /** Called after each layout of the list. */
        public void onLayoutCompleted(State state) {
        }
    }

    /**
     * Only onDraw is called here, while RecyclerView also calls getItemOffsets and onDrawOver.
     */
    public abstract static class ItemDecoration {
        /** Draws under the rows; the rows on screen are parent.getChildAt(i). */
        public void onDraw(Canvas canvas, RecyclerView parent, State state) {
        }
    }

    /** Stand-in for androidx.recyclerview.widget.RecyclerView.State, handed to layout and decoration callbacks. */
    public static class State {
    }
}
