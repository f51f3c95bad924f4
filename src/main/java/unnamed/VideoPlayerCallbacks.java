/*
 * Joins player, state and error callbacks, and adds one call passing video data and playback
 * parameters with a flag.
 */
package unnamed;

import ru.yandex.video.m3.data.PlaybackParameters;
import ru.yandex.video.m3.data.dto.VideoData;

public interface VideoPlayerCallbacks extends PlayerCallbacks, StateCallbacks, ErrorCallbacks {
   void updateVideo(VideoData videoData, PlaybackParameters parameters, boolean flag);
}
