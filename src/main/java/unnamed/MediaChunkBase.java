/*
 * Describes one media chunk with immutable fields: its data source, wrapped in a
 * ByteCountingDataSource, the parent spec, the track type, the format, the selection reason and
 * data, and the start and end times in microseconds. A uid from a shared counter identifies each
 * instance.
 */
package unnamed;

import androidx.media3.common.Format;

public abstract class MediaChunkBase implements TransferRequest {

    public final StreamSource2 parentSpec;
    public final long startTimeUs;
    public final long endTimeUs;
    public final long uid;
    public final ByteCountingDataSource wrappedSource;

    public final byte trackType;
    public final Format format;
    public final int selectionReason;
    public final Object trackSelectionData;

    public MediaChunkBase(DataSource3 dataSource,
                          StreamSource2 parentSpec,
                          int type,
                          Format track,
                          int selectionReason,
                          Object trackSelectionData,
                          long startTimeUs,
                          long endTimeUs) {
        this.wrappedSource = new ByteCountingDataSource(dataSource);
        this.parentSpec = parentSpec;
        // The int type is narrowed to a byte, so only its low 8 bits are kept.
        this.trackType = (byte) type;
        this.format = track;
        this.selectionReason = selectionReason;
        this.trackSelectionData = trackSelectionData;
        this.startTimeUs = startTimeUs;
        this.endTimeUs = endTimeUs;
        // Each construction takes the next value of the shared counter, so chunks built one after
        // another get increasing uids.
        this.uid = IdGenerator.nextId.getAndIncrement();
    }
}
