/*
 * Closing detaches the stored listener from the bottom navigation toolbar, reached through the
 * host handler's controller, its listener reference and that reference's delegate.
 */
package unnamed;

import ru.yandex.searchplugin.lib.ntp.bottombar.BottomNavigationToolbar;

public final class BottomBarListenerRemover implements FlagAccessor {
    public BottomBarListener listener;
    public EditorActionHandler host;

    @Override
    public final void close() {
        EditorActionHandler handler = host;
        BottomBarListener removed = listener;
        // Each cast must match the runtime type, or ClassCastException is thrown before anything
        // is removed.
        BottomNavigationToolbar toolbar = (BottomNavigationToolbar) ((ToolbarReference) ((BottomToolbarVisibilityController) handler.controller).listener).delegate;
        int flag = BottomNavigationToolbar.DEFAULT_FLAG;
        toolbar.listeners.remove(removed);
    }
}
