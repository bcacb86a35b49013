/*
 * Attaches one throwable to another as suppressed through the reflected handle in
 * ThrowableMethods, doing nothing when that handle is null, and supplies a
 * FallbackThreadLocalRandom as a Random.
 */
package throwable;

import java.lang.reflect.Method;

import kotlin.random.FallbackThreadLocalRandom;
import kotlin.random.Random;

public class Suppressor {

    public void addSuppressed(Throwable cause, Throwable exception) {
        try {
            Method method = ThrowableMethods.addSuppressedMethod;
            if (method != null) {
                method.invoke(cause, exception);
            }
        } catch (Throwable thrown) {
            // Any failure from the reflective call is thrown on unchanged and unchecked through
            // rethrow, without being wrapped again.
            throw rethrow(thrown);
        }

    }

    public Random createRandom() {
        return new FallbackThreadLocalRandom();
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
