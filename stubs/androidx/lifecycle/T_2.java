package androidx.lifecycle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for androidx.lifecycle.MediatorLiveData: while it is observed, it observes its sources. */
public class T_2 extends O_2 {
    final LinkedHashMap<O_2, Observer> sources = new LinkedHashMap<>();

    /** addSource */
    public void k(O_2 source, Observer observer) {
        sources.put(source, observer);
        if (!observers.isEmpty()) {
            source.observeForever(observer);
        }
    }

    public void removeSource(O_2 source) {
        Observer observer = sources.remove(source);
        if (observer != null) {
            source.removeObserver(observer);
        }
    }

    @Override
    protected void onActive() {
        for (O_2 source : new ArrayList<>(sources.keySet())) {
            Observer observer = sources.get(source);
            if (observer != null) {
                source.observeForever(observer);
            }
        }
    }

    @Override
    protected void onInactive() {
        for (Map.Entry<O_2, Observer> entry : sources.entrySet()) {
            entry.getKey().removeObserver(entry.getValue());
        }
    }
}
