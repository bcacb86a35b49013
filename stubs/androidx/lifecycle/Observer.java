package androidx.lifecycle;

/** Stand-in for androidx.lifecycle.Observer: called with each value a LiveData delivers. */
public interface Observer {
    void onChanged(Object value);
}
