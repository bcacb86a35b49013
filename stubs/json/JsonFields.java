package json;

import android.util.JsonWriter;

import java.io.IOException;
import java.util.Map;

/** Stand-in for the ads SDK's JSON logging helper. */
public final class JsonFields {

    /** Writes "headers" as an array of {name, value} objects; a null map writes nothing. */
    public static void writeHeaders(JsonWriter writer, Map headers) throws IOException {
        if (headers == null) {
            return;
        }
        writer.name("headers").beginArray();
        for (Object o : headers.entrySet()) {
            Map.Entry entry = (Map.Entry) o;
            writer.beginObject();
            writer.name("name").value(String.valueOf(entry.getKey()));
            writer.name("value").value(String.valueOf(entry.getValue()));
            writer.endObject();
        }
        writer.endArray();
    }
}
