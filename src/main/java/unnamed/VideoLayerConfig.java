package unnamed;

/**
 * A metadata entry holding a capture frame rate and a temporal layer count, with equality over
 * both fields.
 */
public final class VideoLayerConfig implements androidx.media3.common.Metadata.Entry {
    public float captureFrameRate;
    public int svcTemporalLayerCount;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || VideoLayerConfig.class != obj.getClass()) {
            return false;
        }
        VideoLayerConfig videoLayerConfig = (VideoLayerConfig) obj;
        // The float comparison uses ==, so two NaN rates are unequal, while 0.0 and -0.0 compare
        // equal.
        return this.captureFrameRate == videoLayerConfig.captureFrameRate && this.svcTemporalLayerCount == videoLayerConfig.svcTemporalLayerCount;
    }

    @Override
    public final int hashCode() {
        // The hash starts from 17*31 = 527. For example, rate 0.0 (float hash 0) with 2 layers
        // gives 527*31 + 2 = 16,339.
        return ((Float.valueOf(this.captureFrameRate).hashCode() + 527) * 31) + this.svcTemporalLayerCount;
    }

    @Override
    public final String toString() {
        return "smta: captureFrameRate=" + this.captureFrameRate + ", svcTemporalLayerCount=" + this.svcTemporalLayerCount;
    }
}
