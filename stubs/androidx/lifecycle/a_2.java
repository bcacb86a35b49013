package androidx.lifecycle;

import android.app.Application;

/** Stand-in for androidx.lifecycle.AndroidViewModel. */
public class a_2 extends ViewModel {

    public a_2(Application application) {
    }
}
