package s3;

/** Stand-in for a kotlinx-coroutines Android service provider (AndroidDispatcherFactory). */
public final class b_2 {
}
