/*
 * A RecyclerView adapter for exactly three pages, each a FrameLayout with a freshly generated id
 * that hosts one fragment. Binding picks a fragment for the position: one the fragment manager
 * already held, or else a new one by position. It gives that fragment the shared extras as
 * arguments and records a replace of the page's frame with it in a transaction on that manager.
 * extras must be set before pages are bound.
 */
package app.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.fragments.CreatePlanFragment;
import app.fragments.CreatePlanSearchFragment;
import app.fragments.VerbDetailFragment;

import java.util.List;
import androidx.lifecycle.Lifecycle;

/**
 * The three pages of a verb: infinitive, past simple and past perfect, each a fragment given the
 * activity's extras as its arguments.
 */
public final class ConjugationPagerAdapter extends RecyclerView.Adapter<ConjugationPagerAdapter.Page> {
    /**
     * The same Bundle object is assigned to every page's fragment; it is not copied per page.
     */
    public Bundle extras;
    public final FragmentManager fragmentManager;
    /** The pages that a saved state brought back, in page order: each goes into its page again. */
    private final List restored;

    public ConjugationPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle, Context context) {
        this.fragmentManager = fragmentManager;
        this.restored = fragmentManager.mFragmentStore.getAddedFragments();
    }

    @Override
    public Page onCreateViewHolder(ViewGroup parent, int viewType) {
        FrameLayout frame = new FrameLayout(parent.getContext());
        // A fragment transaction places a fragment by container id. generateViewId gives each
        // created frame a distinct one.
        frame.setId(View.generateViewId());
        frame.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new Page(frame);
    }

    @Override
    public void onBindViewHolder(Page page, int position) {
        // Example: with two restored fragments, position 1 reuses the second one and position 2
        // gets a new CreatePlanSearchFragment. With none restored, positions 0, 1 and 2 get
        // VerbDetailFragment, CreatePlanFragment and CreatePlanSearchFragment.
        Fragment fragment = position < restored.size() ? (Fragment) restored.get(position)
                : position == 0 ? new VerbDetailFragment()
                : position == 1 ? new CreatePlanFragment() : new CreatePlanSearchFragment();
        fragment.mArguments = extras;
        BackStackRecord transaction = new BackStackRecord();
        transaction.mManager = fragmentManager;
        transaction.replace(page.itemView.getId(), fragment);
    }

    @Override
    public int getItemCount() {
        // Fixed at three; TabConfigurator looks up a title by each of these positions.
        return 3;
    }

    public static final class Page extends RecyclerView.ViewHolder {
        public Page(View itemView) {
            super(itemView);
        }
    }
}
