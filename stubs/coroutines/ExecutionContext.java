package coroutines;

import b3.i_2;

/** Stand-in for kotlin.coroutines.CoroutineContext: an element answers for its own class. */
public interface ExecutionContext extends i_2 {

    default Object get(Class key) {
        return key.isInstance(this) ? this : null;
    }
}
