/*
 * Playback control contract: it reads the queue, the actions, shuffle and repeat mode, and lets
 * callers pause, skip ahead, toggle activity, insert queue items at a position, and add or remove
 * page listeners.
 */
package unnamed;

import com.yandex.music.sdk.playback.conductor.PlaybackActions;
import com.yandex.music.sdk.playback.conductor.RepeatMode;

public interface PlaybackController extends ResourceProvider {

    PlaybackOrderSource getQueue();
    PlaybackActions getPlaybackActions();
    boolean isShuffleEnabled();

    void setShuffleEnabled(boolean enable);
    void setPaused(boolean pause);

    void next();
    void setActive(boolean active);
    void addListener(PageStore listener);
    void insertItem(int position, QueueItem item);
    void removeListener(PageStore listener);
    void setRepeatMode(RepeatMode repeatMode);

    RepeatMode getRepeatMode();
}
