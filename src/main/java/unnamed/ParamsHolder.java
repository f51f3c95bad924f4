/*
 * Mutable holder for a spec, label, ordered values and attributes map.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ParamsHolder {
    public ParamsSpec spec;
    public String label;
    public LinkedHashMap values;
    public Map attributes;
}
