package androidx.lifecycle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for androidx.lifecycle.MediatorLiveData: while it is observed, it observes its sources. */
public class MediatorLiveData extends LiveData {
    final LinkedHashMap<LiveData, Observer> sources = new LinkedHashMap<>();

    /**
     * A source added again with another observer replaces it silently, while AndroidX throws
     * IllegalArgumentException for that.
     */
    public void addSource(LiveData source, Observer observer) {
        sources.put(source, observer);
        if (!observers.isEmpty()) {
            source.observeForever(observer);
        }
    }

    public void removeSource(LiveData source) {
        Observer observer = sources.remove(source);
        if (observer != null) {
            source.removeObserver(observer);
        }
    }

    @Override
    protected void onActive() {
        for (LiveData source : new ArrayList<>(sources.keySet())) {
            Observer observer = sources.get(source);
            if (observer != null) {
                source.observeForever(observer);
            }
        }
    }

    @Override
    protected void onInactive() {
        for (Map.Entry<LiveData, Observer> entry : sources.entrySet()) {
            entry.getKey().removeObserver(entry.getValue());
        }
    }
}
