/*
 * Holds a text, a millisecond time and two lists wrapped in unmodifiable views, so the lists
 * cannot be changed through this object but do reflect later changes to the originals.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TrackInfo {

    public final List items;
    public final List extras;
    public final String text;
    public final long timeMillis;

    public TrackInfo(String text, long timeMillis, ArrayList items, List extras) {
        this.text = text;
        this.timeMillis = timeMillis;
        this.items = Collections.unmodifiableList(items);
        this.extras = Collections.unmodifiableList(extras);
    }
}
