package b3;

/** Stand-in for kotlin.coroutines.CoroutineContext as a type; coroutines.ExecutionContext looks up its elements. */
public interface i_2 {
}
