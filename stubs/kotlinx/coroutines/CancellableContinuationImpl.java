package kotlinx.coroutines;

import coroutines.CoroutineContext;
import coroutines.SuspendContinuation;

import java.util.concurrent.CountDownLatch;

/** Stand-in for kotlinx.coroutines.CancellableContinuationImpl: a result that one thread resumes or cancels and another waits for. */
public final class CancellableContinuationImpl implements SuspendContinuation {
    final SuspendContinuation delegate;
    final CountDownLatch done = new CountDownLatch(1);
    Object result;
    Throwable failure;

    /** resumeMode is Kotlin's MODE_CANCELLABLE. */
    public CancellableContinuationImpl(int resumeMode, SuspendContinuation delegate) {
        this.delegate = delegate;
    }

    @Override
    public CoroutineContext getContext() {
        return delegate.getContext();
    }

    /** There is no parent job here to tie the task to. */
    public void initCancellability() {
    }

    /**
     * A second resume is dropped; Kotlin throws IllegalStateException.
     */
    public synchronized void resume(Object value) {
        if (done.getCount() > 0) {
            result = value;
            done.countDown();
        }
    }

    public synchronized boolean cancel(Throwable cause) {
        if (done.getCount() == 0) {
            return false;
        }
        failure = cause;
        done.countDown();
        return true;
    }

    /**
     * Blocks this thread until resume or cancel, where Kotlin's suspends instead.
     */
    public Object getResult() {
        try {
            done.await();
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        if (failure instanceof RuntimeException) {
            throw (RuntimeException) failure;
        }
        if (failure != null) {
            throw new IllegalStateException(failure);
        }
        return result;
    }
}
