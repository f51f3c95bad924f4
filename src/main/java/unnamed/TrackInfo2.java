/*
 * An immutable pair of a track variant and its format with value equality: two instances are equal
 * when both parts are equal, and the hash is the variant hash times 31 plus the format hash.
 */
package unnamed;

import ru.yandex.video.m3.player.tracks.TrackVariant;

public final class TrackInfo2 {

    public final TrackVariant variant;
    public final TrackFormatInfo format;

    public TrackInfo2(TrackVariant trackVariant, TrackFormatInfo trackFormatInfo) {
        this.variant = trackVariant;
        this.format = trackFormatInfo;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrackInfo2)) {
            return false;
        }
        TrackInfo2 trackInfo = (TrackInfo2) obj;
        // equals is called on this object's own fields, so both parts must be non-null for the
        // comparison to work.
        return this.variant.equals(trackInfo.variant) && this.format.equals(trackInfo.format);
    }

    @Override
    public final int hashCode() {
        return this.format.hashCode() + (this.variant.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "TrackInfo(variant=" + this.variant + ", format=" + this.format + ")";
    }
}
