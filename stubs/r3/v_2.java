package r3;

/** Stand-in for kotlinx.coroutines.CoroutineScope. */
public interface v_2 {
}
