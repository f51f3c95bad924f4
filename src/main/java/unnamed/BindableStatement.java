package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The parameters of a report: each value is put under its name, in the order put.
 */
public class BindableStatement {
    public Map params = new LinkedHashMap<>();

    public void put(Object value, String name) {
        params.put(name, value);
    }

    public void bindInt(int value, String name) {
        put(value, name);
    }

    public void bind(Object value, String name) {
        put(value, name);
    }
}
