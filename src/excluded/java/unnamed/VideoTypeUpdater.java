/*
 * On each timeline change, re-resolves videoType from the player's current item through
 * videoTypeMapper; with no current item the previous value stays. player and videoTypeMapper must
 * be set before the first event.
 */
package unnamed;

import ru.yandex.video.m3.data.VideoType;

public final class VideoTypeUpdater implements PlayerEventListener {
    public PlayerController player;
    public MediaAdapter videoTypeMapper;
    public VideoType videoType;

    @Override
    public final void onTimelineChanged(TimelineSnapshot timeline, int i) {
        Object currentItem = this.player.getCurrentItem();
        if (currentItem == null) {
            return;
        }
        this.videoType = this.videoTypeMapper.resolve(currentItem).videoType;
    }
}
