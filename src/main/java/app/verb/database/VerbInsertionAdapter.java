/*
 * Supplies Room with an INSERT OR REPLACE for the verb table and binds a Verb's nine columns to it
 * by position. Plain string fields bind as NULL when absent, while the data and samples maps are
 * serialized to JSON with Gson. The multi-entity update adapter reuses this binding for positions
 * 1 to 9 of its verb UPDATE.
 */
package app.verb.database;

import com.belbevik.core.database.entity.Verb;
import com.belbevik.learningenglish.database.LocalRoomDatabase;

import java.util.LinkedHashMap;
import java.util.List;

import room.EntityAdapter;

import com.google.gson.Gson;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class VerbInsertionAdapter extends EntityAdapter {
    public final VerbDatabase owner;

    @Override
    public final String createQuery() {
        // nullif(?, 0) binds an id of 0 as NULL, letting SQLite choose the key for an unsaved
        // verb; a non-zero id replaces any existing row with that id.
        return "INSERT OR REPLACE INTO `verb` (`id`,`infinitive`,`past`,`participle`,`spanish`,`type`,`data`,`translation`,`samples`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
    }

    public VerbInsertionAdapter(VerbDatabase verbDatabase, LocalRoomDatabase database) {
        super(database);
        this.owner = verbDatabase;
    }

    @Override
    public void bind(SupportSQLiteStatement statement, Object entity) {
        Verb verb = (Verb) entity;
        statement.bindLong(1, verb.getId());
        if (verb.getInfinitive() == null) {
            statement.bindNull(2);
        } else {
            // This bindString takes the value first and the position second.
            statement.bindString(verb.getInfinitive(), 2);
        }
        if (verb.getPast() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(verb.getPast(), 3);
        }
        if (verb.getParticiple() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(verb.getParticiple(), 4);
        }
        if (verb.getSpanish() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(verb.getSpanish(), 5);
        }
        if (verb.getType() == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(verb.getType(), 6);
        }
        LinkedHashMap<String, LinkedHashMap<String, List<String>>> data = verb.getData();
        // Only dereferences the owner's converter, so a null owner or converter throws
        // NullPointerException here; the serialization itself uses Gson directly.
        owner.converter.getClass();
        String dataJson = "";
        String samplesJson = "";
        // A null data map is stored as an empty string rather than NULL; a map {"a": {"b": ["c"]}}
        // is stored as {"a":{"b":["c"]}}.
        if (data == null) {
            dataJson = "";
        } else {
            dataJson = new Gson().toJson(data);
        }
        if (dataJson == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(dataJson, 7);
        }
        if (verb.getTranslation() == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(verb.getTranslation(), 8);
        }
        LinkedHashMap<String, String> samples = verb.getSamples();
        owner.converter.getClass();
        // Samples work the same way: samplesJson starts as "", so null samples are stored as an empty
        // string.
        if (samples != null) {
            samplesJson = new Gson().toJson(samples);
        }
        if (samplesJson == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(samplesJson, 9);
        }
    }
}
