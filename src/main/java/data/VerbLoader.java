/*
 * Opens the verbs.json asset as UTF-8 text and has Gson parse its JSON array into a list of Verb
 * objects, returning null when the asset cannot be opened or read.
 */
package data;

import android.content.Context;

import com.belbevik.core.database.entity.Verb;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.List;

/** Reads the bundled verbs (assets/verbs.json). */
public class VerbLoader {
    private final Context context;

    public VerbLoader(Context context) {
        this.context = context;
    }

    /** The verbs, or null when the asset cannot be read. */
    public List<Verb> loadVerbs() {
        try (Reader reader = new InputStreamReader(context.getAssets().open("verbs.json"), StandardCharsets.UTF_8)) {
            // The anonymous TypeToken subclass keeps the List<Verb> element type at run time,
            // which erasure would otherwise drop.
            return new Gson().fromJson(reader, new TypeToken<List<Verb>>() {
            }.getType());
        } catch (IOException e) {
            return null;
        }
    }
}
