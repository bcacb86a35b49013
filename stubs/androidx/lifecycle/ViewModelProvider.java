/*
 * Only a constructor taking an Application is tried, unlike the library's factories, which can
 * also use a no-argument constructor.
 */
package androidx.lifecycle;

import android.app.Application;

import java.util.HashMap;

/** Stand-in for androidx.lifecycle.ViewModelProvider: one view model per class and owner, made by its (Application) constructor. */
public class ViewModelProvider {
    private final ViewModelStoreOwner owner;

    public ViewModelProvider(ViewModelStoreOwner owner) {
        this.owner = owner;
    }

    public <T> T get(Class<T> modelClass) {
        HashMap<Class, Object> store = owner.getViewModelStore();
        Object model = store.get(modelClass);
        if (model == null) {
            try {
                model = modelClass.getConstructor(Application.class).newInstance(owner.getApplication());
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Cannot create an instance of " + modelClass, e);
            }
            store.put(modelClass, model);
        }
        return (T) model;
    }
}
