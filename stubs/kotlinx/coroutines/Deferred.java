package kotlinx.coroutines;

/** Stand-in for kotlinx.coroutines.Deferred: c() is getCompleted(). */
public interface Deferred {
    Object getCompleted();
}
