package androidx.lifecycle;

import kotlin.jvm.functions.Function1;

/** Stand-in for the observer Transformations.switchMap puts on its trigger: each value maps to a LiveData that the result then follows. */
public final class SwitchMapObserver implements Observer {
    final Function1 transform;
    final MediatorLiveData result;
    LiveData current;

    public SwitchMapObserver(Function1 transform, MediatorLiveData result) {
        this.transform = transform;
        this.result = result;
    }

    @Override
    public void onChanged(Object value) {
        LiveData next = (LiveData) transform.invoke(value);
        if (next == current) {
            return;
        }
        if (current != null) {
            result.removeSource(current);
        }
        current = next;
        if (next != null) {
            result.addSource(next, result::setValue);
        }
    }
}
