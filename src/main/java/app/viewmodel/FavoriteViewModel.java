package app.viewmodel;

import android.app.Application;

import androidx.fragment.app.c0_2;

import app.verb.database.FragmentStore;

import com.belbevik.learningenglish.database.LocalRoomDatabase;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import r0.u_2;

public final class FavoriteViewModel extends androidx.lifecycle.a_2 {
    public u_2 favorites;
    /**
     * With a single thread, submitted tasks run one at a time in the order they were submitted.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public final c0_2 repository;
    public u_2 searchResults;

    public FavoriteViewModel(Application application) {
        super(application);
        LocalRoomDatabase database = LocalRoomDatabase.getInstance(application);
        FragmentStore fragmentStore = database.fragmentStore();
        // FavoriteTask casts k back to FragmentStore, so k must hold one.
        c0_2 obj = new c0_2();
        obj.k = fragmentStore;
        this.repository = obj;
    }
}
