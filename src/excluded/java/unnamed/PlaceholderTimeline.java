/*
 * A timeline with one window and one period for a single media entry, whose start and end times
 * are the same value. The period can report a shared static uid, and live settings come from the
 * entry only when requested at construction.
 */
package unnamed;

import android.net.Uri;

import java.util.Collections;
import java.util.List;

public final class PlaceholderTimeline extends TimelineBase {
    public static final Object UID = new Object();
    public final long startTimeUs;
    public final long endTimeUs;
    public final LiveSettings liveConfig;
    public final boolean isDynamic;
    public final MediaEntry manifest;

    static {
        ItemClipping clipping = ClippingDefaults.DEFAULT;
        ItemExtras extras = ItemExtras.EMPTY;
        ItemExtras extras1 = ItemExtras.EMPTY;
        ItemAttributes attributes = ItemAttributes.EMPTY;
        Uri uri = Uri.EMPTY;
        if (uri != null) {
            List list = Collections.EMPTY_LIST;
            new LocalItemConfig(uri, list, null, extras1);
        }
        Object entry = MediaEntry.EMPTY;
        Object metadata = EntryMetadata.EMPTY;
        FormatInfo format = FormatInfo.DEFAULT;
    }

    public PlaceholderTimeline(
            long startTimeUs, boolean isDynamic, boolean below, MediaEntry manifest) {
        // The entry's live settings are kept only when below is true; otherwise the window gets
        // null live settings.
        LiveSettings settings = below ? manifest.liveSettings : null;
        this.startTimeUs = startTimeUs;
        this.endTimeUs = startTimeUs;
        this.isDynamic = isDynamic;
        manifest.getClass();
        this.manifest = manifest;
        this.liveConfig = settings;
    }

    @Override
    public final TimelinePeriod getPeriod(int periodIndex, TimelinePeriod period, boolean set) {
        Object uid;
        // The index is checked against a count of one, the timeline's only period.
        ContentBinder.checkIndex(periodIndex, 1);
        // When set is true, every instance reports the same static UID object, so periods from
        // different placeholders share a uid.
        if (set) {
            uid = UID;
        } else {
            uid = null;
        }
        period.getClass();
        AdState adState = AdState.NONE;
        period.set(null, uid, 0, startTimeUs, 0L, adState, false);
        return period;
    }

    @Override
    public final TimelineWindow getWindow(int i, TimelineWindow window, long j) {
        ContentBinder.checkIndex(i, 1);
        window.set(TimelineWindow.SINGLE_UID, manifest, null, -9223372036854775807L, -9223372036854775807L, -9223372036854775807L, isDynamic, false, liveConfig, 0L, endTimeUs, 0, 0, 0L);
        return window;
    }
}
