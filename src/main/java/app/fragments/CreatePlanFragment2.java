/*
 * Builds a screen with a ListView backed by an empty ArrayAdapter. HistoryTask work is queued on
 * one background thread, and for most package names a second HistoryTask is posted to the main
 * thread after a delay. onCreateView wires the views, view models, click handlers and title bar.
 * onSaveInstanceState and onCreateView pass the savedFragment reference through the parent
 * fragment manager under one shared key. onDestroy sets the destroyed flag, shuts the executor
 * down and drops pending main-thread callbacks.
 */
package app.fragments;

import androidx.appcompat.app.ActionBar;
import actions.ClickAction;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import androidx.lifecycle.ViewModelProvider;
import app.viewmodel.PracticeViewModel;
import app.viewmodel.VerbViewModel;

import com.belbevik.learningenglish.MainActivity;
import com.belbevik.learningenglish.R;
import com.google.android.gms.ads.AdView;

import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class CreatePlanFragment2 extends Fragment {

    /**
     * Raw ArrayAdapter created empty in onCreateView; nothing in this class adds items to it.
     */
    public ArrayAdapter adapter;
    public AdView adView;
    public PracticeViewModel practiceViewModel;
    public VerbViewModel viewModel;

    public View rootView;

    public static final int ZERO_VALUE = 0;

    /**
     * Set in onDestroy() and never cleared, so it only goes from false to true.
     */
    public boolean destroyed;

    /**
     * One worker thread, so submitted tasks run one at a time in submission order; after
     * onDestroy() it accepts no new tasks.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public Handler handler;
    public Fragment savedFragment;

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        // Stores savedFragment under the key that onCreateView reads back on restore, so both
        // places must use the same string.
        getParentFragmentManager().putFragment(savedInstanceState, "crearplanfragment", savedFragment);
    }



    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clearing first means the menu holds only the search menu's items after this call.
        menu.clear();
        inflater.inflate(R.menu.search_menu, menu);
    }



    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_getstarted, container, false);
        // Bound to the main looper, so callbacks posted here run on the UI thread, unlike the
        // HistoryTask handed to the executor.
        handler = new Handler(Looper.getMainLooper());

        // A fresh creation saves itself; a restore recovers savedFragment from the bundle.
        if (savedInstanceState == null) {
            savedFragment = this;
        } else {
            savedFragment = getParentFragmentManager().getFragment("crearplanfragment", savedInstanceState);
        }
        ListView listView;
        // When getActivity() returns null, practiceViewModel and viewModel stay null.
        if (getActivity() != null) {
            practiceViewModel = new PracticeViewModel(getActivity().getApplication());
            viewModel = new ViewModelProvider(this).get(VerbViewModel.class);
        }
        listView = rootView.findViewById(R.id.listViewGetStarted);
        // The adapter field is assigned inline, so it is set before the click dispatcher and
        // HistoryTask receive this fragment.
        listView.setAdapter(adapter = new ArrayAdapter(getActivity(), android.R.layout.simple_list_item_1));
        listView.setOnItemClickListener(new ItemClickDispatcher(1, this));
        // Queued before the delayed post below, so it can start right away on the worker thread,
        // independent of the 1000 ms timer.
        executor.execute(new HistoryTask(this, 3));

        if(!requireContext().getPackageName().equals("com.example.verbspro")){
            // Fires after 1000 ms; onDestroy() removes it if the fragment is torn down first.
            handler.postDelayed(new HistoryTask(this,1), 1000);
        }

        rootView.findViewById(R.id.flotante).setOnClickListener(new ClickAction(this, 6));
        // The cast requires the host activity to be MainActivity; requireActivity() throws
        // IllegalStateException when detached, and requireNonNull throws NullPointerException when
        // getTitleBar() returns null.
        ActionBar titleBar = ((MainActivity)requireActivity()).getTitleBar();
        Objects.requireNonNull(titleBar);
        titleBar.setTitle(getResources().getString(R.string.get_started));
        setHasOptionsMenu();
        return rootView;
    }

    @Override
    public void onDestroy() {
        // Marks the lifecycle call as handled so the fragment manager's super-call check passes.
        mCalled = true;
        destroyed = true;
        // Its worker thread ends once the tasks already queued have run.
        executor.shutdown();
        // Removal runs inside a try, so any exception is only printed and teardown still
        // completes.
        try {
            if (handler != null) {
                handler.removeMessages(0);
                handler.removeCallbacksAndMessages(null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
