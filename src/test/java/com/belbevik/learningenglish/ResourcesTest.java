/*
 * Checks that the raw numeric ids used by other tests still resolve to the expected strings and
 * resource entry names, and that the manifest theme gives windows no built-in action bar.
 */
package com.belbevik.learningenglish;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.res.Resources;
import android.util.TypedValue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    @Test
    public void pinnedNumbersResolveUnderTheManifestTheme() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Resources res = activity.getResources();
        assertEquals("Verbs", res.getString(2131755046));
        assertEquals("Copied to the clipboard", res.getString(2131755094));
        assertEquals("fragment_word_list", res.getResourceEntryName(2131427388));
        assertEquals("fastscroller", res.getResourceEntryName(2131427466));
        assertEquals("item_reload", res.getResourceEntryName(2131230788));
        TypedValue value = new TypedValue();
        // With resolveRefs set to true, references are followed to the final value; a data of 0
        // means false.
        activity.getTheme().resolveAttribute(android.R.attr.windowActionBar, value, true);
        assertEquals(0, value.data);
    }
}
