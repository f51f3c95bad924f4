package unnamed;

import java.util.LinkedHashMap;

/**
 * Collects the fields of a report, each under its name, in the order written.
 */
public final class JsonWriter2 {
    public final LinkedHashMap fields = new LinkedHashMap();

    public final void addInt(int value, String name) {
        fields.put(name, value);
    }

    public final void addValue(String name, Object value) {
        fields.put(name, value);
    }
}
