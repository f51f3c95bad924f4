package unnamed;

import android.media.MediaCodecInfo;

/**
 * Lists the device's media codecs and what each supports or requires.
 */
public interface CodecSource {
    int countCodecs();

    MediaCodecInfo getCodecInfoByIndex(int index);

    boolean supportsFeature(String feature, String mimeType, MediaCodecInfo.CodecCapabilities capabilities);

    boolean isFeatureRequired(String feature, MediaCodecInfo.CodecCapabilities capabilities);

    boolean isAvailable();
}
