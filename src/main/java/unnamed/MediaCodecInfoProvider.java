/*
 * Answers codec queries over the platform codec list of the stored kind. The first method that
 * needs the codec info array loads it, and later calls reuse it. The count and index methods share
 * that cache. Feature questions are answered straight from the capabilities passed in. Hardware
 * acceleration and availability are both reported as true.
 */
package unnamed;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;

public final class MediaCodecInfoProvider implements CodecSource, CodecSupport {

    /**
     * Passed to the MediaCodecList constructor, so it selects which list is loaded, such as all
     * codecs or only the regular ones.
     */
    public int codecListKind;
    /**
     * Null until first use and never refreshed after that, so changing codecListKind has no effect
     * once the array is set.
     */
    public MediaCodecInfo[] codecInfos;

    @Override
    public boolean isHardwareAccelerated() {
        return true;
    }

    @Override
    public int getCodecCount() {
        MediaCodecInfo[] codecInfos;
        codecInfos = this.codecInfos;
        if (codecInfos == null) {
            codecInfos = new MediaCodecList(codecListKind).getCodecInfos();
            this.codecInfos = codecInfos;
        }
        return codecInfos.length;
    }

    @Override
    public boolean isFormatSupported(String feature, String mimeType, MediaCodecInfo.CodecCapabilities capabilities) {
        // True when the capabilities support the feature; the mime type does not change the
        // answer.
        return capabilities.isFeatureSupported(feature);
    }

    @Override
    public MediaCodecInfo getCodecInfoAt(int index) {
        MediaCodecInfo[] codecInfos = this.codecInfos;
        if (codecInfos == null) {
            codecInfos = new MediaCodecList(this.codecListKind).getCodecInfos();
            this.codecInfos = codecInfos;
        }
        // An index outside 0 to count minus 1 throws ArrayIndexOutOfBoundsException.
        return codecInfos[index];
    }

    @Override
    public boolean supportsType(String feature, MediaCodecInfo.CodecCapabilities capabilities) {
        // Answers whether the capabilities require the feature, not merely whether they support
        // it.
        return capabilities.isFeatureRequired(feature);
    }

    @Override
    public boolean isFeatureRequired(String feature, MediaCodecInfo.CodecCapabilities capabilities) {
        return capabilities.isFeatureRequired(feature);
    }

    @Override
    public MediaCodecInfo getCodecInfoByIndex(int index) {
        MediaCodecInfo[] codecInfos;
        codecInfos = this.codecInfos;
        if (codecInfos == null) {
            MediaCodecList mediaCodecList
                = new MediaCodecList(this.codecListKind);

            codecInfos = mediaCodecList.getCodecInfos();
            this.codecInfos = codecInfos;
        }

        return codecInfos[index];
    }

    @Override
    public boolean supportsFeature(String feature, String mimeType, MediaCodecInfo.CodecCapabilities capabilities) {
        return capabilities.isFeatureSupported(feature);
    }

    @Override
    public int countCodecs() {
        MediaCodecInfo[] codecInfos = this.codecInfos;
        if (codecInfos == null) {
            codecInfos = new MediaCodecList(this.codecListKind).getCodecInfos();
            this.codecInfos = codecInfos;
        }
        return codecInfos.length;
    }

    @Override
    public boolean isAvailable() {
        return true;
    }
}
