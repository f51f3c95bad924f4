/*
 * Handles the back key for a menu. The key is consumed only when back is enabled and content is
 * present. It then either steps back through the back stack or, when there is no stack, closes the
 * menu.
 */
package unnamed;

import java.util.LinkedList;

public final class BackKeyHandler implements KeyHandler2 {
    public final MenuState host;

    public BackKeyHandler(MenuState menuState) {
        this.host = menuState;
    }

    @Override
    public final boolean onKey(int i) {
        // 4 is the back key code.
        if (i == 4) {
            MenuState menuState = this.host;
            if (!menuState.backEnabled || menuState.content == null) {
                return false;
            }
            BackStack backStack = menuState.backStack;
            if (backStack != null) {
                BackAction action = new DefaultBackAction();
                LinkedList entries = backStack.entries;
                // Drops the current entry and applies the one now on top. If the stack was empty,
                // becomes empty, or has a null top, a default back action is applied instead. For
                // example, entries [A, B] become [A], and A is applied.
                if (!entries.isEmpty()) {
                    entries.pollLast();
                    if (!entries.isEmpty()) {
                        BackAction previous = (BackAction) entries.peekLast();
                        if (previous != null) {
                            action = previous;
                        }
                    }
                }
                action.apply(menuState);
            } else {
                menuState.close();
            }
            return true;
        }
        return false;
    }
}
