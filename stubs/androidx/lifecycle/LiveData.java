package androidx.lifecycle;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * Stand-in for androidx.lifecycle.LiveData: mData is the value, NOT_SET until one is set. Observers are
 * called on the main thread; a value set on another thread is held at once and posted to them.
 */
public abstract class LiveData {
    public static final Object NOT_SET = new Object();
    public volatile Object mData = NOT_SET;
    int version = -1;
    /** Each observer with the version it last received. */
    final LinkedHashMap<Observer, Integer> observers = new LinkedHashMap<>();

    /** The owner's lifecycle is not followed. */
    public void observe(LifecycleOwner owner, Observer observer) {
        observeForever(observer);
    }

    public void observeForever(Observer observer) {
        if (observers.put(observer, -1) == null && observers.size() == 1) {
            onActive();
        }
        dispatch();
    }

    public void removeObserver(Observer observer) {
        if (observers.remove(observer) != null && observers.isEmpty()) {
            onInactive();
        }
    }

    protected void onActive() {
    }

    protected void onInactive() {
    }

    public void setValue(Object value) {
        synchronized (this) {
            mData = value;
            version++;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            dispatch();
        } else {
            new Handler(Looper.getMainLooper()).post(this::dispatch);
        }
    }

    void dispatch() {
        Object value;
        int current;
        synchronized (this) {
            value = mData;
            current = version;
        }
        for (Observer observer : new ArrayList<>(observers.keySet())) {
            Integer seen = observers.get(observer);
            if (seen != null && seen < current) {
                observers.put(observer, current);
                observer.onChanged(value);
            }
        }
    }
}
