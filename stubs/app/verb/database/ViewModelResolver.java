package app.verb.database;

import androidx.lifecycle.ViewModelProvider;

import androidx.lifecycle.ViewModelStoreOwner;

/** Stand-in for androidx.lifecycle.ViewModelProvider under a second name; Z0.d_2 does the work. */
public class ViewModelResolver extends ViewModelProvider {
    public ViewModelResolver(ViewModelStoreOwner owner) {
        super(owner);
    }

    public <T> T get(Class<T> modelClass) {
        return (T) m(modelClass);
    }
}
