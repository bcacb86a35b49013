package suspension;

import coroutines.SuspendContinuation;

/** Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl: the caller's frame of a suspending call. */
public abstract class ContinuationFrame implements SuspendContinuation {
}
