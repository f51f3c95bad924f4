/*
 * Passes each timestamp, together with callbackType, to the native method N.VIJ.
 */
package unnamed;

import J.N;

import java.util.UUID;

import org.chromium.media.MediaDrmBridge;

public final class DrmKeyCallback implements TimestampListener {
    public byte callbackType;

    @Override
    public final void onTimestamp(long j) {
        byte type = this.callbackType;
        UUID uuid = MediaDrmBridge.n;
        N.VIJ(74, type, j);
    }
}
