/*
 * Wraps a video clip and its timeline as a playable that visitors handle through visitVideoClip.
 * Equality, hash and text form depend on the clip only, so two wrappers with the same clip and
 * different timelines are equal.
 */
package unnamed;

import com.yandex.music.sdk.api.media.data.playable.VideoClipPlayable;

public final class VideoClipPlayable2 implements VideoClipPlayable {
    public VideoClip clip;
    public ClipTimeline timeline;

    @Override
    public final Object accept(PlayableVisitor visitor) {
        return visitor.visitVideoClip(this);
    }

    public final boolean equals(Object obj) {
        boolean z;
        if (this != obj) {
            // Requires the exact same class, so another VideoClipPlayable implementation with an
            // equal clip is not equal.
            if (!VideoClipPlayable2.class.equals(obj != null ? obj.getClass() : null)) {
                z = false;
            } else {
                z = this.clip.equals(((VideoClipPlayable2) obj).clip);
            }
        } else {
            z = true;
        }
        return z;
    }

    public final int hashCode() {
        return this.clip.hashCode();
    }

    public final String toString() {
        return "VideoClipPlayable(" + this.clip + ")";
    }
}
