/*
 * Declares the contract of a media player. It covers a listener registry, a playlist of media
 * items that can be added, moved, replaced and removed by index, transport calls such as prepare,
 * play, pause, stop, seek and release, audio and video output targets, and getters for position,
 * duration, buffering, errors and track state. Behavior, threading and index checks come from
 * implementing classes.
 */
package unnamed;

import android.os.Looper;
import android.view.Surface;
import android.view.SurfaceView;
import android.view.TextureView;

import java.util.List;

public interface MediaPlayerApi {
    void addListener(ep10 listener);

    void addMediaItems(List mediaItems);

    void addMediaItemsAt(int index, List mediaItems);

    void clearMediaItems();

    void clearVideoSurface();

    void clearVideoSurfaceView(SurfaceView surfaceView);

    void clearVideoTextureView(TextureView textureView);

    void clearTrackSelections();

    int getAudioSessionId();

    Looper getApplicationLooper();

    long getContentPosition();

    long getContentDuration();

    /**
     * getPlayerError and getPlaybackException both return fnu, the same type setPlayerError
     * accepts.
     */
    fnu getPlayerError();

    long getCurrentPosition();

    m84 getAudioAttributes();

    float getVolume();

    hxi0 getVideoSize();

    i5g0 getCurrentTimeline();

    long getSeekBackIncrement();

    long getMaxSeekToPreviousPosition();

    li10 getPlaybackParameters();

    void setPlayWhenReady(boolean playWhenReady);

    hwg0 getCueGroup();

    xsg0 getPlaylistMetadata();

    int getPlaybackSuppression();

    long getDuration();

    int getRepeatModeValue();

    bp10 getTrackSelections();

    boolean hasNextMediaItem();

    long getTotalBufferedDuration();

    boolean isPlaying();

    boolean isCommandAvailable(int command);

    fnu getPlaybackException();

    long getBufferedDuration();

    int getPlaybackState();

    int getNextWindowIndex();

    long getBufferedPercentage();

    int getCurrentPeriodIndex();

    cmu getCurrentMediaItem();

    long getContentBufferedPosition();

    int getCurrentMediaItemIndex();

    boolean isCurrentWindowDynamic();

    void removeMediaItemRange(int fromIndex, int toIndex);

    /**
     * moveMediaItems takes a range start, a range end and a destination, while moveMediaItem moves
     * one item from one index to another.
     */
    void moveMediaItems(int from, int toIndex, int newIndex);

    void moveMediaItem(int from, int to);

    boolean isLoading();

    void removeListener(ep10 listener);

    void seekToMediaItem(int mediaItemIndex);

    void replaceMediaItem(int index, cmu newMediaItem);

    void setAudioAttributes(m84 audioAttributes, boolean handleAudioFocus);

    void setVideoSurfaceView(SurfaceView surfaceView);

    void setDeviceMute(int muteType, boolean muteVolume);

    boolean isCurrentMediaItemLive();

    int getMediaItemCount();

    void seekToStart();

    void setPlaylistMetadata(xsg0 playlistMetadata);

    /**
     * The setMediaItems variants differ in what accompanies the list: a start index and a start
     * position, nothing, or two indexes. setMediaItem and setMediaItemWithPosition do the same for
     * a single item.
     */
    public void setMediaItems(
            List mediaItems,
            int startIndex,
            long startPositionMs
    );

    public void setMediaItemsList(
            List mediaItems
    );

    void seekToMediaItemAt(int mediaItemIndex, long positionMs);

    void seekToPrevious();

    void seekToPreviousMediaItem();

    boolean hasPreviousMediaItem();

    void seekBack();

    void setAudioSessionId(int audioSessionId);

    oue getVideoComponent();

    void setMediaItemsWithIndex(List mediaItems, int startIndex, int endIndex);

    void prepare();

    int getBufferedPosition();

    void seekToDefaultPosition();

    void setRepeatMode(int repeatMode);

    boolean isPlayingAudio();

    void setVideoScalingMode(int itemId);

    boolean isMuted();

    void setVideoTextureView(TextureView textureView);

    long getCurrentPeriodPosition();

    void setPlaybackSpeed(float speed);

    void seekForward();

    void setSurface(Surface surface);

    /**
     * Unlike clearVideoSurface, this variant names the Surface to clear.
     */
    void clearSurface(Surface surface);

    void setShuffleModeEnabled(boolean on);

    kh10 getTextComponent();

    void setMaxSeekToPreviousPosition(int maxSeekToPreviousPositionMs);

    void setPlayerError(fnu error);

    void setPlaylistIndex(int fromIndex, int toIndex);

    void setPlaybackParameters(li10 playbackParameters);

    void setSkipSilenceEnabled(boolean b);

    Object getPlayerData();

    boolean isPlayingAd();

    void seekTo(long positionMs);

    yac getTrackSelector();

    void pause();

    void play();

    void release();

    void seekToNext();

    void setVolume(float volume);

    void stop();

    void setMediaItemWithPosition(cmu mediaItem, long positionMs);

    void setMediaItem(cmu mediaItem);

    void setVolumeIndex(int volumeIndex);

}
