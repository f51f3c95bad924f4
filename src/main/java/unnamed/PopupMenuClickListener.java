/*
 * Forwards popup menu clicks to the presenter's item handler when one is set.
 */
package unnamed;

import android.view.MenuItem;
import android.widget.PopupMenu;

public final class PopupMenuClickListener implements PopupMenu.OnMenuItemClickListener {
    public MenuPresenter presenter;

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        MenuItemHandler handler = this.presenter.itemHandler;
        // With no handler, returning false reports the click to PopupMenu as unhandled.
        if (handler == null) {
            return false;
        }
        handler.onItemClick(menuItem);
        return true;
    }
}
