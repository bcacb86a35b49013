package kotlinx.coroutines.android;

/** Stand-in for a kotlinx-coroutines Android service provider (AndroidExceptionPreHandler). */
public final class AndroidExceptionPreHandler {
}
