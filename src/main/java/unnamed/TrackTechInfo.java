/*
 * Value object holding a track's codec, bitrate and real quality. Equality, hashing and the text
 * form are each built from exactly those three fields.
 */
package unnamed;

public final class TrackTechInfo {

    public final TrackCodec codec;
    public final int bitrate;
    public final Quality realQuality;

    public TrackTechInfo(TrackCodec codec, int bitrate, Quality realQuality) {
        this.codec = codec;
        this.bitrate = bitrate;
        this.realQuality = realQuality;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof TrackTechInfo)) return false;

        TrackTechInfo info = (TrackTechInfo) other;

        // codec and realQuality are compared by identity with !=, so two distinct but otherwise
        // equal instances make the objects unequal.
        if (this.codec != info.codec) return false;
        if (this.bitrate != info.bitrate) return false;
        if (this.realQuality != info.realQuality) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // hashCode dereferences codec and realQuality. A null in either field therefore throws
        // NullPointerException here, while equals and toString accept null.
        int result = this.codec.hashCode() * 31;
        result = HashUtils.combine(this.bitrate, result, 31);
        return this.realQuality.hashCode() + result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("TrackTechInfo(codec=");
        sb.append(this.codec);
        sb.append(", bitrate=");
        sb.append(this.bitrate);
        sb.append(", realQuality=");
        sb.append(this.realQuality);
        sb.append(')');
        return sb.toString();
    }
}
