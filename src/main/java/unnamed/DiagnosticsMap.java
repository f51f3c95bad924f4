package unnamed;

import java.util.LinkedHashMap;

/** The named values an analytics event carries, in the order they were put. */
public class DiagnosticsMap extends LinkedHashMap<String, Object> {
    public DiagnosticsMap build() {
        return this;
    }
}
