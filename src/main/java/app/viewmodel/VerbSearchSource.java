package app.viewmodel;

import app.verb.database.VerbDao;
import app.verb.database.VerbPagingSource;

import java.util.TreeMap;

import r0.o_2;
import r0.r_2;

public final class VerbSearchSource implements j3.a_2 {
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
    public final Object b() {
        VerbDao verbDao = (VerbDao) this.viewModel.repository.k;
        TreeMap queryPool = r_2.s;
        // The same text fills both placeholders, so it matches as a substring of either infinitive
        // or translation. For example, "run" matches "running". A null query makes both LIKE
        // patterns NULL in SQL, which matches no rows.
        r_2 sqlQuery = A3.b_2.a("SELECT * FROM verb WHERE infinitive LIKE '%' || ? || '%' OR translation LIKE '%' || ? || '%' ORDER BY infinitive ASC", 2);
        String str = this.query;
        if (str == null) {
            sqlQuery.d(1);
        } else {
            sqlQuery.i(str, 1);
        }
        if (str == null) {
            sqlQuery.d(2);
        } else {
            sqlQuery.i(str, 2);
        }
        return new VerbPagingSource(verbDao, sqlQuery, (o_2) verbDao.roomDatabase, new String[]{"verb"}, 1);
    }
}
