/*
 * Swaps in a mock response for the current navigation entry, but only when that entry is a
 * PendingEntry whose snapshot URL equals the given URL. The entry is replaced with a
 * TextInputController wrapping the old entry and the new state, and the history listener is
 * notified with that state.
 */
package unnamed;

import com.yandex.android.common.logger.Log;

import org.chromium.url.GURL;

public final class NavigationResponder {
    public NavigationState state;

    public final void replaceEntryResponse(GURL url, NavigationResponse mockResponse) {
        NavigationHistory holder = state.history;
        // These calls run only when logging is enabled and their results are discarded.
        if (Log.isEnabled()) {
            holder.describe();
            url.e();
            mockResponse.toString();
        }

        NavigationEntry snapshot = holder.currentEntry;
        if (snapshot != null) {
            // A URL mismatch clears snapshot, so nothing is replaced or reported.
            if (!snapshot.getSnapshot().getUrl().equals(url)) {
                snapshot = null;
            }

            if (snapshot != null &&
                    snapshot instanceof PendingEntry) {

                PendingEntry stateEntry = (PendingEntry) snapshot;
                StateHolder mockState = new StateHolder(
                        mockResponse, stateEntry.getPayload()
                );

                holder.currentEntry = new TextInputController(stateEntry, mockState);
                holder.listener.onResponse(mockState);
            }
        }
    }
}
