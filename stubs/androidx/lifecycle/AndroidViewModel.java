package androidx.lifecycle;

import android.app.Application;

/** Stand-in for AndroidViewModel. */
public class AndroidViewModel extends ViewModel {

    /**
     * The application is ignored here, while AndroidX keeps it for getApplication().
     */
    public AndroidViewModel(Application application) {
    }
}
