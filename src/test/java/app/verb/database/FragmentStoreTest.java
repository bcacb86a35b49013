/*
 * Checks that FragmentStore.writeTo records a request as JSON. The URI and method go under
 * firstline, each header becomes an object in headers, and the body is written as Base64 text,
 * with no body member at all when the body is null.
 */
package app.verb.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.util.JsonWriter;

import java.io.StringWriter;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FragmentStoreTest {

    @Test
    public void writeToWritesTheRequestAndLeavesOutANullBody() throws Exception {
        JSONObject params = write(new FragmentStore("/verbs", "POST", Map.of("Accept", "json"), "hi".getBytes()));
        assertEquals("/verbs", params.getJSONObject("firstline").getString("uri"));
        assertEquals("POST", params.getJSONObject("firstline").getString("verb"));
        assertEquals("json", params.getJSONArray("headers").getJSONObject(0).getString("value"));
        // Android's default Base64 flags end the encoded body with a newline.
        assertEquals("aGk=\n", params.getString("body"));
        assertFalse(write(new FragmentStore("/verbs", "GET", null, null)).has("body"));
    }

    /**
     * writeTo adds a named member, so the test opens and closes the enclosing object itself and
     * then returns the params member.
     */
    private static JSONObject write(FragmentStore store) throws Exception {
        StringWriter out = new StringWriter();
        JsonWriter writer = new JsonWriter(out);
        writer.beginObject();
        store.writeTo(writer);
        writer.endObject();
        writer.close();
        return new JSONObject(out.toString()).getJSONObject("params");
    }
}
