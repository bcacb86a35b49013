/*
 * Checks SideSheetRunnable's two modes. Mode 0 reports its number to a font callback as a failure
 * reason, and other modes move a side sheet's behaviour to the given state.
 */
package app.tasks;

import androidx.core.content.res.ResourcesCompat;
import static org.junit.Assert.*;

import android.graphics.Typeface;
import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.ref.WeakReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SideSheetRunnableTest {

    @Test
    public void modeZeroReportsTheFailure() {
        int[] reason = {0};
        new SideSheetRunnable(-3, 0, new ResourcesCompat.FontCallback() {
            public void onTypefaceRetrieved(Typeface typeface) {}

            public void onTypefaceFailed(int value) { reason[0] = value; }
        }).run();
        assertEquals(-3, reason[0]);
    }

    @Test
    public void otherModesSettleTheView() {
        SideSheetBehavior<View> behavior = new SideSheetBehavior<>();
        // With no view attached to the behaviour yet, the call returns without throwing.
        new SideSheetRunnable(5, 1, behavior).run();
        View sheet = new View(RuntimeEnvironment.getApplication());
        sheet.layout(0, 0, 200, 50);
        behavior.viewRef = new WeakReference<>(sheet);
        new SideSheetRunnable(5, 1, behavior).run();
        // On a sheet 200 pixels wide, state 5 shifts it right by its full width and state 3 brings
        // it back to 0.
        assertEquals(200f, sheet.getTranslationX(), 0f);
        new SideSheetRunnable(3, 1, behavior).run();
        assertEquals(0f, sheet.getTranslationX(), 0f);
    }
}
