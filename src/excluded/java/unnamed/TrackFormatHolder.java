/*
 * Abstract base tying a track type and index to its group and caching that group's format at
 * trackIndex; isCompatibleWith casts its argument to ChildTrack and answers false.
 */
package unnamed;

public abstract class TrackFormatHolder {
    public final int trackIndex;
    public final androidx.media3.common.b format;
    public final FormatGroup trackGroup;
    public final int trackType;

    public TrackFormatHolder(int trackType, FormatGroup trackGroup, int trackIndex) {
        this.trackType = trackType;
        this.trackGroup = trackGroup;
        this.trackIndex = trackIndex;
        // trackIndex must be a valid index into trackGroup.formats or the constructor throws.
        this.format = trackGroup.formats[trackIndex];
    }

    public abstract int getTrackType();

    public boolean isCompatibleWith(TrackFormatHolder other) {
        ChildTrack childTrack = (ChildTrack) other;
        return false;
    }
}
