package coroutines;

/** Stand-in for Kotlin's CombinedContext: left plus element. */
public final class CombinedContext implements CoroutineContext {
    public final CoroutineContext left;
    public final CoroutineContext element;

    CombinedContext(CoroutineContext left, CoroutineContext element) {
        this.left = left;
        this.element = element;
    }

    /**
     * Unlike Kotlin's, get never searches left or element.
     */
    public static CoroutineContext plus(CoroutineContext left, CoroutineContext element) {
        return new CombinedContext(left, element);
    }
}
