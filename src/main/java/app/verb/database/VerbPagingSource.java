package app.verb.database;

import android.database.Cursor;
import android.util.Log;

import pagingsupport.InvalidateReference;

import com.belbevik.core.database.converter.VerbConverter;
import com.belbevik.core.database.entity.Verb;
import androidx.paging.InvalidateCallbackTracker;

import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorCoroutineDispatcherImpl;

import coroutines.CoroutineContext;
import coroutines.Interceptor;
import coroutines.SuspendContinuation;

import androidx.room.util.CursorUtil;

import androidx.room.TransactionExecutor;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicInteger;

import paging.LoadParams;
import paging.LoadResult;

import pagingsupport.ConvertRowsReference;
import pagingsupport.DispatchedLoadLambda;
import pagingsupport.TransactionLoadLambda;

import androidx.room.paging.util.RoomPagingUtil;

import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.util.ThreadSafeInvalidationObserver;
import room.TransactionBlock;
import androidx.room.TransactionElement;

import runtime.Intrinsics;

import suspension.ContinuationFrame;

import tasks.DispatchRunnable;

import util.SupportUtils;

/**
 * Pages verb rows from one query and invalidates when any of the given tables changes.
 */
public final class VerbPagingSource {
    public final int kind;
    public final RoomDatabase db;
    public final ThreadSafeInvalidationObserver invalidationObserver;
    public final AtomicInteger lastIndex;
    public final InvalidateCallbackTracker observer;
    public final RoomSQLiteQuery query;
    public final VerbDatabase owner;

    public VerbPagingSource(VerbDatabase verbDatabase, RoomSQLiteQuery query, RoomDatabase db, String[] tables, int i) {
        this.kind = i;
        this.owner = verbDatabase;
        Intrinsics.checkNotNullParameter(db, "db");
        this.observer = new InvalidateCallbackTracker();
        this.query = query;
        this.db = db;
        this.lastIndex = new AtomicInteger(-1);
        // The observer calls invalidate() when a watched table changes.
        this.invalidationObserver = new ThreadSafeInvalidationObserver(tables, new InvalidateReference(0, this, VerbPagingSource.class, "invalidate", "invalidate()V", 0, 5));
    }

    public static final Object access$runInTransaction(VerbPagingSource verbPagingSource, LoadParams params, SuspendContinuation continuation) {
        verbPagingSource.getClass();
        TransactionLoadLambda loadBlock = new TransactionLoadLambda(verbPagingSource, params, null);
        RoomDatabase roomDb = verbPagingSource.db;
        TransactionBlock transactionBlock = new TransactionBlock(roomDb, loadBlock, null);
        // Inside an enclosing transaction, its dispatcher is reused, so the load joins that
        // transaction instead of taking another thread.
        TransactionElement transactionElement = (TransactionElement) continuation.getContext().get(TransactionElement.KEY);
        Interceptor dispatcher = null;
        if (transactionElement != null) {
            dispatcher = transactionElement.dispatcher;
        }
        if (dispatcher != null) {
            return BuildersKt.withContext(dispatcher, transactionBlock, continuation);
        }
        CoroutineContext context = continuation.getContext();
        // Otherwise the caller suspends on a cancellable task that the transaction executor
        // resumes.
        CancellableContinuationImpl task = new CancellableContinuationImpl(1, SupportUtils.intercepted(continuation));
        task.initCancellability();
        try {
            TransactionExecutor transactionExecutor = roomDb.transactionExecutor;
            if (transactionExecutor != null) {
                transactionExecutor.execute(new DispatchRunnable(context, task, roomDb, transactionBlock, 6));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("internalTransactionExecutor");
                throw null;
            }
        } catch (RejectedExecutionException e) {
            // If the executor refuses the work, the task is cancelled with an
            // IllegalStateException that carries the cause. The RejectedExecutionException does
            // not reach the caller.
            task.cancel(new IllegalStateException("Unable to acquire a thread to perform the database transaction.", e));
        }
        return task.getResult();
    }

