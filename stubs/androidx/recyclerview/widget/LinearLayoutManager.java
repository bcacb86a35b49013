package androidx.recyclerview.widget;

/** Stand-in for androidx.recyclerview.widget.LinearLayoutManager: rows one under another. */
public class LinearLayoutManager extends RecyclerView.LayoutManager {
    /** The orientation (1 vertical) is the only one the list lays out. */
    public LinearLayoutManager(int orientation) {
    }

    public int findFirstVisibleItemPosition() {
        return recyclerView.getFirstVisiblePosition();
    }

    public int findLastVisibleItemPosition() {
        return recyclerView.getLastVisiblePosition();
    }
}
