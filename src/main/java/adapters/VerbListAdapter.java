/*
 * Binds a list of Verb entities to RecyclerView rows. submitList compares the new list with the
 * held copy pair by pair through the diff callback, and only on a difference replaces the whole
 * copy and redraws every row. onBindViewHolder then fills each row, tags it with its verb for the
 * shared ClickAction, and wires the speaker button to speak the infinitive in the adapter's
 * locale.
 */
package adapters;

import actions.ClickAction;
import androidx.fragment.app.FragmentActivity;
import diff.ItemDiffCallback;
import speech.SpeechHelper;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belbevik.core.database.entity.Verb;
import com.belbevik.learningenglish.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Rows of infinitive and translation with a speaker button. A tap on a row goes to clickListener
 * with the row's verb as the view's tag.
 */
public class VerbListAdapter extends RecyclerView.Adapter<VerbListAdapter.Row> {
    /**
     * Not set by the constructor, so it must be assigned before rows are bound. Otherwise every
     * row gets a null listener and taps do nothing.
     */
    public ClickAction clickListener;
    /**
     * The adapter's own copy, filled only by submitList; binding and getItemCount read it.
     */
    public final List<Verb> items = new ArrayList<>();
    public final ItemDiffCallback diffCallback;
    public final FragmentActivity activity;
    public final Locale locale;

    public VerbListAdapter(ItemDiffCallback diffCallback, FragmentActivity activity, Locale locale) {
        this.diffCallback = diffCallback;
        this.activity = activity;
        this.locale = locale;
    }

    /** Shows the new list; the rows are bound again only when the callback sees a change. */
    public void submitList(List<Verb> verbs) {
        // A change in size alone counts as a change, so the pairwise check runs only for equal
        // sizes. Example: old [go, be] and new [go, be, do] give same = false without calling the
        // callback.
        boolean same = verbs.size() == items.size();
        // The loop stops at the first pair the callback finds different.
        for (int i = 0; same && i < verbs.size(); i++) {
            same = diffCallback.areItemsTheSame(items.get(i), verbs.get(i))
                    && diffCallback.areContentsTheSame(items.get(i), verbs.get(i));
        }
        // Any difference replaces and redraws every row, not just the changed ones. Equal lists
        // leave the adapter untouched. addAll copies the references, so later changes to the
        // caller's list are not seen.
        if (!same) {
            items.clear();
            items.addAll(verbs);
            notifyDataSetChanged();
        }
    }

    @Override
    public Row onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent still
        // supplies the layout params.
        return new Row(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_verb, parent, false));
    }

    @Override
    public void onBindViewHolder(Row row, int position) {
        Verb verb = items.get(position);
        row.infinitive.setText(verb.getInfinitive());
        row.translation.setText(verb.getTranslation());
        // ClickAction reads this tag back from the clicked view to find the verb.
        row.itemView.setTag(verb);
        row.itemView.setOnClickListener(clickListener);
        // The lambda captures this binding's verb. A recycled row is bound again, which replaces
        // the listener, so the button always speaks the row's current verb.
        row.speak.setOnClickListener(view -> SpeechHelper.speak(activity, locale, verb.getInfinitive()));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class Row extends RecyclerView.ViewHolder {
        public final TextView infinitive;
        public final TextView translation;
        public final View speak;

        /**
         * The three child views are looked up once per row, so binding does not search the layout
         * again.
         */
        public Row(View itemView) {
            super(itemView);
            infinitive = itemView.findViewById(R.id.rowInfinitive);
            translation = itemView.findViewById(R.id.rowTranslation);
            speak = itemView.findViewById(R.id.rowSpeak);
        }
    }
}
