package coroutines;

/** Stand-in for kotlin.coroutines.ContinuationInterceptor. */
public interface Interceptor extends CoroutineContext {
}
