package serial;

import com.google.gson.Gson;

/** Stand-in for com.google.gson.Gson. */
public final class JsonMapper {

    public String toJson(Object value) {
        return new Gson().toJson(value);
    }
}
