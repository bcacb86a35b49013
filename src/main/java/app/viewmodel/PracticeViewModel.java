package app.viewmodel;

import android.app.Application;

import app.practice.PracticeRepository;

import com.belbevik.learningenglish.database.LocalRoomDatabase;

public final class PracticeViewModel extends androidx.lifecycle.a_2 {
    public final PracticeRepository practiceStore;

    public PracticeViewModel(Application application) {
        super(application);
        // The repository is given only the practice DAO of the application's database.
        this.practiceStore = new PracticeRepository(LocalRoomDatabase.getInstance(application).practiceDao());
    }
}
