/*
 * Holds a key-value map and looks up values by key, trying an exact match first and then a
 * case-insensitive match using Locale.ROOT lowercasing. filterKeys reads each value as a nested
 * map and keeps, for every key, the values whose nested keys are in an allowed collection. The
 * caseSensitive byte only affects toString: the map constructor sets 0 and prints the map, while
 * the no-argument constructor sets 1, leaves keyValues null and falls back to Object.toString.
 */
package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class CaseInsensitiveHeaders {
    public final byte caseSensitive;
    public Map keyValues;

    public CaseInsensitiveHeaders() {
        this.caseSensitive = (byte) 1;
    }

    public CaseInsensitiveHeaders(Map map) {
        this.caseSensitive = (byte) 0;
        this.keyValues = map;
    }

    /**
     * Every key of the outer map appears in the result. Keys with no allowed nested keys map to an
     * empty set. For example, "k" → {"a":"x","b":"y"} with allowed ["a"] gives {"k": {"x"}}.
     */
    public final HashMap filterKeys(Collection allowedValues) {
        HashMap hashMap = new HashMap();
        Map map = this.keyValues;
        Iterator it = map.keySet().iterator();
        while (it.hasNext()) {
            String str = (String) it.next();
            Set values;
            if (!map.containsKey(str)) {
                values = Collections.EMPTY_SET;
            } else {
                HashSet matching = new HashSet();
                for (Map.Entry entry : (Set<Map.Entry>) ((Map) map.get(str)).entrySet()) {
                    if (allowedValues.contains(entry.getKey())) {
                        matching.add((String) entry.getValue());
                    }
                }
                // Each per-key set is wrapped as unmodifiable before it is stored, while the outer
                // HashMap itself stays mutable.
                values = Collections.unmodifiableSet(matching);
            }
            hashMap.put(str, values);
        }
        return hashMap;
    }

    public final String getValue(String str) {
        Map map = this.keyValues;
        // An exact key match skips the scan entirely; only a miss triggers the case-insensitive
        // search.
        if (!map.containsKey(str)) {
            String lowerCase = str.toLowerCase(Locale.ROOT);
            Iterator it = map.keySet().iterator();
            while (true) {
                if (!it.hasNext()) {
                    str = null;
                    break;
                }
                str = (String) it.next();
                // The first key in iteration order whose lowercase form matches wins. For example,
                // looking up "content-type" finds a stored "Content-Type".
                if (str.toLowerCase(Locale.ROOT).equals(lowerCase)) {
                    break;
                }
            }
        }
        // When no key matches even ignoring case, the result is null rather than an exception.
        if (str == null) {
            return null;
        }
        return (String) map.get(str);
    }

    @Override
    public final String toString() {
        switch (this.caseSensitive) {
            case 0:
                return "Headers(keyValues=" + this.keyValues + ")";
            default:
                return super.toString();
        }
    }
}
