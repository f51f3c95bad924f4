/*
 * Activity state holding an insertion-ordered map, created empty for each instance.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class SavedStateHandlesVM extends BaseActivityState {
    public final LinkedHashMap holderList;

    {
        this.holderList = new LinkedHashMap<>();
    }
}
