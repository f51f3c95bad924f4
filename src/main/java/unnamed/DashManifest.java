/*
 * Holds an immutable media manifest: timing values in microseconds and an ordered list of periods.
 * getPeriodDurationUs takes a period's length from the next period's start, or from the total
 * duration for the last period. filterTracks uses it to build a new manifest that keeps only the
 * selected period, group and track indices. That manifest leaves out periods with no selected
 * tracks and moves later start times back by the removed durations.
 */
package unnamed;

import android.net.Uri;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public final class DashManifest {
    public final long windowStartUs;
    public final long durationUs;
    public final long defaultPositionUs;
    public final boolean dynamic;
    public final long timeShiftUs;
    public final long manifestRefreshUs;
    public final long liveEdgeUs;
    public final long startUs;
    public final ManifestInfo manifestInfo;
    public final BaseUrlHolder baseUrlHolder;
    public final PlayerMetadata playerMetadata;
    public final Uri manifestUri;
    /**
     * Periods in playback order; every entry is cast to ManifestPeriod.
     */
    public final ArrayList periods;
    
    public DashManifest(final long windowStartUs, final long durationUs, final long defaultPositionUs, final boolean dynamic, final long timeShiftUs, final long manifestRefreshUs, final long liveEdgeUs, final long startUs, final ManifestInfo manifestInfo, final BaseUrlHolder baseUrlHolder, final PlayerMetadata playerMetadata, final Uri manifestUri, final ArrayList periods) {
        this.windowStartUs = windowStartUs;
        this.durationUs = durationUs;
        this.defaultPositionUs = defaultPositionUs;
        this.dynamic = dynamic;
        this.timeShiftUs = timeShiftUs;
        this.manifestRefreshUs = manifestRefreshUs;
        this.liveEdgeUs = liveEdgeUs;
        this.startUs = startUs;
        this.manifestInfo = manifestInfo;
        this.baseUrlHolder = baseUrlHolder;
        this.manifestUri = manifestUri;
        this.playerMetadata = playerMetadata;
        this.periods = periods;
    }
    
    /**
     * Returns the next period's start minus this period's start. For example, starts of 0 and
     * 10_000_000 give 10_000_000 for period 0. The last period uses durationUs minus its own
     * start, and the sentinel -9223372036854775807 is returned unchanged when durationUs equals
     * it. An index outside the list makes get throw.
     */
    public final long getPeriodDurationUs(final int n) {
        final ArrayList periods = this.periods;
        long n2;
        long n3;
        if (n == periods.size() - 1) {
            n2 = this.durationUs;
            if (n2 == -9223372036854775807L) {
                return -9223372036854775807L;
            }
            n3 = ((ManifestPeriod)periods.get(n)).startUs;
        }
        else {
            n2 = ((ManifestPeriod)periods.get(n + 1)).startUs;
            n3 = ((ManifestPeriod)periods.get(n)).startUs;
        }
        return n2 - n3;
    }
    
    /**
     * Keys index a period with a, a group with b and a track with c. The loops assume that keys
     * with equal a and b sit next to each other after sorting.
     */
    public final DashManifest filterTracks(final List list) {
        final LinkedList list2 = new LinkedList(list);
        Collections.sort(list2);
        // The (-1, -1, -1) end marker keeps peek and poll from running dry, even when the list is
        // empty, and its a never matches a period index.
        list2.add(new yads.gc5(-1, -1, -1));
        final ArrayList ans = new ArrayList();
        int i = 0;
        // Holds the total duration of the periods left out so far; it is subtracted from the start
        // times of the periods kept after them.
        long n = 0L;
        while (i < this.periods.size()) {
            if (((yads.gc5)list2.peek()).a == i) {
                final ManifestPeriod period = (ManifestPeriod)this.periods.get(i);
                final List tracks = period.groups;
                yads.gc5 streamKey = (yads.gc5)list2.poll();
                final int a = streamKey.a;
                final ArrayList list3 = new ArrayList();
                int b;
                while (true) {
                    b = streamKey.b;
                    final TrackGroupSet trackGroupSet = (TrackGroupSet)tracks.get(b);
                    final List c = trackGroupSet.tracks;
                    final ArrayList list4 = new ArrayList();
                    do {
                        // A duplicate key adds the same track twice.
                        list4.add(c.get(streamKey.c));
                        streamKey = (yads.gc5)list2.poll();
                    } while (streamKey.a == a && streamKey.b == b);
                    list3.add(new TrackGroupSet(trackGroupSet.id, trackGroupSet.type, (List)list4, trackGroupSet.descriptors, trackGroupSet.roles, trackGroupSet.properties));
                    if (streamKey.a == a) {
                        continue;
                    }
                    break;
                }
                // The key that ended the loop has already been polled, so it is pushed back for
                // the next period's peek.
                list2.addFirst(streamKey);
                // The start moves back by the time removed so far. For example, leaving out a
                // 5_000_000 period before one that starts at 12_000_000 gives 7_000_000.
                ans.add(new ManifestPeriod(period.id, period.startUs - n, (List)list3, period.extras));
            }
            else {
                final long periodDurationUs = this.getPeriodDurationUs(i);
                // A period whose duration is the sentinel adds nothing to the shift.
                if (periodDurationUs != -9223372036854775807L) {
                    n += periodDurationUs;
                }
            }
            ++i;
        }
        long n2;
        if (this.durationUs == -9223372036854775807L) {
            n2 = -9223372036854775807L;
        }
        else {
            // The total duration shrinks by the removed time unless it is the sentinel.
            n2 = this.durationUs - n;
        }
        return new DashManifest(this.windowStartUs, n2, this.defaultPositionUs, this.dynamic, this.timeShiftUs, this.manifestRefreshUs, this.liveEdgeUs, this.startUs, this.manifestInfo, this.baseUrlHolder, this.playerMetadata, this.manifestUri, ans);
    }
}
