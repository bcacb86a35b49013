/*
 * Robolectric tests of MainActivity's start screen: the sorted verb list, the weekly reminder
 * alarm, the navigation drawer, recreation, the share menu, search, reloading, row taps with
 * speech, and the fast scroller. Every test begins with start, which stores the controller that
 * list, shown and settle all read. list takes the word list to be the first added fragment, and
 * shown reads that fragment's adapter items rather than the laid-out rows. settle alternates
 * waiting on the word list's executor with short looper idles, so that work which goes from a
 * background thread to the main thread and back gets through before the asserts.
 */
package com.belbevik.learningenglish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.NotificationManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.Toolbar;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentHostCallback;
import androidx.recyclerview.widget.RecyclerView;

import app.fragments.CreatePlanFragment2;
import app.fragments.WordListFragment;

import com.belbevik.core.database.entity.Verb;
import com.belbevik.learningenglish.database.LocalRoomDatabase;
import com.belbevik.learningenglish.services.AlarmReceiver;

import java.time.Duration;
import java.util.Calendar;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowToast;

import speech.SpeechHelper;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Set only by start; list and settle dereference it, so calling them before start throws
     * NullPointerException.
     */
    private ActivityController<MainActivity> controller;

    private MainActivity start() throws Exception {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        settle();
        return controller.get();
    }

    /** Lets the word list's executor and the main looper finish what they were given. */
    private void settle() throws Exception {
        // Three rounds allow up to three hand-offs between the executor and the main thread; each
        // round waits on an empty task and then gives the looper 100 ms.
        for (int i = 0; i < 3; i++) {
            list().executor.submit(() -> { }).get();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    private WordListFragment list() {
        // This holds only while the word list is the first added fragment; once another screen
        // replaces it, the cast throws ClassCastException.
        return (WordListFragment) ((FragmentHostCallback) controller.get().mFragments.mHost).mFragmentManager.mFragmentStore.getAddedFragments().get(0);
    }

    private List<String> shown() {
        // The adapter's items are used, so the result reflects filtering even for rows that are
        // not laid out.
        return list().adapter.items.stream().map(Verb::getInfinitive).collect(Collectors.toList());
    }

    @Test
    public void startShowsTheVerbsByInfinitiveUnderTheTitleWithTheDrawerClosed() throws Exception {
        MainActivity activity = start();
        assertEquals("Verbs", activity.getActionBar().getTitle());
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        assertFalse(DrawerLayout.isDrawerOpen(drawer.findDrawerWithGravity(Gravity.START)));
        List<String> verbs = shown();
        // Twenty verbs are expected, in the same order as a sorted copy of themselves, which means
        // the list is sorted by infinitive.
        assertEquals(20, verbs.size());
        assertEquals(verbs.stream().sorted().collect(Collectors.toList()), verbs);
        // The view under this raw id is expected to be visible with the full list.
        assertEquals(View.VISIBLE, activity.findViewById(2131230907).getVisibility());
    }

    @Test
    public void firstRunSetsTheReminderOnceAndTheReceiverNotifiesWithMainActivity() throws Exception {
        start();
        // A second activity is set up on purpose, and there must still be only one scheduled
        // alarm.
        Robolectric.buildActivity(MainActivity.class).setup();
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        assertEquals(1, alarms.getScheduledAlarms().size());
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        // A repeat interval of 6 * INTERVAL_DAY is expected, firing at 10 o'clock local time as
        // read through Calendar.
        assertEquals(6 * AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarm.getTriggerAtMs());
        assertEquals(10, at.get(Calendar.HOUR_OF_DAY));
        Intent fired = shadowOf(alarm.operation).getSavedIntent();
        // Exactly one registered receiver must match the alarm's saved intent.
        assertEquals(1, app.getPackageManager().queryBroadcastReceivers(fired, 0).size());
        // The receiver is called directly with that intent, as the alarm would; the notification
        // it posts must open MainActivity.
        new AlarmReceiver().onReceive(app, fired);
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Intent opened = shadowOf(shadowOf(notifications).getAllNotifications().get(0).contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());
    }

    @Test
    public void drawerOpensFromTheToggleShowsTheChosenScreenAndBackClosesItFirst() throws Exception {
        MainActivity activity = start();
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        toggle(activity).performClick();
        assertTrue(DrawerLayout.isDrawerOpen(drawer.findDrawerWithGravity(Gravity.START)));
        // The first back press only closes the open drawer, so the activity must not finish.
        activity.onBackPressed();
        assertFalse(DrawerLayout.isDrawerOpen(drawer.findDrawerWithGravity(Gravity.START)));
        assertFalse(activity.isFinishing());
        drawer.open();
        // Choosing the history item is expected to close the drawer and put CreatePlanFragment2
        // first among the added fragments.
        activity.onNavigationItemSelected(new org.robolectric.fakes.RoboMenuItem(R.id.nav_history));
        assertFalse(DrawerLayout.isDrawerOpen(drawer.findDrawerWithGravity(Gravity.START)));
        assertTrue(((FragmentHostCallback) activity.mFragments.mHost).mFragmentManager.mFragmentStore.getAddedFragments().get(0) instanceof CreatePlanFragment2);
        // With the drawer closed and the history screen shown, back now finishes the activity.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void recreateKeepsTheListTheTitleAndTheDrawerAndTheHistoryListToo() throws Exception {
        start();
        controller.recreate();
        settle();
        MainActivity activity = controller.get();
        assertEquals("Verbs", activity.getActionBar().getTitle());
        assertEquals(20, shown().size());
        toggle(activity).performClick();
        assertTrue(DrawerLayout.isDrawerOpen(((DrawerLayout) activity.findViewById(R.id.drawer_layout)).findDrawerWithGravity(Gravity.START)));
        ((ViewGroup) activity.findViewById(R.id.navview)).getChildAt(1).performClick();
        assertTrue(((FragmentHostCallback) activity.mFragments.mHost).mFragmentManager.mFragmentStore.getAddedFragments().get(0) instanceof CreatePlanFragment2);
        // No settle follows this recreate, and list() would no longer apply, so the history list's
        // adapter is checked directly.
        controller.recreate();
        assertNotNull(((ListView) controller.get().findViewById(R.id.listViewGetStarted)).getAdapter());
    }

    private static View toggle(MainActivity activity) {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // The navigation button is taken at index 1 when that child is an ImageButton, otherwise
        // at index 0.
        return toolbar.getChildAt(1) instanceof android.widget.ImageButton ? toolbar.getChildAt(1) : toolbar.getChildAt(0);
    }

    @Test
    public void shareMenuRatesSharesCopiesAndTexts() throws Exception {
        MainActivity activity = start();
        // Every share path is expected to carry this text: the app name, a newline and then the
        // invitation.
        String text = app.getString(R.string.app_name_label) + "\n" + app.getString(R.string.share_invite);
        shadowOf(activity).clickMenuItem(R.id.item_rate);
        // The started intent wraps the real one in EXTRA_INTENT, as a chooser intent does;
        // endsWith lets the mail body hold text before the shared part.
        Intent mail = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("mailto:", mail.getDataString());
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).endsWith(text));
        shadowOf(activity).clickMenuItem(R.id.action_share);
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(text));
        shadowOf(activity).clickMenuItem(R.id.item_copy);
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard must hold the text exactly, with nothing before it.
        assertEquals(text, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copied to the clipboard", ShadowToast.getTextOfLatestToast());
        shadowOf(activity).clickMenuItem(R.id.item_sms);
        // The SMS path starts its ACTION_SEND intent directly, with no wrapper.
        Intent sms = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sms.getAction());
        assertEquals(text, sms.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void searchBoxFiltersByInfinitiveOrTranslationAndHidesTheScrollerWhenAllFit() throws Exception {
        MainActivity activity = start();
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        SearchView search = (SearchView) toolbar.getMenu().findItem(R.id.itemSearch).getActionView();
        // setQuery with submit false goes through the text-change path; "ea" is expected to leave
        // eat, read and speak, in that order.
        search.setQuery("ea", false);
        settle();
        assertEquals(List.of("eat", "read", "speak"), shown());
        // With only three rows left, the view under this raw id is expected to be GONE.
        assertEquals(View.GONE, activity.findViewById(2131230907).getVisibility());
        search.setQuery("", false);
        settle();
        assertEquals(20, shown().size());
    }

    @Test
    public void reloadItemImportsTheVerbsAgainAndTheListFollows() throws Exception {
        MainActivity activity = start();
        LocalRoomDatabase database = LocalRoomDatabase.getInstance(app);
        // Deleting be straight through the database, bypassing the DAO, tests that the shown list
        // follows the table itself; 20 rows drop to 19.
        database.beginTransaction();
        database.database.delete("verb", "infinitive = ?", new String[]{"be"});
        database.setTransactionSuccessful();
        database.endTransaction();
        settle();
        assertEquals(19, shown().size());
        // 2131230788 is the id that ResourcesTest pins as item_reload; after the reload be is back
        // and first in order.
        shadowOf(activity).clickMenuItem(2131230788);
        settle();
        assertEquals("be", shown().get(0));
    }

    @Test
    public void rowTapOpensTheVerbAndSpeakerSpeaksUntilPause() throws Exception {
        MainActivity activity = start();
        RecyclerView rows = activity.findViewById(2131231108);
        rows.getChildAt(0).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(ConjugationActivity.class.getName(), opened.getComponent().getClassName());
        // The opened intent must carry the tapped verb as a serializable under KEY_VERB.
        assertEquals("be", ((Verb) opened.getSerializableExtra("KEY_VERB")).getInfinitive());
        rows.getChildAt(1).findViewById(R.id.rowSpeak).performClick();
        // Passing 0, which is TextToSpeech.SUCCESS, to the init listener lets the queued word be
        // spoken; the second row is expected to be begin.
        shadowOf(SpeechHelper.textToSpeech).getOnInitListener().onInit(0);
        assertEquals("begin", shadowOf(SpeechHelper.textToSpeech).getLastSpokenText());
        controller.pause();
        // Pausing is expected to clear the static textToSpeech.
        assertNull(SpeechHelper.textToSpeech);
    }

    @Test
    public void draggingTheFastScrollerScrollsTheList() throws Exception {
        MainActivity activity = start();
        View scroller = activity.findViewById(2131230907);
        RecyclerView rows = activity.findViewById(2131231108);
        long now = SystemClock.uptimeMillis();
        // Pressing at x 5 and one pixel above the scroller's bottom edge asks for the end of the
        // list.
        scroller.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, scroller.getHeight() - 1, 0));
        assertEquals(View.VISIBLE, activity.findViewById(2131230908).getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // Position 19 is the last of the 20 rows, counted from 0.
        assertEquals(19, rows.getLastVisiblePosition());
        scroller.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 5, 0, 0));
        // Releasing is expected to make the second raw-id view INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, activity.findViewById(2131230908).getVisibility());
    }
}
