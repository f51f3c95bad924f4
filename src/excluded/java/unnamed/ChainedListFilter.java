/*
 * Filters a list through the ListFilter that Log2.getOrNull takes from delegate; when there is
 * none or it returns null, it logs and returns RadioStreamQueue.wrap of the input.
 */
package unnamed;

import java.util.List;

public final class ChainedListFilter implements ListFilter {
    public FilterHolder delegate;

    @Override
    public final List filter(List entries) {
        ListFilter fn = (ListFilter) Log2.getOrNull(delegate);
        if (fn != null) {
            List result = fn.filter(entries);
            if (result != null) return result;
        }
        AudioLogger.log();
        return RadioStreamQueue.wrap(entries);
    }
}
