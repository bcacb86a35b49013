package kotlinx.coroutines.android;

/** Stand-in for a kotlinx-coroutines Android service provider (AndroidDispatcherFactory). */
public final class AndroidDispatcherFactory {
}
