package app.coroutines.cancel;

import j3.l_2;

import java.util.concurrent.CancellationException;

import k3.i_2;

import r3.z_2;

import s3.c_2;

import t.g_2;
import t.h;
import t.j_2;

/**
 * The kind value picks the behaviour. Kind 0 settles the owner's future from the job outcome. Any
 * other kind removes the posted payload Runnable from owner.m.
 */
public final class JobCancelHandler extends i_2 implements l_2 {
    public final int kind;
    public final Object owner;
    public final Object payload;

    public JobCancelHandler(Object obj, int kind, Object obj2) {
        super(1);
        this.kind = kind;
        this.owner = obj;
        this.payload = obj2;
    }

    @Override
    public final Object h(Object obj) {
        int kind = this.kind;
        Throwable th = (Throwable) obj;
        Object payload = this.payload;
        Object owner = this.owner;
        switch (kind) {
            case 0:
                h completer = (h) owner;
                if (th != null) {
                    // A cancelled job cancels the future. Any other throwable is passed to the
                    // future as its failure.
                    if (th instanceof CancellationException) {
                        completer.d = true;
                        j_2 future = completer.b;
                        if (future != null && future.l.cancel(true)) {
                            // The completer fields are cleared only when the future accepted the
                            // outcome. If it was already settled, they stay as they are.
                            completer.a = null;
                            completer.b = null;
                            completer.c = null;
                        }
                    } else {
                        completer.d = true;
                        j_2 future = completer.b;
                        if (future != null && future.l.h(th)) {
                            completer.a = null;
                            completer.b = null;
                            completer.c = null;
                        }
                    }
                } else {
                    Object result = ((z_2) payload).c();
                    completer.d = true;
                    j_2 future = completer.b;
                    if (future != null) {
                        t.i_2 delegate = future.l;
                        delegate.getClass();
                        // The compare-and-set below uses null to mean "not yet set". A null result
                        // is therefore swapped for g_2.q, so it still counts as set.
                        Object value = result == null ? g_2.q : result;
                        if (g_2.p.e(delegate, null, value)) {
                            g_2.c(delegate);
                            completer.a = null;
                            completer.b = null;
                            completer.c = null;
                        }
                    }
                }
                return Y2.g_2.a;
            default:
                ((c_2) owner).m.removeCallbacks((Runnable) payload);
                return Y2.g_2.a;
        }
    }
}
