/*
 * Backs a paged list of Verb rows read through Room, with a source that turns invalid when its
 * watched tables change. runOnQueryDispatcher runs a DispatchedLoadLambda on a coroutine
 * dispatcher built over the database's query executor. runInTransaction wraps a
 * TransactionLoadLambda in a TransactionBlock and runs it on the caller's transaction dispatcher
 * when one exists, otherwise on the database's transaction executor. createPagingFlow queries one
 * page through RoomPagingUtil with convertRows as the row mapper, then refreshes the invalidation
 * tracker and returns the invalid result if invalidate has fired.
 */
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

public final class VerbPagingSource {
    public final int kind;
    public final RoomDatabase db;
    public final ThreadSafeInvalidationObserver invalidationObserver;
    public final AtomicInteger lastIndex;
    public final InvalidateCallbackTracker observer;
    public final RoomSQLiteQuery query;
    public final VerbDatabase owner;

    public VerbPagingSource(VerbDatabase verbDatabase, RoomSQLiteQuery query, RoomDatabase db, String[] tables, int kind) {
        this.kind = kind;
        this.owner = verbDatabase;
        Intrinsics.checkNotNullParameter(db, "db");
        this.observer = new InvalidateCallbackTracker();
        this.query = query;
        this.db = db;
        this.lastIndex = new AtomicInteger(-1);
        // The observer holds a reference to invalidate(), so a change to any of the given tables
        // marks this source invalid.
        this.invalidationObserver = new ThreadSafeInvalidationObserver(tables, new InvalidateReference(0, this, VerbPagingSource.class, "invalidate", "invalidate()V", 0, 5));
    }

    /**
     * Suspending helper: returns either the withContext result or task.getResult(), which may be
     * the suspension marker while the transaction runs on another thread.
     */
    public static final Object runInTransaction(VerbPagingSource verbPagingSource, LoadParams params, SuspendContinuation continuation) {
        verbPagingSource.getClass();
        TransactionLoadLambda loadBlock = new TransactionLoadLambda(verbPagingSource, params, null);
        RoomDatabase roomDb = verbPagingSource.db;
        TransactionBlock transactionBlock = new TransactionBlock(roomDb, loadBlock, null);
        // A TransactionElement in the caller's context means a transaction is already open;
        // running on its dispatcher joins it instead of waiting for another executor thread.
        TransactionElement transactionElement = (TransactionElement) continuation.getContext().get(TransactionElement.KEY);
        Interceptor dispatcher = null;
        if (transactionElement != null) {
            dispatcher = transactionElement.dispatcher;
        }
        if (dispatcher != null) {
            return BuildersKt.withContext(dispatcher, transactionBlock, continuation);
        }
        CoroutineContext context = continuation.getContext();
        // Otherwise a cancellable continuation wrapping the caller is handed, together with the
        // block, to a DispatchRunnable on the transaction executor.
        CancellableContinuationImpl task = new CancellableContinuationImpl(1, SupportUtils.intercepted(continuation));
        task.initCancellability();
        try {
            TransactionExecutor transactionExecutor = roomDb.transactionExecutor;
            if (transactionExecutor != null) {
                transactionExecutor.execute(new DispatchRunnable(context, task, roomDb, transactionBlock, 6));
            } else {
                // No transaction executor means the database was never initialized; this call
                // throws, so throw null is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("internalTransactionExecutor");
                throw null;
            }
        } catch (RejectedExecutionException e) {
            task.cancel(new IllegalStateException("Unable to acquire a thread to perform the database transaction.", e));
        }
        return task.getResult();
    }

    public static final LoadResult createPagingFlow(VerbPagingSource verbPagingSource, LoadParams params, int itemCount) {
        verbPagingSource.getClass();
        // Rows are mapped through convertRows. itemCount is passed through unchanged.
        LoadResult result = RoomPagingUtil.queryDatabase(params, verbPagingSource.query, verbPagingSource.db, itemCount, new ConvertRowsReference(1, verbPagingSource, VerbPagingSource.class, "convertRows", "convertRows(Landroid/database/Cursor;)Ljava/util/List;", 0, 1));
        InvalidationTracker tracker = verbPagingSource.db.invalidationTracker;
        // Syncing the triggers and then running the refresh lets the tracker see table changes
        // made during the load, so invalidate can fire before the flag below is read.
        tracker.syncTriggers();
        tracker.refreshRunnable.run();
        // A load that raced with an invalidation yields the invalid result.
        return verbPagingSource.observer.invalid ? RoomPagingUtil.INVALID : result;
    }

    /**
     * Column indexes are looked up once by name before the loop, so columns may come in any order
     * but all nine must exist; a missing one throws IllegalArgumentException.
     */
    public final ArrayList convertRows(Cursor cursor) {
        switch (this.kind) {
        }
        int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        int infinitiveIndex = CursorUtil.getColumnIndexOrThrow(cursor, "infinitive");
        int pastIndex = CursorUtil.getColumnIndexOrThrow(cursor, "past");
        int participleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "participle");
        int spanishIndex = CursorUtil.getColumnIndexOrThrow(cursor, "spanish");
        int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
        int dataIndex = CursorUtil.getColumnIndexOrThrow(cursor, "data");
        int translationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "translation");
        int samplesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "samples");
        ArrayList verbs = new ArrayList(cursor.getCount());
        while (cursor.moveToNext()) {
            Verb verb = new Verb();
            verb.setId(cursor.getInt(idIndex));
            verb.setInfinitive(cursor.isNull(infinitiveIndex) ? null : cursor.getString(infinitiveIndex));
            verb.setPast(cursor.isNull(pastIndex) ? null : cursor.getString(pastIndex));
            verb.setParticiple(cursor.isNull(participleIndex) ? null : cursor.getString(participleIndex));
            verb.setSpanish(cursor.isNull(spanishIndex) ? null : cursor.getString(spanishIndex));
            verb.setType(cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex));
            // data and samples come back as JSON text and are parsed by VerbConverter; a NULL
            // column is passed on as null.
            String dataJson = cursor.isNull(dataIndex) ? null : cursor.getString(dataIndex);
            // Dereferences the owner's converter only, so a missing converter throws here; the
            // parsing uses VerbConverter's static methods.
            owner.converter.getClass();
            verb.setData(VerbConverter.toData(dataJson));
            verb.setTranslation(cursor.isNull(translationIndex) ? null : cursor.getString(translationIndex));
            String samplesJson = cursor.isNull(samplesIndex) ? null : cursor.getString(samplesIndex);
            owner.converter.getClass();
            verb.setSamples(VerbConverter.toSamples(samplesJson));
            verbs.add(verb);
        }
        return verbs;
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

    /**
     * The dispatcher is created on first use and cached in backingFieldMap under QueryDispatcher,
     * so every source on the same database shares one; a missing query executor throws instead.
     */
    public final Object runOnQueryDispatcher(LoadParams params, ContinuationFrame continuationFrame) {
        RoomDatabase roomDb = this.db;
        Map map = roomDb.backingFieldMap;
        Object dispatcher = map.get("QueryDispatcher");
        if (dispatcher == null) {
            Executor queryExecutor = roomDb.queryExecutor;
            if (queryExecutor != null) {
                dispatcher = new ExecutorCoroutineDispatcherImpl(queryExecutor);
                map.put("QueryDispatcher", dispatcher);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("internalQueryExecutor");
                throw null;
            }
        }
        // Suspends until the load block finishes on that dispatcher and returns its result.
        return BuildersKt.withContext((CoroutineDispatcher) dispatcher, new DispatchedLoadLambda(this, params, null), continuationFrame);
    }
}
