package unnamed;

import android.view.MenuItem;

/**
 * Handles a click on a menu item.
 */
public interface MenuItemHandler {
    void onItemClick(MenuItem item);
}
