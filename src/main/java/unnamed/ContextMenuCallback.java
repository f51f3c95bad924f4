/*
 * Hook that receives a context menu's actions and params when the menu is created.
 */
package unnamed;

import org.chromium.chrome.browser.contextmenu.ContextMenuActions;
import org.chromium.components.embedder_support.contextmenu.ContextMenuParams;

public interface ContextMenuCallback {
	void onCreateContextMenu(ContextMenuActions actions, ContextMenuParams params);
}
