/*
 * Opens the app's SQLite file through a plain SQLiteOpenHelper, creating the three tables on first
 * open, and hands the result to RoomDatabase along with the table names. getInstance keeps one
 * database per application context and reopens it only when called with a different one. The verb
 * and history DAOs are built once, with the database. Each fragmentStore call builds a new
 * favorite DAO.
 */
package com.belbevik.learningenglish.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.verb.database.EntryDao;
import app.verb.database.FragmentStore;
import app.verb.database.MultiEntityUpdateAdapter;
import app.verb.database.VerbDao;
import app.verb.statement.FavoriteUpdateStatement;

import androidx.room.RoomDatabase;

/** The app's database: tables verb, favorite and history; one instance per application. */
public class LocalRoomDatabase extends RoomDatabase {
    private static LocalRoomDatabase instance;
    private final Context context;
    /**
     * Built along with the instance; verbDao and practiceDao return these same objects on every
     * call.
     */
    private final VerbDao verbDao = new VerbDao(this);
    private final EntryDao entryDao = new EntryDao(this);

    private LocalRoomDatabase(Context context) {
        // open runs before the base constructor, so the file already exists and is open when
        // RoomDatabase receives it.
        super(open(context), "verb", "favorite", "history");
        this.context = context;
    }

    public static synchronized LocalRoomDatabase getInstance(Context context) {
        Context application = context.getApplicationContext();
        // Activity contexts reduce to the application context, so every screen shares one
        // instance. Only a different application context closes the old database and opens a new
        // one.
        if (instance == null || instance.context != application) {
            if (instance != null) {
                instance.database.close();
            }
            instance = new LocalRoomDatabase(application);
        }
        return instance;
    }

    private static SQLiteDatabase open(Context context) {
        // At version 1, onCreate runs only when the file does not exist yet. onUpgrade does
        // nothing because no other version is declared.
        SQLiteOpenHelper helper = new SQLiteOpenHelper(context, "verb_database", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE `verb` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `infinitive` TEXT, `past` TEXT, `participle` TEXT, `spanish` TEXT, `type` TEXT, `data` TEXT, `translation` TEXT, `samples` TEXT)");
                db.execSQL("CREATE TABLE `favorite` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `favorite` TEXT)");
                // active defaults to 1, so inserts that omit it, like the history DAO's, still
                // satisfy NOT NULL.
                db.execSQL("CREATE TABLE `history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `verb` TEXT, `date` INTEGER NOT NULL, `active` INTEGER NOT NULL DEFAULT 1)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        // One connection, so the change tracker's temp triggers see every write.
        helper.setWriteAheadLoggingEnabled(false);
        // The file is created or opened here, and onCreate runs on first use.
        return helper.getWritableDatabase();
    }

    public VerbDao verbDao() {
        return verbDao;
    }

    /** The history DAO. */
    public EntryDao practiceDao() {
        return entryDao;
    }

    /** The favorite DAO: this database in uri, the insert statement and the delete-by-id adapter that FavoriteTask runs. */
    public FragmentStore fragmentStore() {
        // Each call returns a new store over this same database.
        FragmentStore store = new FragmentStore();
        store.uri = this;
        store.updateStatement = new FavoriteUpdateStatement(this);
        store.updateAdapter = new MultiEntityUpdateAdapter(this, 0);
        return store;
    }
}
