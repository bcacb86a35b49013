/*
 * Runs one deferred job picked by an integer tag, with the job's receiver in target and its input
 * in argument. Each case casts both to the types it expects, so a mismatched tag and object pair
 * fails with ClassCastException when run. The jobs drain a TransactionExecutor queue, insert an
 * Entry in a Room transaction, populate verbs from a VerbLoader, load banner ads into fragments,
 * refresh or expand plan lists, open ConjugationActivity for a chosen verb, schedule a delayed
 * startup task and deliver a loaded Typeface.
 */
package app.tasks;

import androidx.core.content.res.ResourcesCompat;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import app.repository.DaoRepository;
import androidx.profileinstaller.ProfileInstallerInitializer;

import com.belbevik.core.database.entity.Verb;
import com.belbevik.learningenglish.ConjugationActivity;
import com.belbevik.learningenglish.R;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import app.fragments.CreatePlanFragment;
import app.fragments.CreatePlanFragment2;
import app.fragments.CreatePlanSearchFragment;
import app.fragments.HistoryFragment;
import app.fragments.VerbDetailFragment;
import app.verb.database.EntryDao;
import app.verb.database.VerbDao;
import app.viewmodel.VerbViewModel;
import concurrent.ContextTask;
import androidx.room.TransactionExecutor;
import data.VerbLoader;
import androidx.room.RoomDatabase;
import entity.Entry;
import repository.EntryRepository;
import room.EntityAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Random;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.AdSize;

/**
 * All three fields are final and set once, so every call to run() works on the same inputs.
 */
public final class DispatchRunnable implements Runnable {
   public final Object target;
   public final Object argument;
   public final int tag;

   /**
    * The tag comes between target and argument here, unlike the field order.
    */
   public DispatchRunnable(Object target, int tag, Object argument) {
      this.tag = tag;
      this.target = target;
      this.argument = argument;
   }

