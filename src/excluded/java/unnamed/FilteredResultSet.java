/*
 * Keeps the values of an input node's children that pass a filter, in their original order,
 * together with the input's origin. Children come from ResultNode.collect with selector 4, and
 * with no children the result is empty.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public final class FilteredResultSet {
    public final ResultOrigin source;
    public final ResultItems filteredItems;

    public FilteredResultSet(ResultNode input, ResultFilter predicate) {
        super();
        
        this.source = input.origin;
        List childResults = ResultNode.collect(4, input);
        this.filteredItems = new ResultItems(childResults.size());
        int i = 0;
        int size = ((Collection) childResults).size();
        while (i < size) {
            ResultNode block = (ResultNode) childResults.get(i);
            if (predicate.accept(block.value)) {
                this.filteredItems.add(block.value);
            }

            i++;
        }
    }
}
