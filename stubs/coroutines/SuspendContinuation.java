package coroutines;

/** Stand-in for kotlin.coroutines.Continuation: the context a suspended call runs under. */
public interface SuspendContinuation {
    CoroutineContext getContext();
}
