package unnamed;

import java.util.ArrayList;

/**
 * A composite string filter that applies multiple filters sequentially.
 * All filters must pass for the composite filter to return true.
 *
 * This implementation uses short-circuit evaluation - it stops checking
 * filters as soon as one returns false.
 */
public final class CompositeFilter implements StringFilter {
    public String value;
    public int position;
    public ArrayList filters;

    @Override
    public final boolean matches(String input) {
        ArrayList localFilters = filters;

        // An empty filter list matches every input without looking at it.
        if (localFilters.isEmpty()) {
            return true;
        }

        // Size is read once, so the list must not change while matching runs.
        int size = localFilters.size();
        int index = 0;
        while (index < size) {
            StringFilter filter = (StringFilter) localFilters.get(index);
            index++;
            if (!filter.matches(input)) {
                return false;
            }
        }

        return true;
    }
}
