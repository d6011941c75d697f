// Hand-on adapter: Gson's toJson under the name the code uses.
package c.e.c;

import com.google.gson.Gson;

public final class q {
    private final Gson gson = new Gson();

    public String a(Object value) {
        return gson.toJson(value);
    }
}
