/*
 * An expandable-list adapter over one tense of a verb's data map. reload flattens that tense's
 * map, in the map's own order, into two parallel lists: the keys as group labels and each key's
 * list as that group's rows. The view methods then inflate a fresh one-text row for every group
 * and child. The constructor loads once; reload must be called again to pick up changes to the
 * verb.
 */
package app.fragments;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.belbevik.core.database.entity.Verb;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The forms of one tense of a verb's data: a group per person, its forms as the children.
 */
public final class PlanAdapter extends BaseExpandableListAdapter {
    /**
     * Parallel with children: index i of groups labels the list at index i of children.
     */
    public final List<String> groups = new ArrayList<>();
    public final List<List<String>> children = new ArrayList<>();
    public final Verb verb;
    public final String tense;

    public PlanAdapter(Verb verb, String tense) {
        this.verb = verb;
        this.tense = tense;
        reload();
    }

    /** Reads the tense's forms from the verb again. */
    public void reload() {
        groups.clear();
        children.clear();
        // A null verb, null data, or a tense absent from the data all leave both lists empty.
        // Example: data {"past simple": {"I": ["went"]}} with tense "past simple" gives groups [I]
        // and children [[went]].
        Map<String, List<String>> forms = verb == null || verb.getData() == null ? null : verb.getData().get(tense);
        if (forms != null) {
            for (Map.Entry<String, List<String>> entry : forms.entrySet()) {
                groups.add(entry.getKey());
                // The form lists are stored as given, not copied.
                children.add(entry.getValue());
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public int getChildrenCount(int group) {
        return children.get(group).size();
    }

    @Override
    public Object getGroup(int group) {
        return groups.get(group);
    }

    @Override
    public Object getChild(int group, int child) {
        return children.get(group).get(child);
    }

    @Override
    public long getGroupId(int group) {
        return group;
    }

    @Override
    public long getChildId(int group, int child) {
        return child;
    }

    /**
     * Ids are just positions, so they are not stable across reloads.
     */
    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int group, boolean expanded, View view, ViewGroup parent) {
        // Each call inflates a new row rather than reusing the passed view.
        return text(android.R.layout.simple_expandable_list_item_1, groups.get(group), parent);
    }

    @Override
    public View getChildView(int group, int child, boolean last, View view, ViewGroup parent) {
        return text(android.R.layout.simple_list_item_1, children.get(group).get(child), parent);
    }

    @Override
    public boolean isChildSelectable(int group, int child) {
        // Rows only show text, so no form can be selected.
        return false;
    }

    /**
     * Both layouts passed in are the platform's single-TextView rows, which is why the inflated
     * root can be cast to TextView.
     */
    private static View text(int layout, String text, ViewGroup parent) {
        TextView view = (TextView) LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        view.setText(text);
        return view;
    }
}
