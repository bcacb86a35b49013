/*
 * Main screen with a navigation drawer and toolbar actions that send, copy or text a share
 * message. On first launch, unless the package has one particular name, onCreate stores a flag and
 * registers a repeating alarm for AlarmReceiver. It then wires the toolbar, the drawer toggle and
 * the navigation listener, records a word list replacement on a fresh start, and takes the
 * ShareHelper held in a static. The menu handlers build their intents from ShareTextProvider's
 * text and the helper's context, and the drawer handler records fragment replacements in the one
 * BackStackRecord made in the constructor.
 */
package com.belbevik.learningenglish;

import com.google.android.material.navigation.NavigationView;

import androidx.appcompat.app.ActionBar;

import util.ShareHelper;

import util.ShareTextProvider;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Telephony;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.BackStackRecord;

import com.belbevik.learningenglish.services.AlarmReceiver;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;

import java.util.Calendar;
import java.util.Objects;

import app.fragments.CreatePlanFragment2;
import app.fragments.HistoryFragment;
import app.fragments.WordListFragment;

public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * Assigned at the end of onCreate, so shareApp and the menu handlers depend on it; they read
     * its context field for resources and system services.
     */
    public ShareHelper shareHelper;
    /**
     * One fragment transaction made at construction and bound to this activity's fragment manager;
     * each replace call adds an operation to it.
     */
    public final BackStackRecord transaction;

    /**
     * mFragments is a field of the activity base class, so it is already set when this constructor
     * body runs.
     */
    public MainActivity(){

        transaction = new BackStackRecord();
        transaction.mManager = mFragments.mHost.mFragmentManager;
    }

    /**
     * Builds a plain-text SEND intent whose subject is the app name label and whose text is a
     * resource string, two platform line separators, then the share text, and opens it through a
     * chooser titled by another resource string; both strings are resolved through the helper's
     * context.
     */
    public final void shareApp(){
        String subject = getResources().getString(R.string.app_name_label);
        String shareText = ShareTextProvider.getShareText(getApplicationContext());
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("text/plain");
        intent.putExtra("android.intent.extra.SUBJECT", subject);
        Context context = shareHelper.context;
        intent.putExtra("android.intent.extra.TEXT",
                context.getResources().getString(2131755301) + System.getProperty("line.separator")
                        + System.getProperty("line.separator") + shareText);
        Intent chooser = Intent.createChooser(intent, context.getResources().getString(2131755303));
        if (chooser != null) {
            startActivity(chooser);
        }
    }

    @Override
    public final void onBackPressed() {
        DrawerLayout mDrawerLayout;

        mDrawerLayout =  findViewById(R.id.drawer_layout);

        View drawerView = mDrawerLayout.findDrawerWithGravity(Gravity.START);
        // Back first closes an open start-side drawer; only when there is no such drawer or it is
        // already closed does the default back handling run.
        if (drawerView != null ? DrawerLayout.isDrawerOpen(drawerView) : false) {
            mDrawerLayout.close();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        var appContext = this.getApplicationContext();
        var prefs = appContext.getSharedPreferences("KEY_RUN_FIRST_TIME", Context.MODE_PRIVATE);
        // A missing key reads as false, so a new install counts as a first run.
        var isFirstRun = prefs.getBoolean("KEY_RUN_FIRST_TIME", false);

        // On the first run outside the Pro version, schedule a repeating reminder alarm.

        if(!(Objects.requireNonNull(appContext).getPackageName().equals("com.example.aprenderverbospro")) && (
                !isFirstRun
        )){

            // The flag is stored before the alarm is set, so later launches skip this block.
            prefs.edit().putBoolean("KEY_RUN_FIRST_TIME", true).apply();
            Context context = getApplicationContext();
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.HOUR_OF_DAY, 10 );
            calendar.set(Calendar.MINUTE, 0);calendar.set(Calendar.SECOND, 0);
            // Target is today at 10:00:00; if that moment has passed, one day is added. Example:
            // opening at 15:30 sets the first alarm for 10:00 tomorrow, opening at 09:00 sets it
            // for 10:00 today.
            if( (Calendar.getInstance()).after(calendar) ) {
                calendar.add(Calendar.DATE, 1);
            }
            // schedule the reminder alarm every six days
            AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            Intent alarmIntent = new Intent(context, AlarmReceiver.class);
            alarmIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // From Android 12 (API S) the PendingIntent must declare mutability and is made
            // immutable; older versions use FLAG_UPDATE_CURRENT. Request code 0 with the same
            // intent yields the same PendingIntent on each call.
            PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, alarmIntent,  Build.VERSION.SDK_INT >= Build.VERSION_CODES.S? PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT);
            // RTC_WAKEUP fires at wall-clock time and can wake the device; the interval 6 ×
            // INTERVAL_DAY is 518,400,000 ms, and as an inexact alarm the system may shift each
            // delivery.
            alarmManager.setInexactRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), 6 * AlarmManager.INTERVAL_DAY , pendingIntent);
            Log.i("com.belbevik.learningenglish.MainActivity", "App running first time");

        }

        setContentView(R.layout.activity_main);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        DrawerLayout mDrawerLayout = findViewById(R.id.drawer_layout);
        NavigationView navigationView = findViewById(R.id.navview);

        ActionBarDrawerToggle drawerToggle = new ActionBarDrawerToggle(
                this, mDrawerLayout, toolbar);
        mDrawerLayout.addDrawerListener(drawerToggle);

        // Sync the toggle indicator with the current drawer state
        DrawerLayout toggleDrawer = drawerToggle.mDrawerLayout;
        View drawerView = toggleDrawer.findDrawerWithGravity(Gravity.START);
        // The slider is set to 1 when the start drawer is open and 0 when closed, and the close or
        // open description chosen next matches that same state.
        drawerToggle.setPosition((drawerView != null ? DrawerLayout.isDrawerOpen(drawerView) : false) ? 1.0F : 0.0F);
        View currentDrawerView = toggleDrawer.findDrawerWithGravity(Gravity.START);
        int description = (currentDrawerView != null ? DrawerLayout.isDrawerOpen(currentDrawerView) : false) ? drawerToggle.mCloseDrawerContentDescRes : drawerToggle.mOpenDrawerContentDescRes;
        ActionBarDrawerToggle.Delegate delegate = drawerToggle.mActivityImpl;
        // Logged once per toggle, because drawerToggle.mWarnedForDisplayHomeAsUp is set after the first warning.
        if (!drawerToggle.mWarnedForDisplayHomeAsUp && !delegate.isNavigationVisible()) {
            Log.w("ActionBarDrawerToggle",
                    "DrawerToggle may not show up because NavigationIcon is not visible. You may need to call actionbar.setDisplayHomeAsUpEnabled(true);");
            drawerToggle.mWarnedForDisplayHomeAsUp = true;
        }
        delegate.setActionBarUpIndicator(drawerToggle.mSlider, description);

        // Drawer item taps reach onNavigationItemSelected below.
        navigationView.setNavigationItemSelectedListener(this);

        // A restored state brings its fragments back; only a fresh start adds the word list.
        if (savedInstanceState == null) {
            final WordListFragment frag = new WordListFragment();
            this.transaction.replace(R.id.content_frame, frag);
        }
        // Create the shared helper once and reuse it
        // One helper held in a static, created with the application context, so later MainActivity
        // instances reuse it.
        if (ShareHelper.instance == null) {
            ShareHelper.instance = new ShareHelper(getApplicationContext(), false);
        }
        shareHelper = ShareHelper.instance;

    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Both menu resources inflate into one menu, drawer_menu items first; returning true lets
        // the menu show.
        getMenuInflater().inflate(R.menu.drawer_menu, menu);
        getMenuInflater().inflate(R.menu.action_settings, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {

        final int id = menuItem.getItemId();

        // Builds a SENDTO intent with a mailto: URI, the app name label as subject and a body of
        // that label, three newlines and the share text, then opens it in a chooser. chooser stays
        // null when the helper context is null or the catch runs, and then nothing starts.
        if (id == R.id.item_rate) {

            String subject = getResources().getString(R.string.app_name_label);
            String body = getResources().getString(R.string.app_name_label)
                    + "\n\n\n"
                    + ShareTextProvider.getShareText(getApplicationContext());
            Context context = shareHelper.context;
            Intent chooser;
            if (context != null) {
                Intent emailIntent = new Intent("android.intent.action.SENDTO");
                emailIntent.setData(Uri.parse("mailto:"));
                emailIntent.putExtra("android.intent.extra.SUBJECT", subject);
                emailIntent.putExtra("android.intent.extra.TEXT", body);
                try {
                    chooser = Intent.createChooser(emailIntent, context.getResources().getString(2131755298));
                } catch (ActivityNotFoundException ex) {
                    Toast.makeText(context, context.getResources().getString(2131755299), Toast.LENGTH_SHORT).show();
                    chooser = null;
                }
            } else {
                chooser = null;
            }
            if (chooser != null) {
                startActivity(chooser);
            }

            return true;
        }
        if (id == R.id.action_share) {
            shareApp();

            return true;
        }
        // Puts the share text on the clipboard as plain text, using the same resource string as
        // clip label and toast text; with a null helper context nothing happens, yet the item
        // still counts as handled.
        if (id == R.id.item_copy) {
            String shareText = ShareTextProvider.getShareText(getApplicationContext());
            Context context = shareHelper.context;
            if (context != null) {
                ((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE))
                        .setPrimaryClip(ClipData.newPlainText(context.getResources().getString(2131755094), shareText));
                Toast.makeText(context, context.getResources().getString(2131755094), Toast.LENGTH_SHORT).show();
            }

            return true;
        }

        if (id == R.id.item_sms) {
            String shareText = ShareTextProvider.getShareText(getApplicationContext());
            // The default SMS app is targeted when the platform reports one; if it reports none,
            // setPackage is skipped and any app accepting a plain-text SEND may take the intent.
            String defaultSmsPackage = Telephony.Sms.getDefaultSmsPackage(shareHelper.context);
            Intent smsIntent = new Intent("android.intent.action.SEND");
            smsIntent.setType("text/plain");
            smsIntent.putExtra("android.intent.extra.TEXT", shareText);
            if (defaultSmsPackage != null) {
                smsIntent.setPackage(defaultSmsPackage);
            }
            startActivity(smsIntent);

            return true;
        }

        return super.onOptionsItemSelected(menuItem);
    }

    /**
     * A drawer item shows its screen in the content frame and closes the drawer.
     */
    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Mapping: nav_history gives CreatePlanFragment2, nav_favorites gives HistoryFragment, and
        // any other id gives WordListFragment, so an unknown item falls back to the word list.
        transaction.replace(R.id.content_frame, id == R.id.nav_history ? new CreatePlanFragment2()
                : id == R.id.nav_favorites ? new HistoryFragment() : new WordListFragment());
        ((DrawerLayout) findViewById(R.id.drawer_layout)).close();
        return true;
    }

    /**
     * Returns the action bar set up from the toolbar in onCreate; like getSupportActionBar it may
     * be null.
     */
    public final ActionBar getTitleBar() {
        return getSupportActionBar();
    }

}
