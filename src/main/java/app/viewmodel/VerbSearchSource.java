/*
 * Supplies a new VerbPagingSource for one search string. The query matches the string anywhere in
 * infinitive or translation, sorted by infinitive ascending, and the paging source is tied to
 * table verb.
 */
package app.viewmodel;

import app.verb.database.VerbDao;
import app.verb.database.VerbPagingSource;


import androidx.room.RoomSQLiteQuery;
import kotlin.jvm.functions.Function0;

public final class VerbSearchSource implements Function0 {
    public final VerbViewModel viewModel;
    public final String query;

    public VerbSearchSource(VerbViewModel verbViewModel, String query) {
        this.viewModel = verbViewModel;
        this.query = query;
    }

    @Override
    public final Object invoke() {
        VerbDao verbDao = (VerbDao) this.viewModel.repository.dao;
        // With '%' on both sides, "ak" matches "make" and "take" alike in either column.
        RoomSQLiteQuery sqlQuery = RoomSQLiteQuery.acquire("SELECT * FROM verb WHERE infinitive LIKE '%' || ? || '%' OR translation LIKE '%' || ? || '%' ORDER BY infinitive ASC", 2);
        // The same value fills both placeholders. A null query makes each LIKE pattern NULL, which
        // in SQL matches no row.
        if (query == null) {
            sqlQuery.bindNull(1);
        } else {
            sqlQuery.bindString(query, 1);
        }
        if (query == null) {
            sqlQuery.bindNull(2);
        } else {
            sqlQuery.bindString(query, 2);
        }
        return new VerbPagingSource(verbDao, sqlQuery, verbDao.roomDatabase, new String[]{"verb"}, 1);
    }
}
