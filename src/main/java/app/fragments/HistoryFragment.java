/*
 * A screen that lists favorite words in a plain ListView. The query runs on a single background
 * thread, and its results are posted back to the main thread and added to the ArrayAdapter. A tap
 * hands the tapped word to DispatchRunnable tag 8 at once. The floating button uses ClickAction
 * mode 6, and a banner task is posted a second later. onDestroy stops the executor from taking new
 * work and clears the handler's queue.
 */
package app.fragments;

import actions.ClickAction;

import app.tasks.DispatchRunnable;
import app.verb.database.FragmentStore;
import app.verb.database.QueryCallable;
import androidx.lifecycle.ViewModelProvider;
import app.viewmodel.FavoriteViewModel;
import app.viewmodel.VerbViewModel;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.belbevik.learningenglish.MainActivity;
import com.belbevik.learningenglish.R;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import model.FavoriteEntity;
import androidx.room.RoomSQLiteQuery;

/**
 * The Favorites screen: the favorite verbs (QueryCallable kind 1), a tap opens one (tag 8), a
 * banner (tag 7) and the button back to the Verbs screen.
 */
public class HistoryFragment extends Fragment {
    public boolean destroyed;
    public AdView adView;
    public VerbViewModel historyModel;
    public ArrayAdapter<String> adapter;
    public Handler handler;
    /**
     * A single worker thread keeps the favorites query off the main thread.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_getstarted, container, false);
        handler = new Handler(Looper.getMainLooper());
        historyModel = new ViewModelProvider(this).get(VerbViewModel.class);
        // The repository's dao is typed as Object, so it is cast to the favorite DAO type here.
        FragmentStore favorites = (FragmentStore) new ViewModelProvider(this).get(FavoriteViewModel.class).repository.dao;
        ListView listView = rootView.findViewById(R.id.listViewGetStarted);
        listView.setAdapter(adapter = new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1));
        // The task runs immediately on the main thread rather than being posted. The word is read
        // from the adapter by the tapped position.
        listView.setOnItemClickListener((parent, view, position, id) -> new DispatchRunnable(this, 8, adapter.getItem(position)).run());
        executor.execute(() -> {
            ArrayList<String> words = new ArrayList<>();
            // Kind 1 selects the favorite query. The query has no bind arguments, hence the 0.
            // Each row comes back as a FavoriteEntity, and only its word is kept.
            for (Object favorite : (List) new QueryCallable(favorites, RoomSQLiteQuery.acquire("SELECT * FROM favorite ORDER BY favorite", 0), 1).call()) {
                words.add(((FavoriteEntity) favorite).favorite);
            }
            // An ArrayAdapter may only be changed on the main thread, so the words are posted
            // there. addAll also redraws the list.
            handler.post(() -> adapter.addAll(words));
        });
        rootView.findViewById(R.id.flotante).setOnClickListener(new ClickAction(this, 6));
        if (!requireContext().getPackageName().equals("com.example.verbspro")) {
            handler.postDelayed(new DispatchRunnable(this, 7, rootView), 1000);
        }
        ((MainActivity) requireActivity()).getTitleBar().setTitle(getResources().getString(R.string.title_favorites));
        return rootView;
    }

    @Override
    public void onDestroy() {
        mCalled = true;
        destroyed = true;
        // Its worker thread ends once the tasks already queued have run.
        executor.shutdown();
        // Removes the banner post if it has not run yet, and the words post if it is still queued.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }
}
