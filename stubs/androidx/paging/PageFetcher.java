package androidx.paging;

import app.verb.database.VerbPagingSource;

import coroutines.CoroutineContext;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;

import paging.LoadParams;
import paging.LoadResult;

import androidx.room.paging.util.RoomPagingUtil;

import suspension.ContinuationFrame;

/**
 * Stand-in for androidx.paging.Pager. R8 merged PagingSource into VerbPagingSource, so the pager
 * calls it directly: each generation takes a new source, loads its pages in turn (load is
 * runOnQueryDispatcher) and emits them as one list; invalidating the source starts the next.
 */
public final class PageFetcher {
    static final ContinuationFrame FRAME = new ContinuationFrame() {
        @Override
        public CoroutineContext getContext() {
            return new CoroutineContext() {
            };
        }
    };
    final PagerSourceFactoryLambda factory;
    final Integer initialKey;
    final PagingConfig config;
    Function1 collector;
    VerbPagingSource source;
    /** The Flow: collecting it with a Function1 loads the first generation. */
    public final Function1 flow = collector -> {
        this.collector = (Function1) collector;
        load();
        return null;
    };

    public PageFetcher(PagerSourceFactoryLambda factory, Object initialKey, PagingConfig config) {
        this.factory = factory;
        this.initialKey = (Integer) initialKey;
        this.config = config;
    }

    synchronized void load() {
        VerbPagingSource source = (VerbPagingSource) factory.invoke();
        this.source = source;
        source.observer.registerInvalidatedCallback(() -> {
            load();
            return null;
        });
        ArrayList list = new ArrayList();
        Integer key = initialKey;
        do {
            LoadResult result = (LoadResult) source.runOnQueryDispatcher(new LoadParams(key, config.pageSize), FRAME);
            if (result == RoomPagingUtil.INVALID) {
                // Its invalidation has loaded the next generation.
                return;
            }
            list.addAll(result.data);
            key = result.nextKey;
        } while (key != null);
        collector.invoke(list);
    }
}
