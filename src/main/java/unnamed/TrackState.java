/*
 * A plain mutable record of a track's dimensions, timing, offset and size arrays, entries, format,
 * duration and enabled flag, with no behavior.
 */
package unnamed;

public final class TrackState {
    public int width;
    public int height;
    public int count;
    public long startTime;
    public long[] offsets;
    public long[] sizes;
    public long endTime;
    public TrackEntry[] entries;
    public TrackFormat format;
    public long duration;
    public boolean enabled;
}
