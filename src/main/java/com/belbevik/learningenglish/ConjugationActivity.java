/*
 * Shows one verb's conjugation on tabbed, swipeable pages and lets the user mark or unmark it as a
 * favorite from the toolbar. onCreate builds a ConjugationPagerAdapter from the launching Intent's
 * extras, links it to a ViewPager2 and TabLayout, and, unless the package has one particular name,
 * may post a delayed task on a main-looper Handler at most once in six hours. It then saves the
 * verb from the KEY_VERB extra as a history entry on the repository's executor.
 * onOptionsItemSelected reads that extra again to flip isFavorite, and onDestroy empties the
 * handler queue so the delayed task cannot fire afterwards.
 */
package com.belbevik.learningenglish;

import app.helper.PageHelper;

import app.tasks.DelayedRunnable;
import app.tasks.DispatchRunnable;

import com.google.android.material.tabs.TabLayoutMediator;

import app.tabs.TabConfigurator;

import androidx.lifecycle.ViewModelProvider;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import app.adapter.ConjugationPagerAdapter;
import app.entity.History;
import app.repository.HistoryRepository;

import com.belbevik.core.database.entity.Verb;
import com.google.android.material.tabs.TabLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.viewmodel.FavoriteViewModel;
import app.viewmodel.PracticeViewModel;
import app.viewmodel.FavoriteTask;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Objects;
import androidx.core.content.ContextCompat;

public class ConjugationActivity extends AppCompatActivity {

    /**
     * Favorite state for this screen only: it starts false on each new instance and changes only
     * through the like action, never loaded from storage.
     */
    public boolean isFavorite;

    public FavoriteViewModel favoriteViewModel;
    public PracticeViewModel practiceViewModel;
    /**
     * Kept from onCreateOptionsMenu so the like action can swap the icon of the menu's first item;
     * it is null until the menu exists, which the handler checks.
     */
    public Menu optionsMenu;
    public PageHelper pageHelper;

    /**
     * Bound to the main looper in onCreate; onDestroy removes everything queued on it.
     */
    public Handler handler;

    public boolean destroyed;

    public static boolean flag;

    public static final int[] TAB_TITLES = {
            R.string.infntv,
            R.string.pt_simple,
            R.string.pt_perfect
    };


    @Override
    public final void onCreate(Bundle savedInstanceState) {

        Bundle extras;
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_conjug);

        // The adapter uses this activity's own fragment manager and lifecycle and receives the
        // same extras, including KEY_VERB, that onCreate reads further down.
        ConjugationPagerAdapter adapter = new ConjugationPagerAdapter(mFragments.mHost.mFragmentManager, mLifecycleRegistry, getApplicationContext());

        adapter.extras = getIntent().getExtras();

        ViewPager2 pager = findViewById(R.id.pager);
        pager.setAdapter(adapter);
        // A limit of 3 keeps up to three pages on each side of the current one created, so swiping
        // back to a nearby page does not rebuild it.
        pager.setOffscreenPageLimit(3);

        TabLayout tabLayout = findViewById(R.id.tab_layout);

