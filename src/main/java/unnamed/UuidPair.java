/*
 * The first constructor argument goes to del_url_remove and the second to hideTopFixedPanel, while
 * config_place starts null.
 */
package unnamed;

import java.util.UUID;

public final class UuidPair {
    public final UUID del_url_remove;
    public UUID hideTopFixedPanel;
    public UUID config_place;

    public UuidPair(UUID config_place, UUID hideTopFixedPanel) {
        this.del_url_remove = config_place;
        this.hideTopFixedPanel = hideTopFixedPanel;
        this.config_place = null;
    }
}
