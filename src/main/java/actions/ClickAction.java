/*
 * A click listener whose mode, fixed at construction, picks what a tap does. Mode 6 swaps the main
 * frame's content for a new WordListFragment through MainActivity's transaction. Every other mode,
 * not only 7, reads the Verb tagged on the tapped view and starts ConjugationActivity with it.
 */
package actions;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.fragments.WordListFragment;

import com.belbevik.core.database.entity.Verb;
import com.belbevik.learningenglish.ConjugationActivity;
import com.belbevik.learningenglish.MainActivity;
import com.belbevik.learningenglish.R;

/**
 * Mode 6 shows the Verbs screen; mode 7 opens the tapped verb row (its tag) in ConjugationActivity.
 */
public final class ClickAction implements View.OnClickListener {
    public final Fragment owner;
    public final int mode;

    public ClickAction(Fragment owner, int mode) {
        this.owner = owner;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 6:
                ((MainActivity) owner.requireActivity()).transaction.replace(R.id.content_frame, new WordListFragment());
                return;
            default:
                Bundle bundle = new Bundle();
                // A view with no tag puts a null verb under KEY_VERB. A tag of any other type
                // throws ClassCastException here.
                bundle.putSerializable("KEY_VERB", (Verb) view.getTag());
                owner.startActivity(new Intent(owner.getContext(), ConjugationActivity.class).putExtras(bundle));
        }
    }
}
