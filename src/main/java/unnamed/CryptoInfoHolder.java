package unnamed;

import android.media.MediaCodec;

/**
 * A pooled holder of one MediaCodec.CryptoInfo.
 */
public final class CryptoInfoHolder {
    public MediaCodec.CryptoInfo cryptoInfo;
}
