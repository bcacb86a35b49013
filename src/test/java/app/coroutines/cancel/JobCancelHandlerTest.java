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

import r3.z_2;
import t.g_2;
import t.h;
import t.j_2;

@RunWith(RobolectricTestRunner.class)
public class JobCancelHandlerTest {

    private static h completer() {
        h completer = new h();
        completer.a = "tag";
        completer.b = new j_2();
        completer.c = new Object();
        return completer;
    }

    private static Object settle(Throwable outcome, Object result) {
        h completer = completer();
        AtomicInteger listened = new AtomicInteger();
        g_2 future = completer.b.l;
        future.listeners.add(listened::incrementAndGet);
        assertSame(Y2.g_2.a, new JobCancelHandler(completer, 0, (z_2) () -> result).h(outcome));
        assertTrue(completer.d);
        assertArrayEquals(new Object[3], new Object[]{completer.a, completer.b, completer.c});
        assertEquals(1, listened.get());
        return future.value;
    }

    @Test
    public void kindZeroSettlesTheFuture() {
        Throwable failure = new Exception();
        assertTrue(((g_2.Failure) settle(new CancellationException(), null)).cause() instanceof CancellationException);
        assertSame(failure, ((g_2.Failure) settle(failure, null)).cause());
        assertEquals("done", settle(null, "done"));
        assertSame(g_2.q, settle(null, null));
    }

    @Test
    public void aSettledFutureKeepsTheCompleter() {
        for (Throwable outcome : new Throwable[]{new CancellationException(), new Exception(), null}) {
            h completer = completer();
            j_2 future = completer.b;
            future.l.h(new IllegalStateException());
            Object before = future.l.value;
            new JobCancelHandler(completer, 0, (z_2) () -> "late").h(outcome);
            assertTrue(completer.d);
            assertSame(future, completer.b);
            assertSame(before, future.l.value);
        }
    }

    @Test
    public void kindOneRemovesThePostedRunnable() {
        Handler handler = new Handler(Looper.getMainLooper());
        AtomicInteger removed = new AtomicInteger(), kept = new AtomicInteger();
        Runnable payload = removed::incrementAndGet;
        handler.post(payload);
        handler.post(kept::incrementAndGet);
        assertSame(Y2.g_2.a, new JobCancelHandler(new s3.c_2(handler), 1, payload).h(null));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, removed.get());
        assertEquals(1, kept.get());
    }
}
