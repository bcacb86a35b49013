/*
 * Relays a tap on a list row to the fragment. The item at the tapped position is read from the
 * list and passed, with the fragment, to DispatchRunnable, which runs at once on the calling
 * thread.
 */
package app.fragments;

import app.tasks.DispatchRunnable;

import android.view.View;
import android.widget.AdapterView;

/**
 * A tap on a History row opens that verb (DispatchRunnable tag 9).
 */
public final class ItemClickDispatcher implements AdapterView.OnItemClickListener {
    public final CreatePlanFragment2 fragment;

    public ItemClickDispatcher(int kind, CreatePlanFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        new DispatchRunnable(fragment, 9, parent.getItemAtPosition(position)).run();
    }
}
