package app.viewmodel;

import K0.n_2;

import app.verb.database.VerbDao;

import android.app.Application;
import android.database.Cursor;

import androidx.fragment.app.c0_2;
import androidx.lifecycle.T_2;
import androidx.lifecycle.U_2;
import androidx.lifecycle.h;
import androidx.lifecycle.n0_2;

import b3.i_2;

import com.belbevik.core.database.converter.VerbConverter;
import com.belbevik.core.database.entity.Verb;
import com.belbevik.learningenglish.database.LocalRoomDatabase;

import java.util.HashMap;
import java.util.TreeMap;

import r0.r_2;

import r3.E_2;
import r3.k0_2;
import r3.v_2;

import w3.o_2;

public final class VerbViewModel extends androidx.lifecycle.a_2 {
    public final T_2 verbs;
    /**
     * Changes to searchQuery drive verbs through VerbSearchFunction.
     */
    public final U_2 searchQuery = new U_2(0);
    public final c0_2 repository;

    public VerbViewModel(Application application) {
        super(application);
        LocalRoomDatabase database = LocalRoomDatabase.getInstance(application);
        VerbDao verbDao = database.verbDao();
        this.repository = new c0_2(verbDao);
        // Reuse the coroutine scope stored under the job key, or create and store a new one
        HashMap tags = this.a_3;
        Object stored;
        if (tags == null) {
            stored = null;
        } else {
            // Reads of the tag map are done while holding its lock.
            synchronized (tags) {
                stored = this.a_3.get("androidx.lifecycle.ViewModelCoroutineScope.JOB_KEY");
            }
        }
        v_2 scope = (v_2) stored;
        // A scope is created only when none is stored, so repeated construction paths share one
        // scope.
        if (scope == null) {
            k0_2 job = new k0_2(null);
            y3.d_2 dispatcher = E_2.a;
            i_2 context = X1.a_2.D(job, o_2.a.p);
            scope = (v_2) c(new h(context), "androidx.lifecycle.ViewModelCoroutineScope.JOB_KEY");
        }
        n_2 config = new n_2(13);
        VerbSearchFunction function = new VerbSearchFunction(this, config, scope);
        T_2 t = new T_2();
        // An empty query lists all verbs. Any other text gives a new paged search.
        t.k(searchQuery, new n0_2(function, t));
        this.verbs = t;
    }

    /**
     * Returns the first verb whose infinitive equals the argument exactly, or null when none does.
     * A null argument compares with NULL in SQL and so always yields null.
     */
    public final Verb findVerb(String infinitive) {
        VerbDao verbDao = (VerbDao) this.repository.k;
        VerbConverter converter = (VerbConverter) verbDao.converter;
        TreeMap<Integer, r_2> treeMap = r_2.s;
        r_2 query = A3.b_2.a("SELECT * FROM verb b WHERE infinitive= ?", 1);
        if (infinitive == null) {
            query.d(1);
        } else {
            query.i(infinitive, 1);
        }
        r0.o_2 roomDatabase = (r0.o_2) verbDao.roomDatabase;
        roomDatabase.b();
        // The query runs on the calling thread.
        Cursor cursor = a.a_2.E(roomDatabase, query);
        try {
            // Columns are found by name, so the table's column order does not matter here.
            int idIndex = Z1.g_2.s(cursor, "id");
            int infinitiveIndex = Z1.g_2.s(cursor, "infinitive");
            int pastIndex = Z1.g_2.s(cursor, "past");
            int participleIndex = Z1.g_2.s(cursor, "participle");
            int spanishIndex = Z1.g_2.s(cursor, "spanish");
            int typeIndex = Z1.g_2.s(cursor, "type");
            int dataIndex = Z1.g_2.s(cursor, "data");
            int translationIndex = Z1.g_2.s(cursor, "translation");
            int samplesIndex = Z1.g_2.s(cursor, "samples");
            Verb verb = null;
            // Only the first row is read. Any further rows with the same infinitive are ignored.
            if (cursor.moveToFirst()) {
                Verb found = new Verb();
                found.setId(cursor.getInt(idIndex));
                // NULL text columns are kept as null, not turned into empty strings.
                found.setInfinitive(cursor.isNull(infinitiveIndex) ? null : cursor.getString(infinitiveIndex));
                found.setPast(cursor.isNull(pastIndex) ? null : cursor.getString(pastIndex));
                found.setParticiple(cursor.isNull(participleIndex) ? null : cursor.getString(participleIndex));
                found.setSpanish(cursor.isNull(spanishIndex) ? null : cursor.getString(spanishIndex));
                found.setType(cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex));
                String string = cursor.isNull(dataIndex) ? null : cursor.getString(dataIndex);
                converter.getClass();
                // data and samples pass through VerbConverter, which receives null when the column
                // is NULL.
                found.setData(VerbConverter.toData(string));
                found.setTranslation(cursor.isNull(translationIndex) ? null : cursor.getString(translationIndex));
                found.setSamples(VerbConverter.toSamples(cursor.isNull(samplesIndex) ? null : cursor.getString(samplesIndex)));
                verb = found;
            }
            return verb;
        } finally {
            // The cursor is closed and query.g() is called even when a read throws or no row is
            // found.
            cursor.close();
            query.g();
        }
    }
}
