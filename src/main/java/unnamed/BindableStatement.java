package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The parameters of a report: each value is put under its name, in the order put.
 */
public class BindableStatement {
    public final Map<String, Object> values = new LinkedHashMap<>();

    public void put(Object value, String name) {
        values.put(name, value);
    }
}
