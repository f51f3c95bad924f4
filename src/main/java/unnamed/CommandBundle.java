/*
 * Carries update options, a target item list and a raw item list together.
 */
package unnamed;

import java.util.List;

public final class CommandBundle {
    public TopSitesUpdateDelegate options;
    public ItemList6 target;
    public List items;
}
