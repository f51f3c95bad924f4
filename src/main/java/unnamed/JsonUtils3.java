/*
 * Holds a shared Gson instance and a mutable shared EndpointConfig slot.
 */
package unnamed;

import com.google.gson.Gson;

public abstract class JsonUtils3 {
    public static final Gson gson = new Gson();
    public static EndpointConfig sharedInstance;
}
