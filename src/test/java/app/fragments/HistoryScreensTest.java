/*
 * Drives MainActivity through its history and favorites screens with the bundled verbs imported.
 * Verbs are opened in ConjugationActivity, and each screen is reached through the navigation menu
 * of a fresh MainActivity. After the screen's executor and the looper settle, the test reads the
 * shown texts and checks that clicking the first row starts ConjugationActivity for that verb.
 */
package app.fragments;

import static com.belbevik.learningenglish.ConjugationActivityTest.*;
import static org.junit.Assert.*;
import static org.robolectric.RuntimeEnvironment.getApplication;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import com.belbevik.core.database.entity.Verb;
import com.belbevik.learningenglish.ConjugationActivity;
import com.belbevik.learningenglish.MainActivity;
import com.belbevik.learningenglish.R;
import com.belbevik.learningenglish.database.LocalRoomDatabase;

import data.VerbLoader;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class HistoryScreensTest {
    private MainActivity main;

    @Before
    public void importVerbs() {
        LocalRoomDatabase.getInstance(getApplication()).verbDao().insertAll(new VerbLoader(getApplication()).loadVerbs());
    }

    @Test
    public void historyListsOpenedVerbsNewestFirstAndOpensOne() throws Exception {
        for (int index : new int[] {0, 6}) {
            // Waiting on the practice repository's executor lets each opening's history write
            // finish before the next verb is opened, which fixes their order.
            await(launch(verb(index)).get().practiceViewModel.repository.executor);
        }
        CreatePlanFragment2 history = (CreatePlanFragment2) show(R.id.nav_history);
        await(history.executor);
        idle(1);
        // The opened verbs appear newest first, go (index 6) above be (index 0), between the
        // screen's other texts.
        assertEquals(List.of("Ad", "go", "be", "Verbs"), texts(main.findViewById(R.id.content_frame)));
        assertOpens("go");
        // The floating button leads back to the word list.
        main.findViewById(R.id.flotante).performClick();
        assertTrue(fragment() instanceof WordListFragment);
    }

    @Test
    public void favoritesListsLikedVerbsAndOpensOne() throws Exception {
        like(launch(verb(6)).get());
        HistoryFragment favorites = (HistoryFragment) show(R.id.nav_favorites);
        await(favorites.executor);
        idle(1);
        assertEquals(List.of("Ad", "go", "Verbs"), texts(main.findViewById(R.id.content_frame)));
        assertOpens("go");
    }

    private Object show(int item) throws Exception {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The word list's first load runs on its executor, and waiting for it ensures the load is
        // finished before the menu item swaps the fragment.
        await(((WordListFragment) fragment()).executor);
        main.onNavigationItemSelected(new RoboMenuItem(item));
        return fragment();
    }

    private Object fragment() {
        // Reads the first fragment that the activity's fragment manager has added, which is the
        // screen on show.
        return main.mFragments.mHost.mFragmentManager.mFragmentStore.getAddedFragments().get(0);
    }

    private void assertOpens(String infinitive) {
        ListView list = main.findViewById(R.id.listViewGetStarted);
        list.performItemClick(list.getChildAt(0), 0, 0);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(ConjugationActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(infinitive, ((Verb) intent.getSerializableExtra("KEY_VERB")).getInfinitive());
    }
}
