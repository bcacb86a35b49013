package kotlinx.coroutines;

import kotlinx.coroutines.scheduling.DefaultScheduler;

/** Stand-in for kotlinx.coroutines.Dispatchers. */
public final class Dispatchers {
    public static final DefaultScheduler Default = new DefaultScheduler();
}
