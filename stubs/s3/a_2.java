package s3;

/** Stand-in for a kotlinx-coroutines Android service provider (AndroidExceptionPreHandler). */
public final class a_2 {
}
