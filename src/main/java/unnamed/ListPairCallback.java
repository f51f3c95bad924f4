/*
 * Callback that receives two raw ArrayLists when items change.
 */
package unnamed;

import java.util.ArrayList;

public interface ListPairCallback {
    void onItemsChanged(ArrayList items1, ArrayList items2);
}