        // Attach the tabs to the pager
        TabLayoutMediator mediator = new TabLayoutMediator(tabLayout, pager, new TabConfigurator(this));
        // These two checks follow TabLayoutMediator's attach rules: attaching twice, or before the
        // pager has an adapter, is refused, and the adapter is stored in the mediator for the tab
        // population below.
        if (mediator.attached) {
            throw new IllegalStateException("TabLayoutMediator is already attached");
        }
        if ((mediator.adapter = pager.getAdapter()) == null) {
            throw new IllegalStateException("TabLayoutMediator attached before ViewPager2 has an adapter");
        }
        mediator.attached = true;
        // Page changes move the tab indicator through this callback, added straight to the pager's
        // callback list.
        TabLayoutMediator.TabLayoutOnPageChangeCallback pageChangeCallback = new TabLayoutMediator.TabLayoutOnPageChangeCallback(tabLayout);
        ((ArrayList) pager.mExternalPageChangeCallbacks.mCallbacks).add(pageChangeCallback);
        // Tab selections move the pager in turn; true asks for a smooth scroll.
        TabLayoutMediator.ViewPagerOnTabSelectedListener tabSelectedListener = new TabLayoutMediator.ViewPagerOnTabSelectedListener(pager, true);
        ArrayList listeners = tabLayout.selectedListeners;
        if (!listeners.contains(tabSelectedListener)) {
            listeners.add(tabSelectedListener);
        }
        // The observer rebuilds the tabs when the adapter's data changes; the first population is
        // done directly on the next line.
        TabLayoutMediator.PagerAdapterObserver adapterObserver = new TabLayoutMediator.PagerAdapterObserver(mediator, 0);
        mediator.adapter.registerAdapterDataObserver(adapterObserver);
        mediator.populateTabsFromPagerAdapter();
        // Places the indicator on the pager's current item with zero offset, so the starting tab
        // matches the starting page.
        tabLayout.setScrollPosition(pager.getCurrentItem(), 0.0F, true, true, true);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Guarded because getSupportActionBar may return null; with a bar present the toolbar
        // shows an up arrow.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled();
        }

        handler = new Handler(Looper.getMainLooper());

        // Outside the Pro version, schedule the delayed action at most once every six hours
        if (!(Objects.requireNonNull(getApplicationContext()).getPackageName().equals("com.example.aprenderverbospro"))) {
            SharedPreferences prefs = getApplicationContext().getSharedPreferences("KEY_TIME_PREFERENCE", Context.MODE_PRIVATE);
            long displayedTime = prefs.getLong("KEY_DISPLAYED_TIME", 0L);
            // Worked check: a stored time of 0 always schedules; otherwise the stored time must
            // lie more than 21,600,000 ms (6 × 60 × 60 × 1000) in the past.
            if (displayedTime == 0 || displayedTime < System.currentTimeMillis() - 6 * 60 * 60 * 1000) {
                // Save the NOW timestamp as displayed time
                SharedPreferences.Editor editor = prefs.edit();
                // The timestamp is saved before anything is posted, so another onCreate within six
                // hours skips this block even if the activity is closed before the task fires.
                editor.putLong("KEY_DISPLAYED_TIME", System.currentTimeMillis()).commit();
                editor.apply();
                System.out.println("do something first time");

                // Posts a DelayedRunnable holding this activity and the value 14, to run after
                // 60,000 ms; onDestroy removes it if the activity goes first.
                handler.postDelayed(new DelayedRunnable(this, 14), 60_000);

            }
        }


        // The favorite view model comes from ViewModelProvider and so lives across configuration
        // changes, while PracticeViewModel is constructed directly and is new on every onCreate.
        favoriteViewModel = new ViewModelProvider(this).get(FavoriteViewModel.class);
        practiceViewModel = new PracticeViewModel(getApplication());
        extras = ConjugationActivity.this.getIntent().getExtras();
        Verb verb = null;
        // The verb is taken only when the KEY_VERB extra really is a Verb; a missing bundle, a
        // missing key or another type leaves verb null and skips the history step.
        if (extras != null) {
            Object extra = extras.getSerializable("KEY_VERB");
            if (extra != null) {

                if (extra instanceof Verb) {
                    verb = (Verb) extra;
                }

            }

        }
        String infinitive = null;
        if (verb != null) {

            infinitive = verb.getInfinitive();
        }
        // An absent or empty infinitive writes no history entry.
        if (infinitive != null && !infinitive.isEmpty()) {

            // Save the opened verb as a history entry in the database
            var history = new History();
            history.name = infinitive;
            HistoryRepository repository = practiceViewModel.repository;
            // The History object goes with the value 1 into a DispatchRunnable on the repository's
            // executor; the log line runs right after queuing, so it does not show that the write
            // has completed.
            DispatchRunnable task = new DispatchRunnable(repository, 1, history);
            repository.executor.execute(task);
            Log.i("HistoryViewModel", "History saved correctly ".concat(infinitive));
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.conjug_menu, menu);
        optionsMenu = menu;

        return super.onCreateOptionsMenu(menu);

    }


    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {

        Serializable extra;
        int itemId = item.getItemId();
        // The verb is re-read from the Intent on each selection rather than kept from onCreate;
        // without it infinitive stays null.
        Bundle extras = ConjugationActivity.this.getIntent().getExtras();
        Verb verb = null;
        String infinitive = null;
        if (extras != null && (extra = extras.getSerializable("KEY_VERB")) != null) {

            if (extra instanceof Verb) {

                verb = (Verb) extra;
                infinitive = verb.getInfinitive();
            }

        }

        // Worked toggle: on a fresh screen the first tap queues FavoriteTask with 0, sets the add
        // icon and makes isFavorite true; the next tap queues it with 1, sets the remove icon and
        // makes it false.
        if (itemId == R.id.action_like) {

            if (!isFavorite) {

                if (favoriteViewModel != null) {

                    if (infinitive != null && !infinitive.isEmpty()) {
                        FavoriteTask task = new FavoriteTask(favoriteViewModel, infinitive, 0);
                        favoriteViewModel.executor.execute(task);
                    }

                    if (optionsMenu != null) {

                        MenuItem likeItem  = optionsMenu.getItem(0);
                        likeItem.setIcon(ContextCompat.getDrawable(this, R.drawable.ic_action_add1));

                    }
                    Toast
                            .makeText(this, infinitive + " " + getText(R.string.rd_msg), Toast.LENGTH_SHORT)
                            .show();
                    isFavorite = true;

                    return true;
                }
            }
            // With isFavorite already true but no infinitive, the state is left as it is, yet the
            // item still counts as handled.
            if (infinitive != null) {

                if (!infinitive.isEmpty()) {
                    FavoriteTask task = new FavoriteTask(favoriteViewModel, infinitive, 1);
                    favoriteViewModel.executor.execute(task);
                }
                if (optionsMenu != null) {

                    MenuItem likeItem = optionsMenu.getItem(0);
                    likeItem.setIcon(ContextCompat.getDrawable(this, R.drawable.ic_action_remove1));
                }
                Toast
                        .makeText(this, infinitive + " " + getText(R.string.rd_msg2), Toast.LENGTH_SHORT)
                        .show();

                isFavorite = false;

            }
            return true;
        }
        // Any other item goes to the default handling.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onDestroy() {

        super.onDestroy();
        destroyed = true;

        // removeMessages(0) clears only messages whose what is 0; removeCallbacksAndMessages(null)
        // then clears every queued runnable and message, including the pending DelayedRunnable.
        try {
            if (handler != null) {
                handler.removeMessages(0);
                handler.removeCallbacksAndMessages(null);
            }

        } catch (Exception ex) {

            ex.printStackTrace();
        }

    }

    /**
     * setIntent is not called, so a new intent does not change the verb that onOptionsItemSelected
     * reads from getIntent.
     */
    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }
}
