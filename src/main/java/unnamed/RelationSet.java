/*
 * Map from parameter names to RelationCheck objects, with a lookup that reports missing keys and
 * content-based equality.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class RelationSet {
    public HashMap relations;

    public final RelationCheck getRelation(String key) {
        RelationCheck r = (RelationCheck) relations.get(key);
        if (r != null) {
            return r;
        }
        // An unknown key is reported through ErrorReporter3.fail with the key in backticks; null
        // is returned only if that call returns.
        ErrorReporter3.fail(Strings.concat("No registered relation for parameter `", key, "`"));
        return null;
    }

    @Override
    public final boolean equals(Object o) {
        HashMap mine = relations;
        if (this == o) {
            return true;
        }
        if (o == null || RelationSet.class != o.getClass()) {
            return false;
        }
        HashMap theirs = ((RelationSet) o).relations;
        // Equal only when the sizes match and every key maps to an equal check in the other map.
        if (mine.size() != theirs.size()) {
            return false;
        }
        for (Map.Entry entry : (Set<Map.Entry>) mine.entrySet()) {
            if (!theirs.containsKey(entry.getKey()) || !((RelationCheck) entry.getValue()).equals(theirs.get(entry.getKey()))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = 17;
        for (Map.Entry entry : (Set<Map.Entry>) relations.entrySet()) {
            // Starts at 17 and folds in each entry's hash, e.g. one entry with hash h gives 37*17
            // + h = 629 + h; the toString and isArray results are discarded.
            hash = 37 * hash;
            if (entry != null) {
                entry.toString();
                entry.getClass().isArray();
                hash += entry.hashCode();
            }
        }
        return hash;
    }
}
