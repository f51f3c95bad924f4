/*
 * Handles a menu selection by item id: one id opens the presenter's controller, another opens the
 * "passwords list" page on its host, and any other id does nothing.
 */
package unnamed;

import android.view.MenuItem;

public final class MenuItemClickHandler implements MenuItemListener {
    public NavigationHelper presenter;

    @Override
    public final void onMenuItemSelected(MenuItem menuItem) {
        NavigationHelper presenter = this.presenter;

        int itemId = menuItem.getItemId();
        if (itemId == 2131428202) {
            presenter.controller.open();
        } else if (itemId == 2131428203) {
            PageOpener.open(presenter.host, "passwords list");
        }
    }
}
