/*
 * Checks that Suppressor attaches its second argument to the first as a suppressed exception, that
 * the reflected addSuppressed method takes a Throwable, and that createRandom gives a
 * FallbackThreadLocalRandom.
 */
package throwable;

import static org.junit.Assert.*;

import org.junit.Test;
import kotlin.random.FallbackThreadLocalRandom;

public class SuppressorTest {

    @Test
    public void addsSuppressed() {
        Throwable cause = new Exception(), exception = new RuntimeException();
        Suppressor suppressor = new Suppressor();
        suppressor.addSuppressed(cause, exception);
        assertArrayEquals(new Throwable[]{exception}, cause.getSuppressed());
        assertEquals(Throwable.class, ThrowableMethods.addSuppressedMethod.getParameterTypes()[0]);
        assertTrue(suppressor.createRandom() instanceof FallbackThreadLocalRandom);
    }
}
