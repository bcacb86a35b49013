package coroutines;

/** Stand-in for kotlin.coroutines.CoroutineContext as a type; coroutines.ExecutionContext looks up its elements. */
public interface CoroutineContext {
}
