/*
 * Exercises DispatchRunnable by tag. Tag 0 hands a typeface to a font callback at once, and tag 2
 * wraps the commands of Room's TransactionExecutor. Other tags run a command and then have the
 * queue schedule its next one, and tag 12 delays the profile installer's write.
 */
package app.tasks;

import androidx.core.content.res.ResourcesCompat;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Typeface;
import android.os.Looper;

import androidx.profileinstaller.ProfileInstallerInitializer;

import androidx.room.TransactionExecutor;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class DispatchRunnableTest {

    @Test
    public void tagZeroHandsTheTypefaceToTheCallback() {
        List<Typeface> retrieved = new ArrayList<>();
        ResourcesCompat.FontCallback callback = new ResourcesCompat.FontCallback() {
            @Override
            public void onTypefaceRetrieved(Typeface typeface) {
                retrieved.add(typeface);
            }

            @Override
            public void onTypefaceFailed(int reason) {
            }
        };
        // The callback is checked straight after run, so delivery happens on the calling thread
        // with no posted step.
        new DispatchRunnable(callback, 0, Typeface.MONOSPACE).run();
        assertSame(Typeface.MONOSPACE, retrieved.get(0));
    }

    /** Tag 2 wraps each command of the serial executor: commands run in order, a failure does not stall the rest. */
    @Test
    public void serialQueueRunsInOrderAndKeepsDrainingAfterAFailure() {
        List<Runnable> pending = new ArrayList<>();
        TransactionExecutor queue = new TransactionExecutor(pending::add);
        List<String> ran = new ArrayList<>();
        queue.execute(() -> ran.add("first"));
        queue.execute(() -> {
            throw new IllegalStateException("second");
        });
        queue.execute(() -> ran.add("third"));
        // The backing executor holds one wrapper at a time, and the next is handed over only when
        // the current one finishes.
        assertEquals(1, pending.size());
        pending.remove(0).run();
        try {
            // The exception reaches the caller, yet the third command is still scheduled, as the
            // next removal shows.
            pending.remove(0).run();
            fail();
        } catch (IllegalStateException expected) {
        }
        pending.remove(0).run();
        assertEquals(List.of("first", "third"), ran);
        assertTrue(pending.isEmpty());
    }

    @Test
    public void otherTagsRunTheCommandThenScheduleTheNext() {
        List<Runnable> pending = new ArrayList<>();
        TransactionExecutor queue = new TransactionExecutor(pending::add);
        List<String> ran = new ArrayList<>();
        queue.execute(() -> ran.add("active"));
        queue.execute(() -> ran.add("queued"));
        // Tag 99 stands for any tag not handled on its own. The active wrapper stays unrun at
        // index 0, so the second pending entry can only come from run asking the queue for its
        // next command after the command itself ran.
        new DispatchRunnable((Runnable) () -> ran.add("command"), 99, queue).run();
        assertEquals(List.of("command"), ran);
        assertEquals(2, pending.size());
        pending.remove(1).run();
        assertEquals(List.of("command", "queued"), ran);
    }

    @Test
    public void tagTwelvePostsTheProfileWriteFiveToSixSecondsLater() {
        new DispatchRunnable(new ProfileInstallerInitializer(), 12, RuntimeEnvironment.getApplication()).run();
        // After 4999 ms there is no ProfileInstaller log; by 6000 ms there is exactly one, which
        // places the write within that window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4999));
        assertTrue(ShadowLog.getLogsForTag("ProfileInstaller").isEmpty());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1001));
        assertEquals(1, ShadowLog.getLogsForTag("ProfileInstaller").size());
    }
}
