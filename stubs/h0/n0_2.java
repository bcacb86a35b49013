package h0;

import K0.n_2;

import app.verb.database.VerbPagingSource;

import coroutines.ExecutionContext;

import j3.l_2;

import java.util.ArrayList;

import paging.LoadParams;
import paging.LoadResult;

import pagingutil.PagingQueries;

import suspension.ContinuationFrame;

/**
 * Stand-in for androidx.paging.Pager. R8 merged PagingSource into VerbPagingSource, so the pager
 * calls it directly: each generation takes a new source, loads its pages in turn (load is
 * runOnQueryDispatcher) and emits them as one list; invalidating the source starts the next.
 */
public final class n0_2 {
    static final ContinuationFrame FRAME = new ContinuationFrame() {
        @Override
        public ExecutionContext getContext() {
            return new ExecutionContext() {
            };
        }
    };
    final P0_2 factory;
    final Integer initialKey;
    final n_2 config;
    l_2 collector;
    VerbPagingSource source;
    /** The Flow: collecting it with a j3.l_2 loads the first generation. */
    public final l_2 f = collector -> {
        this.collector = (l_2) collector;
        load();
        return null;
    };

    public n0_2(P0_2 factory, Object initialKey, n_2 config) {
        this.factory = factory;
        this.initialKey = (Integer) initialKey;
        this.config = config;
    }

    synchronized void load() {
        VerbPagingSource source = (VerbPagingSource) factory.b();
        this.source = source;
        source.observer.registerInvalidatedCallback(() -> {
            load();
            return null;
        });
        ArrayList list = new ArrayList();
        Integer key = initialKey;
        do {
            LoadResult result = (LoadResult) source.runOnQueryDispatcher(new LoadParams(key, config.pageSize), FRAME);
            if (result == PagingQueries.INVALID) {
                // Its invalidation has loaded the next generation.
                return;
            }
            list.addAll(result.data);
            key = result.nextKey;
        } while (key != null);
        collector.h(list);
    }
}
