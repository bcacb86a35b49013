package r0;

import androidx.lifecycle.O_2;

import java.util.concurrent.Callable;

import room.ChangeTracker;
import room.TableObserver;

/** Stand-in for androidx.room.RoomTrackingLiveData: holds the query's result from the start and again after each write to its tables. */
public class u_2 extends O_2 {
    final Callable compute;
    final TableObserver observer;

    public u_2(ChangeTracker tracker, String[] tables, Callable compute) {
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
