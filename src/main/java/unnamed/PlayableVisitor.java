/*
 * Visitor over three playable kinds, with one method each for a track, a video clip and a radio
 * stream. Every method returns an Object whose meaning is up to the implementation.
 */
package unnamed;

import com.yandex.music.sdk.api.media.data.playable.RadioStreamPlayable;
import com.yandex.music.sdk.api.media.data.playable.TrackPlayable;
import com.yandex.music.sdk.api.media.data.playable.VideoClipPlayable;

public interface PlayableVisitor {
    Object visitTrack(TrackPlayable playable);

    Object visitVideoClip(VideoClipPlayable playable);

    Object visitRadioStream(RadioStreamPlayable playable);
}
