/*
 * Holds the favorites state: a repository whose dao is the database's FragmentStore, a
 * single-thread executor and two LiveData slots. FavoriteTask fills favorites lazily.
 */
package app.viewmodel;

import android.app.Application;

import app.repository.DaoRepository;

import com.belbevik.learningenglish.database.LocalRoomDatabase;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import androidx.room.RoomTrackingLiveData;
import androidx.lifecycle.AndroidViewModel;

public final class FavoriteViewModel extends AndroidViewModel {
    public RoomTrackingLiveData favorites;
    /**
     * One worker thread runs submitted tasks one at a time, in order.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public final DaoRepository repository;
    public RoomTrackingLiveData searchResults;

    public FavoriteViewModel(Application application) {
        super(application);
        // FavoriteTask casts dao back to FragmentStore, so dao must hold one.
        this.repository = new DaoRepository();
        this.repository.dao = LocalRoomDatabase.getInstance(application).fragmentStore();
    }
}
