/*
 * Returns the current page only when it is present and its group id is unset; otherwise it returns
 * null.
 */
package unnamed;

public interface OfflinePageProvider extends Observable2 {

    OfflinePage getValue();

    public default OfflinePage getUngroupedValue() {
        OfflinePage page = getValue();
        if (page != null && !page.getGroupId().isSet()) {
            return page;
        }
        return null;
    }
}
