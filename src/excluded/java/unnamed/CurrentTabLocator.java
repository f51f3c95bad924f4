/*
 * Looks up the info object of the current tab in the browser activity held through activityRef.
 */
package unnamed;

public final class CurrentTabLocator {
    public final ActionHolder3 activityRef;
    public final TabProviderHolder tabProvider;

    public CurrentTabLocator(ActionHolder3 activityRef, TabProviderHolder tabProvider) {
        this.activityRef = activityRef;
        this.tabProvider = tabProvider;
    }

    /**
     * Returns null when there is no reference holder, the referenced activity is gone, or it has
     * no tab manager; otherwise it returns the info of tabManager.current().
     */
    public final TabInfo resolveTabInfo() {
        BrowserActivity browserActivity;
        ReferenceHolder referenceHolder = (ReferenceHolder) this.activityRef.ref;
        if (referenceHolder != null) {
            browserActivity = (BrowserActivity) referenceHolder.get();
        } else {
            browserActivity = null;
        }
        if (browserActivity != null) {
            TabManager tabManager = browserActivity.getTabManager();
            if (tabManager != null) {
                return (TabInfo) tabManager.current().info;
            }
            return null;
        }
        return null;
    }
}
