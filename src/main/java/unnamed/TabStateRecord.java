/*
 * Mutable record of a tab's id, its parent's id, a timestamp and opaque serializer state.
 */
package unnamed;

import java.util.UUID;

import org.chromium.chrome.browser.android.tab_serializer.TabSerializer;

public final class TabStateRecord {
    public TabSerializer.OpaqueState openState;
    public UUID parentUuid;
    public UUID tabUuid;
    public long timestamp;
}
