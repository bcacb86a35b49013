/*
 * Tests the Room history DAO and the shared update adapter against the app's database. History
 * rows are inserted through the DAO's insert adapter and read back in date order.
 * MultiEntityUpdateAdapter is built per kind and bound to an entity, and each use must change
 * exactly one row of the matching table.
 */
package app.verb.database;

import static org.junit.Assert.assertEquals;

import android.database.DatabaseUtils;

import app.entity.History;
import app.repository.HistoryRepository;
import app.viewmodel.PracticeViewModel;

import com.belbevik.core.database.entity.Verb;
import com.belbevik.learningenglish.database.LocalRoomDatabase;

import data.VerbLoader;

import java.util.List;
import java.util.stream.Collectors;

import model.FavoriteEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import androidx.sqlite.db.SupportSQLiteStatement;

@RunWith(RobolectricTestRunner.class)
public class EntryDaoTest {

    @Test
    public void historyRowsReadBackNewestFirst() throws Exception {
        HistoryRepository repository = new PracticeViewModel(RuntimeEnvironment.getApplication()).repository;
        // One row is written on the repository's own thread and the rest on the test thread; rows
        // read back newest date first (be 3000, eat 2000, go 1000), not in insertion order.
        repository.executor.submit(() -> store(repository.dao, "go", 1000L)).get();
        store(repository.dao, "be", 3000L);
        store(repository.dao, "eat", 2000L);
        List<History> rows = repository.dao.loadHistory();
        assertEquals(List.of("be", "eat", "go"), rows.stream().map(row -> row.name).collect(Collectors.toList()));
        assertEquals(3000L, rows.get(0).date);
    }

    @Test
    public void updateAdaptersBindTheEntityOfTheirKind() {
        LocalRoomDatabase db = LocalRoomDatabase.getInstance(RuntimeEnvironment.getApplication());
        store(db.practiceDao(), "go", 1000L);
        History history = db.practiceDao().loadHistory().get(0);
        history.name = "be";
        // Kind 3 writes the changed name over the same history row.
        update(new MultiEntityUpdateAdapter(db, 3), history);
        assertEquals("be", db.practiceDao().loadHistory().get(0).name);
        // Kind 2 removes the row it is bound to, so one row is affected and the table is left
        // empty.
        update(new MultiEntityUpdateAdapter(db, 2), history);
        assertEquals(List.of(), db.practiceDao().loadHistory());
        db.database.execSQL("INSERT INTO favorite (favorite) VALUES ('go')");
        FavoriteEntity favorite = new FavoriteEntity();
        favorite.id = 1;
        favorite.favorite = "be";
        // Kind 1 targets the favorite table and changes the row whose id is 1.
        update(new MultiEntityUpdateAdapter(db, 1), favorite);
        assertEquals("be", DatabaseUtils.stringForQuery(db.database, "SELECT favorite FROM favorite WHERE id = 1", null));
        Verb verb = new VerbLoader(RuntimeEnvironment.getApplication()).loadVerbs().get(0);
        verb.setId(7);
        db.verbDao().insertAll(List.of(verb));
        verb.setTranslation("ser");
        // The constructor without a kind updates verb rows, so row 7 now holds the new translation
        // beside its unchanged infinitive.
        update(new MultiEntityUpdateAdapter(db), verb);
        assertEquals("ser be", DatabaseUtils.stringForQuery(db.database, "SELECT translation || ' ' || infinitive FROM verb WHERE id = 7", null));
    }

    private static void update(MultiEntityUpdateAdapter adapter, Object entity) {
        SupportSQLiteStatement statement = adapter.acquire();
        adapter.bind(statement, entity);
        assertEquals(1, statement.executeUpdateDelete());
        adapter.release(statement);
    }

    private static void store(EntryDao dao, String verb, long date) {
        History history = new History();
        history.name = verb;
        history.date = date;
        SupportSQLiteStatement statement = dao.insertAdapter.acquire();
        try {
            dao.insertAdapter.bind(statement, history);
            statement.execute();
        } finally {
            // The finally returns the statement to the adapter even when the insert throws.
            dao.insertAdapter.release(statement);
        }
    }
}
