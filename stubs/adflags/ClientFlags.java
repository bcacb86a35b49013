package adflags;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Stand-in for the ads client flags holder: store maps each flag to its value. */
public final class ClientFlags {
    public static final ClientFlags instance = new ClientFlags();

    public final Map<Object, Object> store = new ConcurrentHashMap<>();
}
