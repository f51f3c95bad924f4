/*
 * Value object pairing a MIME type and profile number with an optional compatible camera video
 * profile. Equality, hashing and text are all built from the same three fields.
 */
package unnamed;

public final class VideoMimeInfo {
    public String mimeType;
    public int profile;
    public androidx.camera.core.impl.EncoderProfilesProxy.VideoProfileProxy compatibleVideoProfile;

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof VideoMimeInfo) {
            VideoMimeInfo videoMimeInfo = (VideoMimeInfo) obj;
            if (this.mimeType.equals(videoMimeInfo.mimeType) && this.profile == videoMimeInfo.profile) {
                androidx.camera.core.impl.EncoderProfilesProxy.VideoProfileProxy videoProfile = this.compatibleVideoProfile;
                androidx.camera.core.impl.EncoderProfilesProxy.VideoProfileProxy otherVideoProfile = videoMimeInfo.compatibleVideoProfile;
                // A null video profile equals only another null one. mimeType is dereferenced with
                // no null check, so it must be set on this object.
                if (videoProfile == null ? otherVideoProfile == null : videoProfile.equals(otherVideoProfile)) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Chains the fields with multiplier 1000003: ((h ^ 1000003) * 1000003 ^ profile) *
        // 1000003, with int overflow, then XORs with the profile hash (0 when null). Equal objects
        // therefore hash equally.
        int hashCode = (((this.mimeType.hashCode() ^ 1000003) * 1000003) ^ this.profile) * 1000003;
        androidx.camera.core.impl.EncoderProfilesProxy.VideoProfileProxy videoProfile = this.compatibleVideoProfile;
        return hashCode ^ (videoProfile == null ? 0 : videoProfile.hashCode());
    }

    @Override
    public final String toString() {
        return "VideoMimeInfo{mimeType=" + this.mimeType + ", profile=" + this.profile + ", compatibleVideoProfile=" + this.compatibleVideoProfile + "}";
    }
}
