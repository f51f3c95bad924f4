/*
 * Holds a snapshot's label, bounds, timestamp, index, selection, items and visibility. toSnapshot
 * reads only its source argument, none of these fields, and copies each value into a new
 * SnapshotPayload. timestamp, index and selected are read into float locals first, and the items
 * and extras lists are handed over as the same list objects rather than copies.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class SnapshotData {
    public SnapshotSource source;
    public java.lang.String label;
    public float left;
    public float top;
    public float right;
    public float bottom;
    public long timestamp;
    public int index;
    public boolean selected;
    public ArrayList items;
    public boolean visible;

    public static SnapshotPayload toSnapshot(SnapshotSource source) {
        SnapshotSource src = source;
        java.lang.String label = src.label;
        float left = src.left;
        float top = src.top;
        float right = src.right;
        float bottom = src.bottom;
        float timestamp = src.timestamp;
        float index = src.index;
        float selected = src.selected;
        List items = src.items;
        ArrayList extras = src.extras;
        SnapshotPayload payload = new SnapshotPayload();
        payload.label = label;
        payload.left = left;
        payload.top = top;
        payload.right = right;
        payload.bottom = bottom;
        payload.timestamp = timestamp;
        payload.index = index;
        payload.selected = selected;
        payload.items = items;
        payload.extras = extras;
        Logger6.flush();
        return payload;
    }
}
