package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * Collects named diagnostic values in the order they are put, as a startup report carries them.
 */
public final class DiagnosticsBuilder {
    public final LinkedHashMap values = new LinkedHashMap();

    public final void putInt(int value, int flags, String name) {
        this.values.put(name, value);
    }

    public final void putList(String name, ArrayList list) {
        this.values.put(name, list);
    }

    public final void putObject(Object value, int flags, String name) {
        this.values.put(name, value);
    }

    public final void record(int value, int flags, String name) {
        this.values.put(name, value);
    }
}