    public static final LoadResult access$createPagingFlow(VerbPagingSource verbPagingSource, LoadParams params, int i) {
        verbPagingSource.getClass();
        // Rows are mapped through convertRows. i is passed through unchanged.
        LoadResult result = RoomPagingUtil.queryDatabase(params, verbPagingSource.query, verbPagingSource.db, i, new ConvertRowsReference(1, verbPagingSource, VerbPagingSource.class, "convertRows", "convertRows(Landroid/database/Cursor;)Ljava/util/List;", 0, 1));
        InvalidationTracker tracker = verbPagingSource.db.invalidationTracker;
        // Syncing triggers and running the refresh now delivers any pending table change to the
        // observer before its flag is read below.
        tracker.syncTriggers();
        tracker.refreshRunnable.run();
        // A load that raced with an invalidation yields the invalid result.
        return verbPagingSource.observer.invalid ? RoomPagingUtil.INVALID : result;
    }

    /**
     * Column indexes are looked up once per cursor, and a missing column throws. NULL text columns
     * stay null. data and samples always pass through the converter, even when null.
     */
    public final ArrayList convertRows(Cursor cursor) {
        switch (this.kind) {
        }
        int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "infinitive");
        int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "past");
        int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, "participle");
        int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, "spanish");
        int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, "type");
        int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursor, "data");
        int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursor, "translation");
        int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(cursor, "samples");
        ArrayList arrayList = new ArrayList(cursor.getCount());
        while (cursor.moveToNext()) {
            Verb verb = new Verb();
            verb.setId(cursor.getInt(columnIndexOrThrow));
            verb.setInfinitive(cursor.isNull(columnIndexOrThrow2) ? null : cursor.getString(columnIndexOrThrow2));
            verb.setPast(cursor.isNull(columnIndexOrThrow3) ? null : cursor.getString(columnIndexOrThrow3));
            verb.setParticiple(cursor.isNull(columnIndexOrThrow4) ? null : cursor.getString(columnIndexOrThrow4));
            verb.setSpanish(cursor.isNull(columnIndexOrThrow5) ? null : cursor.getString(columnIndexOrThrow5));
            verb.setType(cursor.isNull(columnIndexOrThrow6) ? null : cursor.getString(columnIndexOrThrow6));
            String string = cursor.isNull(columnIndexOrThrow7) ? null : cursor.getString(columnIndexOrThrow7);
            VerbDatabase verbDatabase = this.owner;
            verbDatabase.converter.getClass();
            verb.setData(VerbConverter.toData(string));
            verb.setTranslation(cursor.isNull(columnIndexOrThrow8) ? null : cursor.getString(columnIndexOrThrow8));
            String string2 = cursor.isNull(columnIndexOrThrow9) ? null : cursor.getString(columnIndexOrThrow9);
            verbDatabase.converter.getClass();
            verb.setSamples(VerbConverter.toSamples(string2));
            arrayList.add(verb);
        }
        return arrayList;
    }

    public final void invalidate() {
        // Logs only when invalidate() returns true and the Paging tag is enabled at DEBUG.
        if (this.observer.invalidate()) {
            if (Log.isLoggable("Paging", Log.DEBUG)) {
                StringBuilder sb = new StringBuilder("Invalidated PagingSource ");
                sb.append(this);
                Intrinsics.checkNotNullParameter(sb.toString(), "message");
                Log.d("Paging", sb.toString(), null);
            }
        }
    }

    public final Object runOnQueryDispatcher(LoadParams params, ContinuationFrame continuationFrame) {
        RoomDatabase roomDb = this.db;
        // The first call wraps queryExecutor in a dispatcher and caches it under
        // "QueryDispatcher", so later loads reuse the same instance.
        Map map = roomDb.backingFieldMap;
        Object obj = map.get("QueryDispatcher");
        if (obj == null) {
            Executor queryExecutor = roomDb.queryExecutor;
            if (queryExecutor != null) {
                obj = new ExecutorCoroutineDispatcherImpl(queryExecutor);
                map.put("QueryDispatcher", obj);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("internalQueryExecutor");
                throw null;
            }
        }
        return BuildersKt.withContext((CoroutineDispatcher) obj, new DispatchedLoadLambda(this, params, null), continuationFrame);
    }
}
