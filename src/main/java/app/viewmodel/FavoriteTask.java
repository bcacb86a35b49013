package app.viewmodel;

import androidx.fragment.app.c0_2;
import androidx.lifecycle.O_2;

import app.verb.database.FragmentStore;
import app.verb.database.MultiEntityUpdateAdapter;
import app.verb.database.QueryCallable;
import model.FavoriteEntity;
import app.verb.statement.FavoriteUpdateStatement;

import java.util.TreeMap;

import r0.o_2;
import r0.r_2;
import r0.u_2;
import r0.w_2;

import y0.j_2;

/**
 * A kind of 0 writes the update statement for the word. Any other kind loads the favorite for the
 * word and writes it through the update adapter.
 */
public final class FavoriteTask implements Runnable {
    public final int kind;
    public final FavoriteViewModel viewModel;
    public final String word;

    public FavoriteTask(FavoriteViewModel viewModel, String word, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.word = word;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                FavoriteViewModel viewModel = this.viewModel;
                FragmentStore fragmentStore = (FragmentStore) viewModel.repository.k;
                o_2 database = (o_2) fragmentStore.uri;
                database.b();
                database.c();
                try {
                    // Runs the update statement with 0 and the word as its arguments
                    w_2 statement = (FavoriteUpdateStatement) fragmentStore.updateStatement;
                    // The statement is always handed back through m() in the finally block, even
                    // if binding or execution throws.
                    j_2 sqlStatement = statement.a();
                    try {
                        sqlStatement.f(1, 0L);
                        String word = this.word;
                        // A null word is bound through d(2) rather than as text.
                        if (word == null) {
                            sqlStatement.d(2);
                        } else {
                            sqlStatement.i(word, 2);
                        }
                        sqlStatement.a();
                    } finally {
                        statement.m(sqlStatement);
                    }
                    // m() is reached only when the statement ran without throwing. j() below runs
                    // in every case.
                    database.m();
                } finally {
                    database.j();
                }
                return;
            }
            default: {
                FavoriteViewModel viewModel2 = this.viewModel;
                String word = this.word;
                // The query is built once per view model. After that, the same favorites object is
                // reused.
                if (viewModel2.favorites == null) {
                    c0_2 repository = viewModel2.repository;
                    u_2 favorites;
                    // A null or empty word leaves favorites null, so nothing is written and the
                    // next run tries again.
                    if (word != null && !word.isEmpty()) {
                        FragmentStore fragmentStore2 = (FragmentStore) repository.k;
                        TreeMap queryPool = r_2.s;
                        r_2 query = A3.b_2.a("SELECT * FROM favorite where favorite= ?", 1);
                        // The word fills the single placeholder of the favorite lookup.
                        query.i(word, 1);
                        favorites = ((o_2) fragmentStore2.uri).e.b(new String[]{"favorite"}, new QueryCallable(fragmentStore2, query, 0));
                    } else {
                        favorites = null;
                    }
                    viewModel2.favorites = favorites;
                }
                O_2 favoritesData = viewModel2.favorites;
                if (favoritesData != null) {
                    c0_2 repository2 = viewModel2.repository;
                    Object data = favoritesData.e;
                    // O_2.k marks "no value yet" and is treated as no entity. Only a value already
                    // held is used, so if none has arrived, nothing is written.
                    FavoriteEntity favorite = (FavoriteEntity) (data != O_2.k ? data : null);
                    if (favorite != null) {
                        FragmentStore fragmentStore3 = (FragmentStore) repository2.k;
                        o_2 database = (o_2) fragmentStore3.uri;
                        database.b();
                        database.c();
                        try {
                            MultiEntityUpdateAdapter adapter = (MultiEntityUpdateAdapter) fragmentStore3.updateAdapter;
                            j_2 sqlStatement = adapter.a();
                            try {
                                adapter.p(sqlStatement, favorite);
                                sqlStatement.b();
                            } finally {
                                adapter.m(sqlStatement);
                            }
                            database.m();
                        } finally {
                            database.j();
                        }
                    }
                }
                return;
            }
        }
    }
}
