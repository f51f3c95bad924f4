/*
 * Contract for fetching items by query string and parameter list, with an async variant.
 */
package unnamed;

import java.util.ArrayList;

public interface ItemQueryService {

    FunctionBase fetchItems(String query, ArrayList params);

    FunctionBase fetchItemsAsync(String query, ArrayList params);
}
