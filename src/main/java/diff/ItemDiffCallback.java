package diff;

import com.belbevik.core.database.entity.Verb;

import java.util.Objects;

/**
 * Decides whether two verb rows are the same verb and whether they show the same text.
 */
public final class ItemDiffCallback {

    public ItemDiffCallback(int kind) {
    }

    public boolean areItemsTheSame(Verb oldItem, Verb newItem) {
        return oldItem.getId() == newItem.getId();
    }

    public boolean areContentsTheSame(Verb oldItem, Verb newItem) {
        return Objects.equals(oldItem.getInfinitive(), newItem.getInfinitive())
                && Objects.equals(oldItem.getTranslation(), newItem.getTranslation());
    }
}
