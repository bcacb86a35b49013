package pagingsupport;

import app.verb.database.VerbPagingSource;

import coroutines.SuspendContinuation;

import kotlin.jvm.functions.Function1;

import paging.LoadParams;

/** Stand-in for LimitOffsetPagingSource's load block: watches the tables, then loads the first page in a transaction, a later one directly. */
public final class DispatchedLoadLambda implements Function1 {
    final VerbPagingSource source;
    final LoadParams params;

    public DispatchedLoadLambda(VerbPagingSource source, LoadParams params, SuspendContinuation continuation) {
        this.source = source;
        this.params = params;
    }

    @Override
    public Object invoke(Object continuation) {
        source.invalidationObserver.registerIfNecessary(source.db);
        int itemCount = source.lastIndex.get();
        if (itemCount == -1) {
            return VerbPagingSource.runInTransaction(source, params, (SuspendContinuation) continuation);
        }
        return VerbPagingSource.createPagingFlow(source, params, itemCount);
    }
}
