/*
 * Base for a bottom-bar component that subclasses attach to a BottomNavigationToolbar; by default
 * it ignores bar events.
 */
package unnamed;

import ru.yandex.searchplugin.lib.ntp.bottombar.BottomNavigationToolbar;

public abstract class BottomBarHolder {
    public final ItemList6 listeners = new ItemList6();
    public boolean visible;

    public abstract void attachTo(BottomNavigationToolbar toolbar);

    public void onEvent(BottomBarEvent event) {}
}
