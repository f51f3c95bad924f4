/*
 * Builds an omnibar dialog menu entry. The constructor wires a MenuActions with the action holder
 * and page controller and takes its LiveData from controller.webContentsHolder. createMenuItem
 * reads a title string and an icon from resources and builds a SettableState from them. It adds
 * the tag "ytp", the actions, false, a second string resource id, and a kind-4 ClickHandler owned
 * by this item. Each call builds a new item and overwrites menuItem.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.lifecycle.LiveData;

public final class OmnibarMenuItem extends BaseItem {
    public final OmnibarHost host;
    public final LiveData visibilityLiveData;
    public final MenuActions actions;
    public SettableState menuItem;

    public OmnibarMenuItem(final OmnibarHost host, final YtpPageController controller, final ActionHolder3 actionHolder) {
        super();

        LiveData visibilityLiveData = controller.webContentsHolder;

        MenuActions actions = new MenuActions();
        actions.actionHolder = actionHolder;
        actions.pageController = controller;
        Logger8.mark();

        this.host = host;
        this.visibilityLiveData = visibilityLiveData;
        this.actions = actions;

        if (DebugFlags.isEnabled()) {
            // The result of this lookup is discarded, so the debug flag changes nothing here.
            AppUtils2.getBooleanWithDefault(DebugFlags.registry, "omnibar_menuitem", false);
        }
    }

    @Override
    public final Object createMenuItem() {
        // Passed on as a raw resource id, while the title is resolved to a string right away.
        Integer menuOmnibardialogMainHideTitle = 2132085488;
        Resources resources = this.host.resources;
        String menuOmnibardialogYaSearchTitle = resources.getString(2132085491);
        Drawable icon = resources.getDrawable(2131233362, null);

        ClickHandler clickHandler = new ClickHandler((byte) 4);
        clickHandler.owner = this;
        Logger8.mark();

        // Replaces any item built by an earlier call; menuItem always points to the latest one.
        this.menuItem = new SettableState(
                menuOmnibardialogYaSearchTitle,
                icon,
                "ytp",
                actions,
                false,
                menuOmnibardialogMainHideTitle,
                clickHandler);

        return menuItem;
    }
}
