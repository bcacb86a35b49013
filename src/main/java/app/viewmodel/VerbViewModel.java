/*
 * Backs the verb screens. It builds a repository over the verb DAO and takes the view model's
 * coroutine scope, reusing the one stored under the job key or creating and storing it. It then
 * wires searchQuery through VerbSearchFunction into the verbs mediator, so a new query value
 * yields new paged LiveData. findVerb runs a blocking lookup of one verb by exact infinitive.
 */
package app.viewmodel;

import androidx.paging.PagingConfig;

import app.verb.database.VerbDao;

import android.app.Application;
import android.database.Cursor;

import app.repository.DaoRepository;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.CloseableCoroutineScope;
import androidx.lifecycle.SwitchMapObserver;

import coroutines.CombinedContext;
import coroutines.CoroutineContext;

import com.belbevik.core.database.converter.VerbConverter;
import com.belbevik.core.database.entity.Verb;
import com.belbevik.learningenglish.database.LocalRoomDatabase;

import java.util.HashMap;

import androidx.room.RoomSQLiteQuery;

import kotlinx.coroutines.SupervisorJobImpl;
import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.internal.MainDispatcherLoader;
import androidx.room.util.DBUtil;
import androidx.lifecycle.AndroidViewModel;
import androidx.room.RoomDatabase;
import androidx.room.util.CursorUtil;

public final class VerbViewModel extends AndroidViewModel {
    public final MediatorLiveData verbs;
    /**
     * searchQuery is the source feeding verbs through the search function.
     */
    public final MutableLiveData searchQuery = new MutableLiveData(0);
    public final DaoRepository repository;

    public VerbViewModel(Application application) {
        super(application);
        this.repository = new DaoRepository(LocalRoomDatabase.getInstance(application).verbDao());
        // Reuse the coroutine scope stored under the job key, or create and store a new one
        HashMap tags = this.mBagOfTags;
        Object stored;
        // With no tag map there is no stored scope, and a new one is made below.
        if (tags == null) {
            stored = null;
        } else {
            // The tag map is read under its own lock, because it is shared with other code that
            // stores tags.
            synchronized (tags) {
                stored = this.mBagOfTags.get("androidx.lifecycle.ViewModelCoroutineScope.JOB_KEY");
            }
        }
        CoroutineScope scope = (CoroutineScope) stored;
        if (scope == null) {
            // A SupervisorJob keeps one failing child coroutine from cancelling the others in the
            // scope.
            SupervisorJobImpl job = new SupervisorJobImpl(null);
            CoroutineContext context = CombinedContext.plus(job, MainDispatcherLoader.dispatcher.immediate);
            // setTagIfAbsent returns the value already stored under the key if there is one, so
            // all users share the first scope stored.
            scope = (CoroutineScope) setTagIfAbsent(new CloseableCoroutineScope(context), "androidx.lifecycle.ViewModelCoroutineScope.JOB_KEY");
        }
        // 13 is passed as the page size for both search and full-list paging.
        PagingConfig config = new PagingConfig(13);
        VerbSearchFunction function = new VerbSearchFunction(this, config, scope);
        MediatorLiveData verbs = new MediatorLiveData();
        // The observer receives the search function and the mediator, so values from searchQuery
        // drive what verbs exposes.
        verbs.addSource(searchQuery, new SwitchMapObserver(function, verbs));
        this.verbs = verbs;
    }

    public final Verb findVerb(String infinitive) {
        VerbDao verbDao = (VerbDao) this.repository.dao;
        VerbConverter converter = verbDao.converter;
        // Exact equality on infinitive; the alias b is not used elsewhere in the query.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM verb b WHERE infinitive= ?", 1);
        if (infinitive == null) {
            query.bindNull(1);
        } else {
            query.bindString(infinitive, 1);
        }
        RoomDatabase roomDatabase = verbDao.roomDatabase;
        roomDatabase.assertNotSuspendingTransaction();
        // The query runs on the calling thread, so findVerb blocks until the cursor is ready.
        Cursor cursor = DBUtil.query(roomDatabase, query);
        try {
            // Each lookup throws if the column is missing from the result, before any row is read.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int infinitiveIndex = CursorUtil.getColumnIndexOrThrow(cursor, "infinitive");
            int pastIndex = CursorUtil.getColumnIndexOrThrow(cursor, "past");
            int participleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "participle");
            int spanishIndex = CursorUtil.getColumnIndexOrThrow(cursor, "spanish");
            int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int dataIndex = CursorUtil.getColumnIndexOrThrow(cursor, "data");
            int translationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "translation");
            int samplesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "samples");
            Verb verb = null;
            // Only the first row is used; a second row with the same infinitive is ignored.
            if (cursor.moveToFirst()) {
                Verb found = new Verb();
                // id is read with getInt and has no null check, unlike the string columns.
                found.setId(cursor.getInt(idIndex));
                found.setInfinitive(cursor.isNull(infinitiveIndex) ? null : cursor.getString(infinitiveIndex));
                found.setPast(cursor.isNull(pastIndex) ? null : cursor.getString(pastIndex));
                found.setParticiple(cursor.isNull(participleIndex) ? null : cursor.getString(participleIndex));
                found.setSpanish(cursor.isNull(spanishIndex) ? null : cursor.getString(spanishIndex));
                found.setType(cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex));
                String dataJson = cursor.isNull(dataIndex) ? null : cursor.getString(dataIndex);
                // getClass() fails early on a null converter, although toData and toSamples are
                // called statically.
                converter.getClass();
                found.setData(VerbConverter.toData(dataJson));
                found.setTranslation(cursor.isNull(translationIndex) ? null : cursor.getString(translationIndex));
                // samples, like data, goes from a nullable string through VerbConverter.
                found.setSamples(VerbConverter.toSamples(cursor.isNull(samplesIndex) ? null : cursor.getString(samplesIndex)));
                verb = found;
            }
            // null when no row matched.
            return verb;
        } finally {
            // The cursor is closed and query.release() is called even when a read throws or no row
            // is found.
            cursor.close();
            query.release();
        }
    }
}
