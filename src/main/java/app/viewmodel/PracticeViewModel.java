/*
 * Builds a HistoryRepository around the practice DAO of the shared LocalRoomDatabase. It is set
 * once in the constructor.
 */
package app.viewmodel;

import android.app.Application;

import app.repository.HistoryRepository;

import com.belbevik.learningenglish.database.LocalRoomDatabase;
import androidx.lifecycle.AndroidViewModel;

public final class PracticeViewModel extends AndroidViewModel {
    public final HistoryRepository repository;

    public PracticeViewModel(Application application) {
        super(application);
        this.repository = new HistoryRepository(LocalRoomDatabase.getInstance(application).practiceDao());
    }
}
