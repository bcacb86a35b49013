package threads;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** Stand-in for the ads executors holder: background runs ad work off the main thread. */
public final class AdExecutors {
    public static final Executor background = Executors.newCachedThreadPool();
}