   @Override
   public final void run() {
      // Each tag selects one deferred task; target and argument are its inputs.
      switch (tag) {
         default:
            // Any tag without its own case is treated as a queued command plus the TransactionExecutor
            // that owns it.
            Runnable command = (Runnable) target;
            TransactionExecutor executor = (TransactionExecutor) argument;
            // scheduleNext sits in finally, so the executor is asked for its next command even
            // when this one throws.
            try {
               command.run();
            } finally {
               executor.scheduleNext();
            }
            return;
         case 12:
            ((ProfileInstallerInitializer) target).getClass();
            Handler handler;
            // From API 28 the handler comes from Handler28Impl.createAsync on the main looper;
            // older versions use a plain main-looper Handler.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
               handler = ProfileInstallerInitializer.Handler28Impl.createAsync(Looper.getMainLooper());
            } else {
               handler = new Handler(Looper.getMainLooper());
            }

            // Start the task on the main looper after 5 to 6 seconds.
            handler.postDelayed(new ContextTask((Context) argument, 1), 5000L + (new Random()).nextInt(Math.max(1000, 1)));
            return;
         case 11:
            // The banner is only bound and loaded while the fragment has not been destroyed.
            VerbDetailFragment detailFragment = (VerbDetailFragment) target;
            if (!detailFragment.destroyed) {
               // The banner view is found inside the passed root view and kept in the fragment's
               // adView field.
               detailFragment.adView = ((View) argument).findViewById(R.id.bannerView);
               AdRequest.Builder detailBuilder = new AdRequest.Builder(1);
               AdRequest detailRequest = new AdRequest(detailBuilder);
               ArrayList detailTestDevices = new ArrayList();
               // The single hard-coded device id is copied into the list given to
               // RequestConfiguration, which MobileAds applies globally before the ad is
               // requested.
               List detailDeviceIds = Collections.singletonList("B3BD314B2ADB2C575D2E3735B1802F7E");
               detailTestDevices.clear();
               if (detailDeviceIds != null) {
                  detailTestDevices.addAll(detailDeviceIds);
               }

               MobileAds.setRequestConfiguration(new RequestConfiguration(1, detailTestDevices));
               detailFragment.adView.loadAd(detailRequest);
            }

            return;
         case 10:
            // Received items are appended to the adapter's current contents, not swapped in, and
            // the list is then told to redraw.
            CreatePlanFragment2 listFragment = (CreatePlanFragment2) target;
            listFragment.adapter.addAll((List) argument);
            listFragment.adapter.notifyDataSetChanged();
            return;
         case 9:
            CreatePlanFragment2 historyListFragment = (CreatePlanFragment2) target;
            // The argument's string form is the lookup key; the Verb found, possibly null, travels
            // to ConjugationActivity as a serializable extra under "KEY_VERB".
            Verb planVerb = historyListFragment.viewModel.findVerb(argument.toString());
            Context planContext = historyListFragment.getContext();
            Bundle planBundle = new Bundle();
            planBundle.putSerializable("KEY_VERB", planVerb);
            Intent planIntent = new Intent(planContext, ConjugationActivity.class);
            planIntent.putExtras(planBundle);
            historyListFragment.startActivity(planIntent);
            return;
         case 8:
            HistoryFragment historyFragment = (HistoryFragment) target;
            // Same flow as the plan list case, but the verb is looked up through the history
            // fragment's model.
            Verb historyVerb = historyFragment.historyModel.findVerb(argument.toString());
            Context historyContext = historyFragment.getContext();
            Bundle historyBundle = new Bundle();
            historyBundle.putSerializable("KEY_VERB", historyVerb);
            Intent historyIntent = new Intent(historyContext, ConjugationActivity.class);
            historyIntent.putExtras(historyBundle);
            historyFragment.startActivity(historyIntent);
            return;
         case 7:
            HistoryFragment bannerHistoryFragment = (HistoryFragment) target;
            if (!bannerHistoryFragment.destroyed) {
               // Same banner flow as the detail fragment case, applied to the history fragment.
               bannerHistoryFragment.adView = ((View) argument).findViewById(R.id.bannerView);
               AdRequest.Builder historyBuilder = new AdRequest.Builder(1);
               AdRequest historyRequest = new AdRequest(historyBuilder);
               ArrayList historyTestDevices = new ArrayList();
               List historyDeviceIds = Collections.singletonList("B3BD314B2ADB2C575D2E3735B1802F7E");
               historyTestDevices.clear();
               if (historyDeviceIds != null) {
                  historyTestDevices.addAll(historyDeviceIds);
               }

               MobileAds.setRequestConfiguration(new RequestConfiguration(1, historyTestDevices));
               bannerHistoryFragment.adView.loadAd(historyRequest);
            }

            return;
         case 6:
            Verb searchVerb = (Verb) argument;
            CreatePlanSearchFragment searchFragment = (CreatePlanSearchFragment) target;
            // A non-null verb triggers a reload of the view model's loader; null shows the
            // empty-history error instead.
            if (searchVerb != null) {
               searchFragment.viewModel.loader.reload();
            } else {
               Toast.makeText(searchFragment.getContext(), searchFragment.getResources().getString(R.string.error_empty_history), Toast.LENGTH_LONG).show();
            }

            return;
         case 5:
            Verb selectedVerb = (Verb) argument;
            CreatePlanFragment planFragment = (CreatePlanFragment) target;
            if (selectedVerb != null) {
               // The adapter is attached only when the list and adapter exist and the adapter has
               // data, after which each group is expanded.
               if (planFragment.expandableList != null && planFragment.planAdapter != null && !planFragment.planAdapter.isEmpty()) {
                  planFragment.expandableList.setAdapter(planFragment.planAdapter);

                  for (int group = 0; group < planFragment.planAdapter.groups.size(); ++group) {
                     planFragment.expandableList.expandGroup(group);
                  }
               }
            } else {
               Toast.makeText(planFragment.getContext(), planFragment.getResources().getString(R.string.error_empty_history), Toast.LENGTH_LONG).show();
            }

            return;
         case 4:
            View rootView = (View) argument;
            CreatePlanFragment adPlanFragment = (CreatePlanFragment) target;
            // Unlike the other banner cases, a new AdView is built and sized here rather than
            // found in the layout.
            if (!adPlanFragment.destroyed) {
               AdView bannerAd = new AdView(rootView.getContext());
               Context fragmentContext = adPlanFragment.getContext();
               // A detached fragment has no context; this throws NullPointerException instead of
               // sizing against nothing.
               Objects.requireNonNull(fragmentContext);
               DisplayMetrics screenMetrics = Resources.getSystem().getDisplayMetrics();
               // Width in dp comes from the system display metrics and is truncated, for example
               // 1080 px at density 2.625 gives 411.
               int widthDp = (int)((float)screenMetrics.widthPixels / screenMetrics.density);
               // The application context's resources are preferred when that context exists.
               Resources res = (fragmentContext.getApplicationContext() != null
                     ? fragmentContext.getApplicationContext() : fragmentContext).getResources();

               DisplayMetrics appMetrics;
               int heightDp;
               // Height in dp is rounded; -1 marks metrics that could not be read.
               if (res != null && (appMetrics = res.getDisplayMetrics()) != null && res.getConfiguration() != null) {
                  heightDp = Math.round((float)appMetrics.heightPixels / appMetrics.density);
               } else {
                  heightDp = -1;
               }

               // Banner height follows the screen width, capped at 15% of the screen height
               // (at most 90) and never below 50.
               AdSize adSize;
               if (heightDp == -1) {
                  adSize = AdSize.INVALID;
               } else {
                  // For 869 dp of height, 15% rounds to 130, so the cap becomes 90.
                  int maxHeight = Math.min(90, Math.round((float)heightDp * 0.15F));
                  int widthHeight;
                  // Wide screens scale from 728x90, mid widths from 468x60, narrow ones from
                  // 320x50, with fixed heights of 81 and 68 between the ranges.
                  if (widthDp > 655) {
                     widthHeight = Math.round(((float)widthDp / 728.0F) * 90.0F);
                  } else if (widthDp > 632) {
                     widthHeight = 81;
                  } else if (widthDp > 526) {
                     widthHeight = Math.round(((float)widthDp / 468.0F) * 60.0F);
                  } else if (widthDp > 432) {
                     widthHeight = 68;
                  } else {
                     widthHeight = Math.round(((float)widthDp / 320.0F) * 50.0F);
                  }

                  // For 411 dp of width the height is round(411 / 320 * 50) = 64, which stays
                  // between 50 and 90.
                  adSize = new AdSize(widthDp, Math.max(Math.min(widthHeight, maxHeight), 50));
               }

               // The anchored adaptive flag is set on both paths, including the INVALID size.
               adSize.anchoredAdaptive = true;
               bannerAd.setAdSize(adSize);
               bannerAd.setAdUnitId(adPlanFragment.banner);
               AdRequest.Builder bannerBuilder = new AdRequest.Builder(1);
               AdRequest bannerRequest = new AdRequest(bannerBuilder);
               ArrayList bannerTestDevices = new ArrayList();
               List bannerDeviceIds = Collections.singletonList("B3BD314B2ADB2C575D2E3735B1802F7E");
               bannerTestDevices.clear();
               if (bannerDeviceIds != null) {
                  bannerTestDevices.addAll(bannerDeviceIds);
               }

               MobileAds.setRequestConfiguration(new RequestConfiguration(1, bannerTestDevices));
               bannerAd.loadAd(bannerRequest);
               ((LinearLayout)rootView.findViewById(R.id.bannerView)).addView(bannerAd);
            }

            return;
         case 3:
            VerbViewModel verbViewModel = (VerbViewModel) target;
            String message;
            buildMessage: {
               // getClass() throws NullPointerException on a null view model before any loading
               // starts.
               verbViewModel.getClass();
               List verbs = ((VerbLoader) argument).loadVerbs();
               // The verbs are inserted only when both the list and the repository exist;
               // otherwise the fallback message is logged.
               if (verbs != null) {
                  DaoRepository repository = verbViewModel.repository;
                  if (repository != null) {
                     ((VerbDao)repository.dao).insertAll(verbs);
                     message = "Populate Data Insert All Verbs : ---:::--- " + verbs.size();
                     // Breaking out of the labeled block skips the fallback message, so the count
                     // is logged.
                     break buildMessage;
                  }
               }

               message = "populateData null";
            }

            Log.w("VerbViewModel", message);
            return;
         case 2:
            Runnable task = (Runnable) argument;
            TransactionExecutor queue = (TransactionExecutor) target;
            // Same drain step as the default case, but here the executor is the target and the
            // command is the argument.
            queue.getClass();

            try {
               // The return inside try still runs the finally block, so scheduleNext always
               // follows the command.
               task.run();
               return;
            } finally {
               queue.scheduleNext();
            }
         case 1:
            Entry entry = (Entry)argument;
            EntryDao entryDao = ((EntryRepository)target).dao;
            RoomDatabase database = entryDao.database;
            // Room's check runs before the transaction opens.
            database.assertNotSuspendingTransaction();
            database.beginTransaction();

            try {
               EntityAdapter insertAdapter = entryDao.insertAdapter;
               // The adapter's statement is acquired for this insert and released in finally even
               // if binding or execution throws.
               SupportSQLiteStatement statement = insertAdapter.acquire();

               try {
                  insertAdapter.bind(statement, entry);
                  statement.execute();
               } finally {
                  insertAdapter.release(statement);
               }

               // Marked successful only after execute returns; if an exception skips this line,
               // endTransaction rolls the insert back.
               database.setTransactionSuccessful();
            } finally {
               database.endTransaction();
            }

            return;
         case 0:
            ((ResourcesCompat.FontCallback)target).onTypefaceRetrieved((Typeface)argument);
      }

   }
}
