package app.viewmodel;

import app.verb.database.VerbDao;
import app.verb.database.VerbPagingSource;

import java.util.TreeMap;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import kotlin.jvm.functions.Function0;

public final class VerbSearchSource implements Function0 {
    public final VerbViewModel viewModel;
    public final String query;

    public VerbSearchSource(VerbViewModel verbViewModel, String str) {
        this.viewModel = verbViewModel;
        this.query = str;
    }

    /**
     * Builds a new source on each call, with the query bound again.
     */
    @Override
    public final Object invoke() {
        VerbDao verbDao = (VerbDao) this.viewModel.repository.dao;
        TreeMap queryPool = RoomSQLiteQuery.queryPool;
        // The same text fills both placeholders, so it matches as a substring of either infinitive
        // or translation. For example, "run" matches "running". A null query makes both LIKE
        // patterns NULL in SQL, which matches no rows.
        RoomSQLiteQuery sqlQuery = RoomSQLiteQuery.acquire("SELECT * FROM verb WHERE infinitive LIKE '%' || ? || '%' OR translation LIKE '%' || ? || '%' ORDER BY infinitive ASC", 2);
        String str = this.query;
        if (str == null) {
            sqlQuery.bindNull(1);
        } else {
            sqlQuery.bindString(str, 1);
        }
        if (str == null) {
            sqlQuery.bindNull(2);
        } else {
            sqlQuery.bindString(str, 2);
        }
        return new VerbPagingSource(verbDao, sqlQuery, (RoomDatabase) verbDao.roomDatabase, new String[]{"verb"}, 1);
    }
}
