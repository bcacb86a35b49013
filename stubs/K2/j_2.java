package K2;

import androidx.recyclerview.widget.RecyclerView;

/** Stand-in for TabLayoutMediator.PagerAdapterObserver: the tabs follow the adapter's changes. */
public class j_2 extends RecyclerView.AdapterDataObserver {
    private final m_2 mediator;

    /** The int is the shrunk build's merged-class tag; 0 is this observer. */
    public j_2(m_2 mediator, int kind) {
        this.mediator = mediator;
    }

    @Override
    public void onChanged() {
        mediator.a();
    }
}
