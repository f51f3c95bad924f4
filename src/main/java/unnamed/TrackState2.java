/*
 * Mutable per-track state record holding a sample table, audio and video flags, sparse time and
 * offset arrays, a bit reader with a byte buffer, timing values and progress flags. There are no
 * initializers, so every field starts at Java's zero, false or null.
 */
package unnamed;

import android.util.SparseArray;

public final class TrackState2 {
    public ChunkOutput sampleTable;
    public boolean isAudio;
    public boolean isVideo;
    public SparseArray sparseTimes;
    public SparseArray sparseOffsets;
    public BitReader bitReader;
    public byte[] buffer;
    public int size;
    public int index;
    public long timestamp;
    public boolean active;
    public long duration;
    public TrackSample lastSample;
    public TrackSample nextSample;
    public boolean hasMore;
    public long startTime;
    public long endTime;
    public boolean paused;
    public boolean finished;
}
