package app.viewmodel;

import android.app.Application;

import app.repository.DaoRepository;

import app.verb.database.FragmentStore;

import com.belbevik.learningenglish.database.LocalRoomDatabase;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import androidx.room.RoomTrackingLiveData;
import androidx.lifecycle.AndroidViewModel;

public final class FavoriteViewModel extends AndroidViewModel {
    public RoomTrackingLiveData favorites;
    /**
     * With a single thread, submitted tasks run one at a time in the order they were submitted.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public final DaoRepository repository;
    public RoomTrackingLiveData searchResults;

    public FavoriteViewModel(Application application) {
        super(application);
        LocalRoomDatabase database = LocalRoomDatabase.getInstance(application);
        FragmentStore fragmentStore = database.fragmentStore();
        // FavoriteTask casts k back to FragmentStore, so k must hold one.
        DaoRepository obj = new DaoRepository();
        obj.dao = fragmentStore;
        this.repository = obj;
    }
}
