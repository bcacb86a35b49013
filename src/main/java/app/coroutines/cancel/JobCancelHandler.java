/*
 * Settles an owner from a job's outcome. The Throwable passed to invoke is null when the job
 * completed normally. For kind 0, owner is a CallbackToFutureAdapter.Completer and payload is the
 * Deferred whose outcome it reports: a CancellationException cancels the future, any other
 * Throwable fails it, and null publishes the Deferred's value. When settling succeeds, the
 * completer drops its tag, future and cancellationFuture. For every other kind, owner is a
 * HandlerContext and payload a Runnable that was posted to its handler.
 */
package app.coroutines.cancel;

import kotlin.jvm.functions.Function1;

import java.util.concurrent.CancellationException;

import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.Deferred;

import kotlinx.coroutines.android.HandlerContext;

import androidx.concurrent.futures.AbstractResolvableFuture;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.concurrent.futures.ResolvableFuture;
import kotlin.Unit;

/**
 * The kind value picks the behaviour. Kind 0 settles the owner's future from the job outcome. Any
 * other kind removes the posted payload Runnable from owner.handler.
 */
public final class JobCancelHandler extends Lambda implements Function1 {
    public final int kind;
    public final Object owner;
    public final Object payload;

    public JobCancelHandler(Object owner, int kind, Object payload) {
        // The 1 passed to Lambda is the arity, matching the single Throwable argument of invoke.
        super(1);
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object argument) {
        Throwable cause = (Throwable) argument;
        switch (kind) {
            case 0:
                CallbackToFutureAdapter.Completer completer = (CallbackToFutureAdapter.Completer) owner;
                if (cause != null) {
                    if (cause instanceof CancellationException) {
                        // attemptedSetting is set before the attempt, so it is true even when the
                        // future was already done and nothing changes.
                        completer.attemptedSetting = true;
                        CallbackToFutureAdapter.SafeFuture future = completer.future;
                        // cancel(true) returns false if the future already finished, and the
                        // completer's fields are then left as they were.
                        if (future != null && future.delegate.cancel(true)) {
                            completer.tag = null;
                            completer.future = null;
                            completer.cancellationFuture = null;
                        }
                    } else {
                        completer.attemptedSetting = true;
                        CallbackToFutureAdapter.SafeFuture future = completer.future;
                        if (future != null && future.delegate.setException(cause)) {
                            completer.tag = null;
                            completer.future = null;
                            completer.cancellationFuture = null;
                        }
                    }
                } else {
                    // getCompleted is read only on this null-cause path, where the job finished
                    // without an exception.
                    Object result = ((Deferred) payload).getCompleted();
                    completer.attemptedSetting = true;
                    CallbackToFutureAdapter.SafeFuture future = completer.future;
                    if (future != null) {
                        ResolvableFuture delegate = future.delegate;
                        // getClass() here makes a null delegate fail at once with a
                        // NullPointerException.
                        delegate.getClass();
                        // The compare-and-set below uses null to mean "not yet set". A null result
                        // is therefore swapped for AbstractResolvableFuture.NULL, so it still counts as set.
                        Object value = result == null ? AbstractResolvableFuture.NULL : result;
                        // If another value got in first, the compare-and-set fails and the
                        // completer keeps its references.
                        if (AbstractResolvableFuture.ATOMIC_HELPER.casValue(delegate, null, value)) {
                            AbstractResolvableFuture.complete(delegate);
                            completer.tag = null;
                            completer.future = null;
                            completer.cancellationFuture = null;
                        }
                    }
                }
                return Unit.INSTANCE;
            // Any kind other than 0 lands here: owner must be a HandlerContext and payload the
            // Runnable to take off its handler.
            default:
                ((HandlerContext) owner).handler.removeCallbacks((Runnable) payload);
                return Unit.INSTANCE;
        }
    }
}
