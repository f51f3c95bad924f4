/*
 * Tab observer whose kind byte decides which events call the shared handler. Kind 1 handles group
 * updates, tab closes and selections, while kind 0 handles only removal. For group updates any
 * kind other than 1 falls back to the superclass; other events are ignored by kinds they do not
 * match.
 */
package unnamed;

import java.util.ArrayList;

public final class SelectionCallbacks extends TabObserver3 {
    public SelectionHandler handler;
    public final byte kind;

    public SelectionCallbacks(byte b) {
        this.kind = b;
    }

    @Override
    public final void onGroupUpdated(TabGroupId tabGroupId, ArrayList arrayList, TabScope tabScope) {
        // handler is dereferenced without a null check, so it must be set before matching events
        // arrive.
        if (this.kind != 1) {
            super.onGroupUpdated(tabGroupId, arrayList, tabScope);
        } else {
            this.handler.handle();
        }
    }

    @Override
    public final void onRemoved() {
        switch (this.kind) {
            case 0:
                this.handler.handle();
                return;
            // Kinds other than 0 ignore removal.
            default:
                return;
        }
    }

    @Override
    public final void onTabClosed(TabScope tabScope, TurboAppRequest turboAppRequest, boolean z) {
        switch (this.kind) {
            case 0:
            default:
                return;
            case 1:
                this.handler.handle();
                return;
        }
    }

    @Override
    public final void onTabSelected(TabScope tabScope, int i) {
        switch (this.kind) {
            case 0:
            default:
                return;
            case 1:
                this.handler.handle();
                return;
        }
    }
}
