package coroutines;

/** Stand-in for kotlin.coroutines.CoroutineContext: an element answers for its own class. */
public interface CoroutineContext {
    default Object get(Class key) {
        return key.isInstance(this) ? this : null;
    }
}
