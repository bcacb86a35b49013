/*
 * Tests FavoriteTask against the favorite table. Mode 0 adds a word, mode 1 removes it, and the
 * view model's favorites holds the row found for the word. Rows are read back through
 * QueryCallable, which gives a list in kind 1 and the first row or null in kind 0.
 */
package app.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.verb.database.FragmentStore;
import app.verb.database.QueryCallable;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import model.FavoriteEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import androidx.room.RoomSQLiteQuery;

@RunWith(RobolectricTestRunner.class)
public class FavoriteTaskTest {
    private final FavoriteViewModel model = new FavoriteViewModel(RuntimeEnvironment.getApplication());
    private final FragmentStore store = (FragmentStore) model.repository.dao;

    @Test
    public void addRemoveAndRemoveAgainAfterAReAdd() {
        new FavoriteTask(model, "go", 0).run();
        new FavoriteTask(model, "be", 0).run();
        assertEquals(List.of("go", "be"), favorites());
        new FavoriteTask(model, "go", 1).run();
        // Removing go takes its row away and leaves favorites with no value.
        assertEquals(List.of("be"), favorites());
        assertNull(model.favorites.mData);
        new FavoriteTask(model, "go", 0).run();
        assertEquals("go", ((FavoriteEntity) model.favorites.mData).favorite);
        // A word that was added again can be removed again, which leaves only be.
        new FavoriteTask(model, "go", 1).run();
        assertEquals(List.of("be"), favorites());
    }

    @Test
    public void lookupsGiveTheFirstRowOrNullAndNullWordsBindAsNull() {
        assertEquals(List.of(), favorites());
        new FavoriteTask(model, "be", 0).run();
        assertEquals("be", ((FavoriteEntity) lookup("be")).favorite);
        assertNull(lookup("go"));
        new FavoriteTask(model, null, 0).run();
        // A null word is stored as a row with a null favorite rather than being refused.
        assertEquals(Arrays.asList("be", null), favorites());
        new FavoriteTask(model, null, 1).run();
        // Removing a null word leaves the favorites field itself null.
        assertNull(model.favorites);
    }

    private List<String> favorites() {
        List<FavoriteEntity> rows = (List<FavoriteEntity>) new QueryCallable(store, RoomSQLiteQuery.acquire("SELECT * FROM favorite ORDER BY id", 0), 1).call();
        return rows.stream().map(row -> row.favorite).collect(Collectors.toList());
    }

    private Object lookup(String word) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM favorite where favorite= ?", 1);
        query.bindString(word, 1);
        return new QueryCallable(store, query, 0).call();
    }
}
