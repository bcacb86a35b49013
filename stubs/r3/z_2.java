package r3;

/** Stand-in for kotlinx.coroutines.Deferred: c() is getCompleted(). */
public interface z_2 {
    Object c();
}
