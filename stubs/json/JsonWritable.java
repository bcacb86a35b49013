package json;

import android.util.JsonWriter;

import java.io.IOException;

/** Stand-in for the ads SDK's "writes itself as JSON" interface. */
public interface JsonWritable {
    void writeTo(JsonWriter writer) throws IOException;
}
