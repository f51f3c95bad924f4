package unnamed;

import java.util.List;

/**
 * Exposes a list of items together with the source it reports.
 */
public interface ItemProvider {
    List getItems();
    ItemSource getSource();
}
