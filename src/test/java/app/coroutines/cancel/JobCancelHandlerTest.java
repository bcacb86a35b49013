/*
 * Checks JobCancelHandler in two kinds. With kind 0 it completes a CallbackToFutureAdapter future
 * from a job's outcome, using the Deferred's value when the outcome is null, and then clears the
 * completer; a future that is already settled keeps both its value and its completer. With kind 1
 * it takes a posted runnable off a Handler's queue before the looper runs it.
 */
package app.coroutines.cancel;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import kotlinx.coroutines.Deferred;
import androidx.concurrent.futures.AbstractResolvableFuture;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import kotlinx.coroutines.android.HandlerContext;
import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
public class JobCancelHandlerTest {

    /**
     * Every field is filled so that settle can see each one cleared after a successful completion.
     */
    private static CallbackToFutureAdapter.Completer completer() {
        CallbackToFutureAdapter.Completer completer = new CallbackToFutureAdapter.Completer();
        completer.tag = "tag";
        completer.future = new CallbackToFutureAdapter.SafeFuture();
        completer.cancellationFuture = new Object();
        return completer;
    }

    private static Object settle(Throwable outcome, Object result) {
        CallbackToFutureAdapter.Completer completer = completer();
        AtomicInteger listened = new AtomicInteger();
        AbstractResolvableFuture future = completer.future.delegate;
        // The listener counts how often the future reports completion, and settle expects exactly
        // one report.
        future.listeners.add(listened::incrementAndGet);
        assertSame(Unit.INSTANCE, new JobCancelHandler(completer, 0, (Deferred) () -> result).invoke(outcome));
        assertTrue(completer.attemptedSetting);
        // Three nulls: the tag, the future and the cancellation future are all dropped once the
        // future is set.
        assertArrayEquals(new Object[3], new Object[]{completer.tag, completer.future, completer.cancellationFuture});
        assertEquals(1, listened.get());
        // Returns the raw stored value: a Failure wrapper for a throwable, the result itself, or
        // the NULL marker for a null result.
        return future.value;
    }

    @Test
    public void kindZeroSettlesTheFuture() {
        Throwable failure = new Exception();
        // A cancellation is also stored as a Failure whose cause is a CancellationException, not
        // necessarily the one passed in; any other throwable is kept as the exact cause.
        assertTrue(((AbstractResolvableFuture.Failure) settle(new CancellationException(), null)).cause() instanceof CancellationException);
        assertSame(failure, ((AbstractResolvableFuture.Failure) settle(failure, null)).cause());
        assertEquals("done", settle(null, "done"));
        assertSame(AbstractResolvableFuture.NULL, settle(null, null));
    }

    @Test
    public void aSettledFutureKeepsTheCompleter() {
        for (Throwable outcome : new Throwable[]{new CancellationException(), new Exception(), null}) {
            CallbackToFutureAdapter.Completer completer = completer();
            CallbackToFutureAdapter.SafeFuture future = completer.future;
            // Settling the future first makes the handler's own attempt fail, and the loop tries
            // this for each kind of outcome.
            future.delegate.setException(new IllegalStateException());
            Object before = future.delegate.value;
            new JobCancelHandler(completer, 0, (Deferred) () -> "late").invoke(outcome);
            assertTrue(completer.attemptedSetting);
            assertSame(future, completer.future);
            assertSame(before, future.delegate.value);
        }
    }

    @Test
    public void kindOneRemovesThePostedRunnable() {
        Handler handler = new Handler(Looper.getMainLooper());
        AtomicInteger removed = new AtomicInteger(), kept = new AtomicInteger();
        Runnable payload = removed::incrementAndGet;
        handler.post(payload);
        handler.post(kept::incrementAndGet);
        assertSame(Unit.INSTANCE, new JobCancelHandler(new HandlerContext(handler), 1, payload).invoke(null));
        // Running the looper shows that the removed payload did not run, while the other posted
        // runnable still did.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, removed.get());
        assertEquals(1, kept.get());
    }
}
