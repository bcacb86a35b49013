/*
 * Tests VerbViewModel and the verb DAO against the 20 bundled verbs, which each test imports
 * first. It checks that findVerb returns stored verbs whole and matches an infinitive exactly. It
 * also checks that the verbs LiveData follows searchQuery and is delivered again after a table
 * write, and that the paging source splits the table into pages and turns invalid after a write.
 */
package app.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import app.verb.database.VerbDao;
import app.verb.database.VerbPagingSource;

import com.belbevik.core.database.entity.Verb;
import com.belbevik.learningenglish.database.LocalRoomDatabase;
import com.google.gson.Gson;

import coroutines.CoroutineContext;

import data.VerbLoader;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import paging.LoadParams;
import paging.LoadResult;

import androidx.room.paging.util.RoomPagingUtil;

import suspension.ContinuationFrame;

@RunWith(RobolectricTestRunner.class)
public class VerbViewModelTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private List<Verb> bundled;
    private VerbDao dao;

    @Before
    public void importBundledVerbs() {
        bundled = new VerbLoader(app).loadVerbs();
        dao = LocalRoomDatabase.getInstance(app).verbDao();
        dao.insertAll(bundled);
    }

    @Test
    public void importedVerbsReadBackWholeAndFindVerbMatchesExactly() {
        VerbViewModel model = new VerbViewModel(app);
        Gson gson = new Gson();
        assertEquals(20, bundled.size());
        for (Verb verb : bundled) {
            // Comparing Gson output checks every field, nested data included, without depending on
            // how Verb defines equals.
            assertEquals(gson.toJson(verb), gson.toJson(model.findVerb(verb.getInfinitive())));
        }
        assertEquals(List.of("had gone"), model.findVerb("go").getData().get("past perfect").get("they"));
        // An id of 0 gets a new id; null fields, data and samples come back null.
        Verb bare = new Verb();
        bare.setInfinitive("zoom");
        dao.insertAll(List.of(bare));
        Verb stored = model.findVerb("zoom");
        // After the 20 bundled rows, the bare verb is given id 21.
        assertEquals(21, stored.getId());
        assertNull(stored.getPast());
        assertNull(stored.getData());
        assertNull(stored.getSamples());
        // The lookup for zoo finds nothing although zoom is stored, so it is not a prefix match; a
        // null infinitive also gives null.
        assertNull(model.findVerb("zoo"));
        assertNull(model.findVerb(null));
    }

    @Test
    public void searchDeliversMatchesByInfinitiveAndAWriteDeliversAgain() throws Exception {
        VerbViewModel model = new VerbViewModel(app);
        List<List<Verb>> delivered = new ArrayList<>();
        // A null owner is accepted here, and each delivered list is recorded; the first delivery
        // is every verb, sorted by infinitive.
        model.verbs.observe(null, value -> delivered.add((List<Verb>) value));
        assertEquals(expected(""), names(delivered));
        model.searchQuery.setValue("com");
        // Each search is checked right after setValue with no looper step; com matches in either
        // the infinitive or the translation, which gives come and three others.
        assertEquals(List.of("begin", "buy", "come", "eat"), names(delivered));
        assertEquals(expected("com"), names(delivered));
        model.searchQuery.setValue("xyz");
        assertEquals(List.of(), names(delivered));
        model.searchQuery.setValue("");
        assertEquals(20, names(delivered).size());
        Verb extra = new Verb();
        extra.setInfinitive("abide");
        // The insert runs on another thread, and idling the main looper lets the resulting
        // delivery arrive, with abide sorted to the front.
        Executors.newSingleThreadExecutor().submit(() -> dao.insertAll(List.of(extra))).get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("abide", names(delivered).get(0));
        assertEquals(21, names(delivered).size());
    }

    @Test
    public void pagesEndAtTheLastRowAndAWriteMakesTheNextLoadInvalid() {
        VerbPagingSource source = dao.allVerbs();
        ContinuationFrame frame = new ContinuationFrame() {
            @Override
            public CoroutineContext getContext() {
                return new CoroutineContext() {
                };
            }
        };
        // With 20 rows and a page size of 13, the first page is full and the last page holds 7
        // rows with a null nextKey.
        LoadResult first = (LoadResult) source.runOnQueryDispatcher(new LoadParams(null, 13), frame);
        assertEquals(13, first.data.size());
        LoadResult last = (LoadResult) source.runOnQueryDispatcher(new LoadParams(first.nextKey, 13), frame);
        assertEquals(7, last.data.size());
        assertNull(last.nextKey);
        // Any write to the table, even re-adding a bundled verb, marks the source's observer
        // invalid, and the next load returns the INVALID marker instead of data.
        dao.insertAll(List.of(bundled.get(0)));
        assertTrue(source.observer.invalid);
        assertSame(RoomPagingUtil.INVALID, source.runOnQueryDispatcher(new LoadParams(13, 13), frame));
    }

    private List<String> expected(String text) {
        // A verb matches when its infinitive or translation contains the text, so the empty string
        // matches every verb.
        return bundled.stream().filter(v -> v.getInfinitive().contains(text) || v.getTranslation().contains(text))
                .map(Verb::getInfinitive).sorted(Comparator.naturalOrder()).collect(Collectors.toList());
    }

    private static List<String> names(List<List<Verb>> delivered) {
        return delivered.get(delivered.size() - 1).stream().map(Verb::getInfinitive).collect(Collectors.toList());
    }
}
