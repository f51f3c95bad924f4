// Stand-in for the maker's browser kit (ru.yandex.chromium.kit): the browsing history, kept by the browser engine
// behind a native pointer (no engine is here, so the pointer stays 0), and its observer.
package ru.yandex.chromium.kit;

public class HistoryService {
    public long nativePtr;
    public Object observer;

    /** Told when the deletion of the history entries that match a query has ended. */
    public interface QueryHistoryDeletionCallback {
        void onQueryHistoryDeleted(boolean success, String query, String source);
    }
}
