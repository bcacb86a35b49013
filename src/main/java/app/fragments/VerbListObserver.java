package app.fragments;

import androidx.lifecycle.Observer;

import java.util.List;

/**
 * The word list's observer of VerbViewModel.verbs: each delivered list goes to the adapter.
 */
public final class VerbListObserver implements Observer {
    public final Object owner;

    public VerbListObserver(Object owner, int kind) {
        this.owner = owner;
    }

    @Override
    public void onChanged(Object value) {
        ((WordListFragment) owner).adapter.submitList((List) value);
    }
}
