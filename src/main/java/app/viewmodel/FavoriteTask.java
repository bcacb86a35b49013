/*
 * Does database work for FavoriteViewModel on whichever thread runs it, with kind picking the job.
 * Kind 0 runs the shared update statement for the word inside a transaction. Any other kind first
 * builds the view model's favorites LiveData for the word, unless it is already set, and reuses it
 * afterwards. It then writes back the entity that LiveData currently holds through the update
 * adapter, also inside a transaction. Both paths take the RoomDatabase from the FragmentStore held
 * by the view model's repository.
 */
package app.viewmodel;

import androidx.lifecycle.LiveData;

import app.verb.database.FragmentStore;
import app.verb.database.MultiEntityUpdateAdapter;
import app.verb.database.QueryCallable;
import model.FavoriteEntity;
import app.verb.statement.FavoriteUpdateStatement;


import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomTrackingLiveData;
import androidx.room.SharedSQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class FavoriteTask implements Runnable {
    /**
     * 0 selects the update statement; any other value selects the lookup-and-write path.
     */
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
                FragmentStore fragmentStore = (FragmentStore) viewModel.repository.dao;
                // The FragmentStore's uri field holds the RoomDatabase used for the transaction.
                RoomDatabase database = (RoomDatabase) fragmentStore.uri;
                database.assertNotSuspendingTransaction();
                database.beginTransaction();
                try {
                    // Runs the update statement with 0 and the word as its arguments
                    SharedSQLiteStatement statement = (FavoriteUpdateStatement) fragmentStore.updateStatement;
                    // The statement is always handed back through release() in the finally block, even
                    // if binding or execution throws.
                    SupportSQLiteStatement sqlStatement = statement.acquire();
                    try {
                        // Placeholder 1 always receives 0.
                        sqlStatement.bindLong(1, 0L);
                        // A null word is bound through bindNull(2) rather than as text.
                        if (word == null) {
                            sqlStatement.bindNull(2);
                        } else {
                            // This bindString takes the value first and the index second, the
                            // reverse of bindNull above.
                            sqlStatement.bindString(word, 2);
                        }
                        sqlStatement.execute();
                    } finally {
                        statement.release(sqlStatement);
                    }
                    // setTransactionSuccessful() is reached only when the statement ran without
                    // throwing. endTransaction() below runs in every case.
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return;
            }
            default: {
                // favorites is built once and then reused. With a null or empty word it stays
                // null, so a later run builds it again.
                if (viewModel.favorites == null) {
                    RoomTrackingLiveData favorites;
                    if (word != null && !word.isEmpty()) {
                        FragmentStore fragmentStore = (FragmentStore) viewModel.repository.dao;
                        // One placeholder, filled with the word, selects rows whose favorite
                        // column equals it exactly.
                        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM favorite where favorite= ?", 1);
                        query.bindString(word, 1);
                        // The LiveData is registered against table favorite with the invalidation
                        // tracker, and the QueryCallable runs the bound query.
                        favorites = ((RoomDatabase) fragmentStore.uri).invalidationTracker.createLiveData(new String[]{"favorite"}, new QueryCallable(fragmentStore, query, 0));
                    } else {
                        favorites = null;
                    }
                    viewModel.favorites = favorites;
                }
                LiveData favoritesData = viewModel.favorites;
                if (favoritesData != null) {
                    // mData is read directly, without getValue.
                    Object data = favoritesData.mData;
                    // LiveData.NOT_SET marks "no value yet" and is treated as no entity. Only a value already
                    // held is used, so if none has arrived, nothing is written.
                    FavoriteEntity favorite = (FavoriteEntity) (data != LiveData.NOT_SET ? data : null);
                    if (favorite != null) {
                        FragmentStore fragmentStore = (FragmentStore) viewModel.repository.dao;
                        RoomDatabase database = (RoomDatabase) fragmentStore.uri;
                        database.assertNotSuspendingTransaction();
                        database.beginTransaction();
                        try {
                            MultiEntityUpdateAdapter adapter = (MultiEntityUpdateAdapter) fragmentStore.updateAdapter;
                            SupportSQLiteStatement sqlStatement = adapter.acquire();
                            try {
                                // The adapter binds the entity's fields into its statement, and
                                // executeUpdateDelete applies the update.
                                adapter.bind(sqlStatement, favorite);
                                sqlStatement.executeUpdateDelete();
                            } finally {
                                adapter.release(sqlStatement);
                            }
                            // Marked successful only when the update ran without throwing.
                            database.setTransactionSuccessful();
                        } finally {
                            database.endTransaction();
                        }
                    }
                }
                return;
            }
        }
    }
}
