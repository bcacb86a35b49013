package app.verb.database;

import com.belbevik.core.database.converter.VerbConverter;

/** The verb DAO's part that holds its type converter. */
public class VerbDatabase {
    public final VerbConverter converter = new VerbConverter();
}
