/*
 * Extends a media segment with two extra flags. Every other constructor argument goes straight to
 * the superclass unchanged, and the clear-key and hidden flags are stored as final public fields.
 */
package unnamed;

import androidx.media3.common.DrmInitData;

public final class EncryptedTrackInfo extends MediaSegment {
    public final boolean hasClearKey;
    public final boolean isHidden;

    public EncryptedTrackInfo(String id, SegmentHeader metadata, long index, int size, long duration, DrmInitData mimeType, String language, String totalBytes, long requestType, long sessionId, boolean isDownload, boolean hasClearKey, boolean isHidden) {
        super(id, metadata, index, size, duration, mimeType, language, totalBytes, requestType, sessionId, isDownload);
        this.hasClearKey = hasClearKey;
        this.isHidden = isHidden;
    }
}
