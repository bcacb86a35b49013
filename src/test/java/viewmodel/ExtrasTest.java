/*
 * Checks that DefaultExtras starts empty and that its copy constructor takes a snapshot, and that
 * a ViewModelKey keeps its model class and uses SavedStateHandlesVMInitializer.INSTANCE as its
 * factory.
 */
package viewmodel;

import static org.junit.Assert.*;

import androidx.lifecycle.SavedStateHandlesVMInitializer;

import org.junit.Test;

public class ExtrasTest {

    @Test
    public void defaultExtrasCopies() {
        assertTrue(new DefaultExtras().map.isEmpty());
        DefaultExtras first = new DefaultExtras();
        first.map.put("key", 1);
        DefaultExtras copy = new DefaultExtras(first);
        // Changing the original after the copy leaves the copy at key=1.
        first.map.put("key", 2);
        assertEquals("{key=1}", copy.map.toString());
    }

    @Test
    public void viewModelKey() {
        ViewModelKey key = new ViewModelKey(String.class);
        assertEquals(String.class, key.modelClass);
        assertSame(SavedStateHandlesVMInitializer.INSTANCE, key.factory);
    }
}
