package androidx.room;

import androidx.lifecycle.LiveData;

import java.util.concurrent.Callable;

import androidx.room.paging.util.ThreadSafeInvalidationObserver;

/** Stand-in for androidx.room.RoomTrackingLiveData: holds the query's result from the start and again after each write to its tables. */
public class RoomTrackingLiveData extends LiveData {
    final Callable compute;
    final ThreadSafeInvalidationObserver observer;

    public RoomTrackingLiveData(InvalidationTracker tracker, String[] tables, Callable compute) {
        this.compute = compute;
        this.observer = new ThreadSafeInvalidationObserver(tables, () -> {
            recompute();
            return null;
        });
        recompute();
        tracker.addObserver(observer);
    }

    void recompute() {
        try {
            setValue(compute.call());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
