/*
 * Logs when a logger is available, clears the current tab from the tab session store, then
 * releases the tab manager reference it took.
 */
package unnamed;

import java.util.UUID;

public final class TabSessionCleaner {
    public ComponentLambdaFactory hostAccessorRegistry;
    public ActionHolder3 tabLogHolder;

    public final void clearTabSession() {
        TabLogHolder tabLogHolder = (TabLogHolder) this.tabLogHolder.value;
        if (tabLogHolder != null) {
            tabLogHolder.logger.log("sites", "tab manager");
        }
        // This reference is released at the end, only after the tab has been cleared.
        TabManagerRef tabManagerRef = (TabManagerRef) this.hostAccessorRegistry.get();
        TabSession tabSession = (TabSession) tabManagerRef.sessionProvider.get();
        ActionHolder3 tabScopeRegistry = tabSession.tabs;
        TabScope scope = tabSession.scopeHolder.tabScope;
        // Nothing is cleared without a tab scope or when the registry holds no value; release
        // still follows.
        if (scope != null) {
            if (tabScopeRegistry.hasValue()) {
                ((TabSessionStore) ((ReferenceHolder) tabScopeRegistry.getValue()).get()).clearTab((UUID) scope.key.uuid);
            }
        }
        tabManagerRef.release();
    }
}
