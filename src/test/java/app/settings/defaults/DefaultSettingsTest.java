/*
 * Checks that a new DefaultSettings equals the shared instance and has the same hash code, while
 * an unrelated object does not equal it, and that two consecutive CodeProvider codes differ.
 */
package app.settings.defaults;

import static org.junit.Assert.*;

import app.util.core.CodeProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DefaultSettingsTest {

    @Test
    public void equalWithOneHash() {
        assertEquals(DefaultSettings.instance, new DefaultSettings());
        assertNotEquals(DefaultSettings.instance, new Object());
        assertEquals(DefaultSettings.instance.hashCode(), new DefaultSettings().hashCode());
    }

    @Test
    public void codeProviderFreshIds() {
        int first = CodeProvider.instance.getCode();
        assertNotEquals(first, CodeProvider.instance.getCode());
    }
}
