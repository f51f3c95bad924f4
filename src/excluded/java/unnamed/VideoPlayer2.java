/*
 * Defines the player contract: a source and preparation, play, pause, stop and release, speed,
 * volume and looping, position and buffer queries, track selection, and state, position and track
 * listeners.
 */
package unnamed;

import ru.yandex.video.m3.data.DelegatePrepareParams;
import ru.yandex.video.m3.data.PlaybackStats;
import ru.yandex.video.m3.data.PlaybackViewState;
import ru.yandex.video.m3.data.StreamType;
import ru.yandex.video.m3.data.VideoType;
import ru.yandex.video.m3.player.tracks.TrackType;

public interface VideoPlayer2 extends PlaybackControls, PlayerStateSource {
    void setPositionListener(PositionInfo arg1);

    void setTrackListener(TrackListener arg1);

    /**
     * Returns the selection that results from choosing the given menu item for that track type.
     */
    TrackSelection selectTrack(TrackType arg1, TitledMenuItem arg2);

    void setSource(String arg1);

    void prepare(MediaSourceSpec arg1, DelegatePrepareParams arg2);

    void setStateListener(PlayerListener arg1);

    boolean isPlaying();

    void setPlaybackSpeed(float arg1);

    PlaybackConfig getPlaybackConfig();

    boolean isLive();

    boolean isEnded();

    PositionInfo getBufferedPosition();

    void setPlaybackConfig(PlaybackConfig arg1);

    long getDuration();

    PositionInfo getPosition();

    StreamType getStreamType();

    float getVolume();

    float getPlaybackSpeed();

    PlaybackStats getPlaybackStats();

    long getBufferedDurationMs();

    VideoType getVideoType();

    PlaybackViewState getPlaybackViewState();

    long getCurrentTimeMs();

    void removeStateListener(PlayerListener arg1);

    void pause();

    void play();

    TracksInfo getTracksInfo();

    void release();

    void stop();

    void setVolume(float arg1);

    void setLooping(boolean arg1);

    PositionInfo getLivePosition();

    /**
     * Takes a continuation and returns Object, which is how Java sees a Kotlin suspend function.
     */
    Object awaitRelease(PlayerContinuation arg1);
}
