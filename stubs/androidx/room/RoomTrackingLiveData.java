package androidx.room;

import androidx.lifecycle.LiveData;

import java.util.concurrent.Callable;

import room.ChangeTracker;
import room.TableObserver;

/** Stand-in for androidx.room.RoomTrackingLiveData: holds the query's result from the start and again after each write to its tables. */
public class RoomTrackingLiveData extends LiveData {
    final Callable compute;
    final TableObserver observer;

    public RoomTrackingLiveData(ChangeTracker tracker, String[] tables, Callable compute) {
        this.compute = compute;
        this.observer = new TableObserver(tables, () -> {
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
