/*
 * Accumulates string values into a list and string attributes into a map. The class never creates
 * either collection, so both must be assigned before use.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import kotlin.collections.ArraysKt;

public final class ParamCollector {
    public ArrayList values;
    public LinkedHashMap attributes;
    public String name;

    public final void addValues(String... items) {
        this.values.addAll((Collection) ArraysKt.toList(items));
    }

    /**
     * A repeated key replaces the earlier value but keeps its first insertion position, as
     * LinkedHashMap does.
     */
    public final void putEntry(String key, String value) {
        this.attributes.put(key, value);
    }
}
