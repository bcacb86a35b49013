/*
 * Lists verbs in a RecyclerView with a fast scroller, dividers and a diff-based adapter, and
 * connects a search view in the options menu to the list. onCreateView creates the view model,
 * queues a WordLoadTask on one background thread and builds the list. For most package names it
 * posts DelayedTask mode 0 to load an ad after one second; otherwise it hides the ad layout. One
 * menu item queues another WordLoadTask with its flag set to true. onDestroy sets destroyed, shuts
 * the executor and clears pending posts, and onPause releases the shared text-to-speech engine
 * held in SpeechHelper.
 */
package app.fragments;

import androidx.appcompat.app.ActionBar;
import actions.ClickAction;
import adapters.VerbListAdapter;
import androidx.fragment.app.FragmentActivity;
import diff.ItemDiffCallback;
import loaders.WordLoadTask;
import recycler.DividerDecoration;
import search.QueryTextHandler;
import speech.SpeechHelper;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.VerbViewModel;

import com.belbevik.core.adapter.RecyclerViewFastScroller;
import com.belbevik.learningenglish.MainActivity;
import com.belbevik.learningenglish.R;

import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class WordListFragment extends Fragment {

    /**
     * Captured once in onCreateView and used for the adapter, the divider and the package-name
     * check; it is null until then.
     */
    public FragmentActivity activity;

    public Fragment savedFragment;
    public VerbListAdapter adapter;

    public static final int ZERO_VALUE = 0;
    public VerbViewModel viewModel;

    /**
     * Read by DelayedTask mode 0 to skip the ad load once onDestroy() has run.
     */
    public boolean destroyed;

    /**
     * One worker thread, so the first WordLoadTask and any reload from the menu run one after
     * another, never at the same time.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public Handler handler;
    
    public RecyclerView recyclerView;
    public View rootView;

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        // Uses the same key string as CreatePlanFragment2; the value is read back from this
        // fragment's own saved bundle in onCreateView.
        this.getParentFragmentManager().putFragment(bundle, "crearplanfragment", this.savedFragment);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(2131427388, container, false);
        if (savedInstanceState == null) {
            this.savedFragment = this;
        } else {
            this.savedFragment = this.getParentFragmentManager().getFragment("crearplanfragment", savedInstanceState);
        }
        this.activity = this.getActivity();

        this.handler = new Handler(Looper.getMainLooper());
        // Built directly rather than through a ViewModelProvider, so it is not kept across
        // configuration changes; DelayedTask's observer branch reads its verbs field.
        this.viewModel = new VerbViewModel(this.requireActivity().getApplication());
        // Runs on the worker thread at the same time as the rest of onCreateView, so it can start
        // before setupAdapter() assigns adapter.
        executor.execute(new WordLoadTask(this, false));

        // Estilo
        RecyclerViewFastScroller fastScroller = rootView.findViewById(2131230907);
        recyclerView = rootView.findViewById(2131231108);

        recyclerView.setHasFixedSize(true);

        LinearLayoutManager layoutManager = new LinearLayoutManager(1);
        recyclerView.setLayoutManager(layoutManager);
        // This replaces the manager set just above; FastScrollLayoutManager is the one in effect
        // and shows or hides fastScroller after each layout pass.
        recyclerView.setLayoutManager(new FastScrollLayoutManager(this, fastScroller));

        fastScroller.setRecyclerView(recyclerView);
        View popupView = LayoutInflater.from(fastScroller.getContext())
                .inflate(2131427466, fastScroller, true);
        fastScroller.bubble = popupView.findViewById(2131230908);
        // When the layout lacks the bubble id, bubble stays null and this step is skipped;
        // otherwise the bubble starts hidden.
        if (fastScroller.bubble != null) {
            fastScroller.bubble.setVisibility(View.INVISIBLE);
        }
        fastScroller.handle = fastScroller.findViewById(2131230909);
        DividerDecoration dividerItemDecorator = new DividerDecoration(this.activity);
        this.recyclerView.addItemDecoration(dividerItemDecorator);
        // Adaptador
        this.setupAdapter();
        // The ad post and the hiding of the ad layout are exclusive, chosen by whether the package
        // name equals that fixed value.
        if(!this.activity.getPackageName().equals("com.example.verbspro")) {
            this.handler.postDelayed(new DelayedTask(this, 0), 1000);
        } else {
            RelativeLayout adLayout =  this.rootView.findViewById(2131230963);
            adLayout.setVisibility(View.GONE);
        }

        ActionBar titleBar = ((MainActivity)this.requireActivity()).getTitleBar();
        // Throws NullPointerException when MainActivity has no title bar, before setTitle would
        // fail.
        Objects.requireNonNull(titleBar);
        titleBar.setTitle(this.getResources().getString(2131755046));

        this.setHasOptionsMenu();
        return this.rootView;
    }

    /**
     * Carga el adapatador de letras y le agrega la logica
     * del click
     */
    public void setupAdapter() {
        // Each call builds a new adapter and binds it to the list; it has no click listener until
        // the last line of this method.
        adapter = new VerbListAdapter(new ItemDiffCallback(14), this.activity, new Locale("en"));
        recyclerView.setAdapter(adapter);
        adapter.clickListener = new ClickAction(this,7);
    }

    /**
     * Conecta el buscador del menu con el listado
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
       // Expects the menu to already hold itemSearch with a SearchView action view: a missing item
       // throws NullPointerException, and a different view type fails the cast.
       SearchView searchView = (SearchView)menu.findItem(R.id.itemSearch).getActionView();
       searchView.setOnQueryTextListener(new QueryTextHandler(this, 24, searchView));
    }

    @Override
    public void onResume() {
        mCalled = true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returns true only for the one handled id, so other items are left to other handlers.
        boolean status = false;
        int itemId = item.getItemId();
        if (itemId == 2131230788) {
            status = true;
            // Queued behind any task still running on the single worker, so a reload never
            // overlaps an earlier load.
            executor.execute(new WordLoadTask(this,true));
        }
        return status;
    }

    @Override
    public void onDestroy() {
        mCalled = true;
        destroyed = true;
        // Its worker thread ends once the tasks already queued have run.
        executor.shutdown();
        try {
            if (handler != null) {
                handler.removeMessages(0);
                handler.removeCallbacksAndMessages(null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPause() {
        // The engine is released only after onCreateView has built the adapter; stopping, shutting
        // down and then nulling the static field means a second onPause finds null and does
        // nothing.
        if (adapter != null) {
            // Detiene y libera el motor de texto a voz
            if (SpeechHelper.textToSpeech != null) {
                SpeechHelper.textToSpeech.stop();
                SpeechHelper.textToSpeech.shutdown();
                SpeechHelper.textToSpeech = null;
            }
        }
        // Marks the lifecycle call as handled so the fragment manager's super-call check passes.
        mCalled = true;
    }
}
