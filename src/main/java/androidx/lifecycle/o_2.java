package androidx.lifecycle;

import app.fragments.WordListFragment;

import java.util.List;

/**
 * The word list's observer of VerbViewModel.verbs: each delivered list goes to the adapter.
 */
public final class o_2 implements Observer {
    public final Object owner;

    public o_2(Object owner, int kind) {
        this.owner = owner;
    }

    @Override
    public void onChanged(Object value) {
        ((WordListFragment) owner).adapter.submitList((List) value);
    }
}
