package kotlinx.coroutines;

import coroutines.CoroutineContext;

/** Stand-in for kotlinx.coroutines.SupervisorJobImpl: a job element (nothing here is cancelled through it). */
public final class SupervisorJobImpl implements CoroutineContext {

    public SupervisorJobImpl(SupervisorJobImpl parent) {
    }
}
