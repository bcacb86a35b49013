package androidx.lifecycle;

import java.util.ArrayList;

/** Stand-in for Lifecycle (LifecycleRegistry): a current state and observers told of each change. */
public class Lifecycle {
    public enum State {
        DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED;

        public boolean isAtLeast(State state) {
            return compareTo(state) >= 0;
        }
    }

    private State state = State.INITIALIZED;
    private final ArrayList<Observer> observers = new ArrayList<>();

    public State getCurrentState() {
        return state;
    }

    /** The observer gets each new State through onChanged. */
    public void addObserver(Observer observer) {
        observers.add(observer);
    }

    public void removeObserver(Observer observer) {
        observers.remove(observer);
    }

    public void setCurrentState(State newState) {
        if (state == newState) {
            return;
        }
        state = newState;
        for (Observer observer : new ArrayList<>(observers)) {
            observer.onChanged(newState);
        }
    }
}
