package pagingsupport;

import app.verb.database.VerbPagingSource;

import coroutines.SuspendContinuation;

import kotlin.jvm.functions.Function1;

import paging.LoadParams;

import androidx.room.paging.util.RoomPagingUtil;

/** Stand-in for LimitOffsetPagingSource's initialLoad block (run in a transaction): counts the rows, then loads the first page. */
public final class TransactionLoadLambda implements Function1 {
    final VerbPagingSource source;
    final LoadParams params;

    /**
     * The continuation is not kept; the block runs without suspending.
     */
    public TransactionLoadLambda(VerbPagingSource source, LoadParams params, SuspendContinuation continuation) {
        this.source = source;
        this.params = params;
    }

    @Override
    public Object invoke(Object continuation) {
        int itemCount = RoomPagingUtil.queryItemCount(source.query, source.db);
        source.lastIndex.set(itemCount);
        return RoomPagingUtil.queryDatabase(params, source.query, source.db, itemCount,
                new ConvertRowsReference(1, source, VerbPagingSource.class, "convertRows", "convertRows(Landroid/database/Cursor;)Ljava/util/List;", 0, 1));
    }
}
