package app.verb.database;

import Z0.d_2;

import androidx.lifecycle.ViewModelStoreOwner;

/** Stand-in for androidx.lifecycle.ViewModelProvider under a second name; Z0.d_2 does the work. */
public class ViewModelResolver extends d_2 {
    public ViewModelResolver(ViewModelStoreOwner owner) {
        super(owner);
    }

    public <T> T get(Class<T> modelClass) {
        return (T) m(modelClass);
    }
}
