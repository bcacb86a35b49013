package androidx.lifecycle;

import android.app.Application;

import java.util.HashMap;

/** Stand-in for androidx.lifecycle.ViewModelStoreOwner: keeps its view models by class. */
public interface ViewModelStoreOwner {
    HashMap<Class, Object> getViewModelStore();

    /** The Application handed to a new view model. */
    Application getApplication();
}
