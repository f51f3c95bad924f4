/*
 * Holds a media format, capping policy and track meter. toString joins the format text and the
 * capping description into an Adaptive(...) string.
 */
package unnamed;

public final class AdaptiveCappingSelection extends AppHelpers {
    public CappingPolicy capping;
    public TrackMeter meter;
    public androidx.media3.common.b format;

    @Override
    public final String toString() {
        return "Adaptive(format=Format(" + androidx.media3.common.b.c(this.format) + ") capping=" + this.capping.describe() + ")";
    }
}
