package kotlinx.coroutines;

/** Stand-in for kotlinx.coroutines.Deferred. */
public interface Deferred {
    Object getCompleted();
}
