/*
 * Robolectric tests that start ConjugationActivity with a verb in the KEY_VERB extra. They check
 * the tab titles, the texts of the current page, toasts, the favorite table and the ad banners.
 * Each test goes through launch, which sets up the activity and runs posted main-looper work. The
 * screen is read through texts, and background work is awaited before the asserts so that results
 * posted back to the UI are already in place. Delays are driven by idle, which moves the looper's
 * fake clock.
 */
package com.belbevik.learningenglish;

import static org.junit.Assert.*;
import static org.robolectric.RuntimeEnvironment.getApplication;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import app.fragments.VerbDetailFragment;
import app.verb.database.QueryCallable;

import com.belbevik.core.database.entity.Verb;
import com.belbevik.learningenglish.database.LocalRoomDatabase;

import data.VerbLoader;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

import model.FavoriteEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import androidx.room.RoomSQLiteQuery;

@RunWith(RobolectricTestRunner.class)
public class ConjugationActivityTest {

    @Test
    public void tabsShowTheInfinitivePastSimpleAndPastPerfect() {
        // verb(0) is the first loaded verb, which these tests expect to be be, translated as ser,
        // estar.
        ConjugationActivity activity = launch(verb(0)).get();
        ViewGroup tabs = activity.findViewById(R.id.tab_layout);
        ViewGroup pager = activity.findViewById(R.id.pager);
        assertEquals(List.of("Infinitive", "Past simple", "Past perfect"), texts(tabs));
        // Only the current page counts, because texts skips TextViews that are not shown.
        assertEquals(List.of("be", "ser, estar"), texts(pager));
        tab(tabs, 1);
        assertEquals(List.of("I", "was", "you", "were"), texts(pager).subList(0, 4));
        ExpandableListView list = pager.getChildAt(1).findViewById(R.id.expandableList);
        // The Past simple list is expected to open with its sixth group, index 5, already
        // expanded.
        assertTrue(list.isGroupExpanded(5));
        tab(tabs, 2);
        list = pager.getChildAt(2).findViewById(R.id.expandableList);
        list.performItemClick(list.getChildAt(0), 0, 0);
        // Zero seconds still runs the tasks the click posted for now.
        idle(0);
        assertEquals(List.of("I", "had been", "you"), texts(pager).subList(0, 3));
    }

    @Test
    public void missingVerbToastsOnBothFormPagesAndStoresNoHistory() throws Exception {
        ConjugationActivity activity = launch(null).get();
        // One toast is expected per form page, both with the same text.
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals("No verb to show", ShadowToast.getTextOfLatestToast());
        // Waiting on the practice repository's executor first gives a queued history write the
        // chance to land, so the empty result means none was made.
        await(activity.practiceViewModel.repository.executor);
        assertEquals(List.of(), LocalRoomDatabase.getInstance(activity).practiceDao().loadHistory());
    }

    @Test
    public void likeAddsThenRemovesTheFavorite() throws Exception {
        ConjugationActivity activity = launch(verb(0)).get();
        like(activity);
        assertEquals("be added to favorites", ShadowToast.getTextOfLatestToast());
        // The icon is compared by the resource id it was created from, read through its shadow.
        assertEquals(R.drawable.ic_action_add1, icon(activity));
        assertEquals(List.of("be"), favorites());
        like(activity);
        assertEquals("be removed from favorites", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.ic_action_remove1, icon(activity));
        assertEquals(List.of(), favorites());
    }

    @Test
    public void bannersShowAfterTheirDelays() {
        ConjugationActivity activity = launch(verb(0)).get();
        View screenBanner = activity.findViewById(R.id.conjugationBanner);
        // After one second only the banner inside the page is expected, and the screen banner is
        // still empty.
        idle(1);
        assertEquals(List.of("be", "ser, estar", "Ad"), texts(activity.findViewById(R.id.pager)));
        assertEquals(List.of(), texts(screenBanner));
        tab(activity.findViewById(R.id.tab_layout), 1);
        // 59 more seconds puts the clock 60 seconds after launch, by which time the screen banner
        // is expected to show too.
        idle(59);
        assertTrue(texts(activity.findViewById(R.id.pager)).contains("Ad"));
        assertEquals(List.of("Ad"), texts(screenBanner));
    }

    @Test
    public void recreateKeepsThePagesAndTheSavedFragmentAndDropsTheOldBanner() {
        ActivityController<ConjugationActivity> controller = launch(verb(0));
        ViewGroup oldBanner = controller.get().findViewById(R.id.conjugationBanner);
        controller.recreate();
        // Reaches through the activity's fragment host fields to the fragments added after
        // recreation.
        List added = controller.get().mFragments.mHost.mFragmentManager.mFragmentStore.getAddedFragments();
        VerbDetailFragment restored = (VerbDetailFragment) added.get(0);
        // The restored detail fragment is expected to hold itself in savedFragment.
        assertSame(restored, restored.savedFragment);
        assertEquals(3, added.size());
        assertEquals(List.of("Infinitive", "Past simple", "Past perfect"), texts(controller.get().findViewById(R.id.tab_layout)));
        assertEquals(List.of("be", "ser, estar"), texts(controller.get().findViewById(R.id.pager)));
        // The destroyed activity's banner container must get no children even after the 60-second
        // delay.
        idle(60);
        assertEquals(0, oldBanner.getChildCount());
    }

    static void tab(ViewGroup tabs, int index) {
        // Idling at zero after the click lets the pager switch settle before the caller reads
        // texts.
        tabs.getChildAt(index).performClick();
        idle(0);
    }

    public static Verb verb(int index) {
        // Loads the whole verb list on every call and returns one entry by position.
        return new VerbLoader(getApplication()).loadVerbs().get(index);
    }

    public static ActivityController<ConjugationActivity> launch(Verb verb) {
        Intent intent = new Intent().putExtra("KEY_VERB", verb);
        // setup takes the activity through create, start, resume and visible, and a null verb is
        // still put under KEY_VERB.
        ActivityController<ConjugationActivity> controller = Robolectric.buildActivity(ConjugationActivity.class, intent).setup();
        idle(0);
        return controller;
    }

    public static void like(ConjugationActivity activity) throws Exception {
        shadowOf(activity).clickMenuItem(R.id.action_like);
        await(activity.favoriteViewModel.executor);
    }

    static int icon(ConjugationActivity activity) {
        return shadowOf(activity.optionsMenu.getItem(0).getIcon()).getCreatedFromResId();
    }

    static List<String> favorites() {
        List<String> words = new ArrayList<>();
        // Reads every row of the favorite table through a raw SELECT and keeps each row's favorite
        // word, in query order.
        for (Object row : (List) new QueryCallable(LocalRoomDatabase.getInstance(getApplication()).fragmentStore(), RoomSQLiteQuery.acquire("SELECT * FROM favorite", 0), 1).call()) {
            words.add(((FavoriteEntity) row).favorite);
        }
        return words;
    }

    public static void await(ExecutorService executor) throws Exception {
        // get blocks until an empty task has run; earlier tasks are therefore done if the executor
        // runs tasks one at a time in order. idle then drains the main looper for their posted
        // results.
        executor.submit(() -> { }).get();
        idle(0);
    }

    public static void idle(int seconds) {
        // Moves the fake clock forward and runs each main-looper task that is due by then; zero
        // runs only the tasks already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // isShown is false when the view or any ancestor is not visible, so a hidden subtree adds
        // nothing even though it is still walked depth-first.
        if (view.isShown() && view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }
}
