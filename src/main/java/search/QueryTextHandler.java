package search;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;

import app.fragments.WordListFragment;

/**
 * Puts the search box's text into the word list's searchQuery, which drives the listed verbs.
 */
public final class QueryTextHandler implements SearchView.OnQueryTextListener {
    public final Fragment owner;
    public final SearchView searchView;

    public QueryTextHandler(Fragment owner, int kind, SearchView searchView) {
        this.owner = owner;
        this.searchView = searchView;
    }

    @Override
    public boolean onQueryTextChange(String text) {
        ((WordListFragment) owner).viewModel.searchQuery.setValue(text);
        return true;
    }

    @Override
    public boolean onQueryTextSubmit(String text) {
        // The text is already in searchQuery from onQueryTextChange; setting it again would page the search twice.
        searchView.clearFocus();
        return true;
    }
}
