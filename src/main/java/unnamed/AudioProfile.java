/*
 * Value object holding a codec, media type, bitrate, sample rate, channel count and profile, built
 * through create and compared on all six fields.
 */
package unnamed;

public final class AudioProfile {
    public int bitrate;
    public int channels;
    public int codec;
    public String mediaType;
    public int profile;
    public int sampleRate;

    /**
     * Returns null after NullChecks.fail when mediaType is null; the partly filled object is
     * discarded.
     */
    public static AudioProfile create(int codec, int bitrate, int sampleRate, int channels, int profile, String mediaType) {
        AudioProfile audioProfile = new AudioProfile();
        audioProfile.codec = codec;
        if (mediaType == null) {
            NullChecks.fail("Null mediaType");
            return null;
        }
        audioProfile.mediaType = mediaType;
        audioProfile.bitrate = bitrate;
        audioProfile.sampleRate = sampleRate;
        audioProfile.channels = channels;
        audioProfile.profile = profile;
        Logger8.log();
        return audioProfile;
    }

    /**
     * mediaType is compared with equals, so it must be non-null on this instance, as create
     * ensures.
     */
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other instanceof AudioProfile) {
            AudioProfile that = (AudioProfile) other;
            return this.codec == that.codec && this.mediaType.equals(that.mediaType) && this.bitrate == that.bitrate && this.sampleRate == that.sampleRate && this.channels == that.channels && this.profile == that.profile;
        }
        return false;
    }

    public final int hashCode() {
        // Folds the fields in the order codec, mediaType, bitrate, sampleRate, channels, profile,
        // XORing each into the running value and multiplying by 1000003 between steps, so equal
        // profiles hash equally.
        return ((((((((((this.codec ^ 1000003) * 1000003) ^ this.mediaType.hashCode()) * 1000003) ^ this.bitrate) * 1000003) ^ this.sampleRate) * 1000003) ^ this.channels) * 1000003) ^ this.profile;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("AudioProfileProxy{codec=");
        sb.append(this.codec);
        sb.append(", mediaType=");
        sb.append(this.mediaType);
        sb.append(", bitrate=");
        sb.append(this.bitrate);
        sb.append(", sampleRate=");
        sb.append(this.sampleRate);
        sb.append(", channels=");
        sb.append(this.channels);
        sb.append(", profile=");
        // ModeUtils.appendIntAndString appends profile and the closing brace, then returns the
        // finished string.
        return ModeUtils.appendIntAndString(this.profile, "}", sb);
    }
}
