/*
 * Player calls go straight to a MediaPlayerApi once one is stored, and until then become Function1
 * actions kept in call order in pendingActions. runOrQueue makes that choice for almost every
 * setter, and setPlayer replays the queue on the new player and only then stores it, so later
 * calls run at once. Getters read the volatile player field once; with no player they return fixed
 * defaults, or the last value passed to the matching setter for play-when-ready, volume,
 * skip-silence and playback parameters. The static block builds the command set that
 * getAvailableCommands reports until a player supplies its own.
 */
package unnamed;

import android.os.Looper;
import android.util.SparseBooleanArray;
import android.view.Surface;
import android.view.SurfaceView;
import android.view.TextureView;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Forwards calls to the underlying player once it is set. Until then, actions are queued
 * and some state is cached so the getters can report it.
 */
public final class DeferredPlayer extends BasePlayer {
    /**
     * Returned by getAvailableCommands when no player is set or the player returns null; built
     * once in the static block with every id from PlayerCommandIds.ALL marked true.
     */
    public static final PlayerCommands DEFAULT_COMMANDS;
    /**
     * Fallback for getApplicationLooper when no player is set or the player reports a null looper;
     * no method here assigns it, so whoever creates this object has to set it.
     */
    public Looper looper;
    /**
     * Null until setPlayer runs; it is volatile so other threads see it once stored. Every method
     * copies it into a local first, so the null check and the following call use the same
     * reference even if setPlayer runs in between.
     */
    public volatile MediaPlayerApi player;
    /**
     * Function1 actions waiting for a player, in arrival order; runOrQueue and setVideoSurface
     * append to it, and setPlayer replays and then empties it.
     */
    public ArrayList pendingActions = new ArrayList();
    /**
     * Written by setPlayWhenReady before its action runs or is queued, so getPlayWhenReady can
     * report the request while no player exists; null means it was never set, which reads as
     * false.
     */
    public volatile Boolean cachedPlayWhenReady;
    /**
     * Last value passed to setVolume; getVolume returns it while no player is set, and 1.0f while
     * it is still null.
     */
    public volatile Float cachedVolume;
    public volatile Integer cachedRepeatMode;
    public volatile Boolean cachedPlayWhenReadyFlag;
    public volatile Boolean cachedSkipSilenceEnabled;
    /**
     * Last value passed to setPlaybackParameters; getPlaybackParameters falls back to it both
     * before a player exists and when the player itself returns null.
     */
    public volatile PlaybackParameters cachedPlaybackInfo;

    static {
        // Each id in PlayerCommandIds.ALL is appended with the value true, so the default set
        // reports every listed command as available.
        SparseBooleanArray array = new SparseBooleanArray();
        for (int command : PlayerCommandIds.ALL) {
            Preconditions.checkState(!false);
            array.append(command, true);
        }
        Object empty = PlayerCommands.EMPTY;
        Preconditions.checkState(!false);
        // The array goes into a FlagSet, which is then wrapped in the PlayerCommands object stored
        // as DEFAULT_COMMANDS.
        FlagSet flagSet = new FlagSet();
        flagSet.flags = array;
        SafePublication.fence();
        PlayerCommands commands = new PlayerCommands();
        commands.flagSet = flagSet;
        SafePublication.fence();
        DEFAULT_COMMANDS = commands;
    }

    /**
     * The byte is passed unchanged to BasePlayer.
     */
    public DeferredPlayer(byte variant) {
        super(variant);
    }

    @Override // unnamed.BasePlayer
    public final int getCurrentAdIndexInGroup() {
        MediaPlayerApi mediaPlayerApi = this.player;
        if (mediaPlayerApi != null) {
            return mediaPlayerApi.getCurrentAdIndexInGroup();
        }
        // Without a player the ad queries report no ad: index 0 within the group here, group index
        // -1 below, and isPlayingAd false.
        return 0;
    }

    @Override // unnamed.BasePlayer
    public final int getCurrentAdGroupIndex() {
        MediaPlayerApi mediaPlayerApi = this.player;
        if (mediaPlayerApi != null) {
            return mediaPlayerApi.getCurrentAdGroupIndex();
        }
        // -1 is the no-group answer; getPreviousMediaItemIndex uses the same value for its own
        // no-player case.
        return -1;
    }

    @Override // unnamed.BasePlayer
    public final long getTotalBufferedDuration() {
        MediaPlayerApi mediaPlayerApi = this.player;
        if (mediaPlayerApi != null) {
            return mediaPlayerApi.getTotalBufferedDuration();
        }
        return 0L;
    }

    @Override // unnamed.BasePlayer
    public final boolean isPlaying() {
        MediaPlayerApi mediaPlayerApi = this.player;
        if (mediaPlayerApi != null) {
            return mediaPlayerApi.isPlaying();
        }
        // isPlaying, isLoading and isPlayingAd all answer false until a player exists, whatever
        // play or prepare calls are queued.
        return false;
    }

    @Override // unnamed.BasePlayer
    public final long getContentPosition() {
        MediaPlayerApi mediaPlayerApi = this.player;
        if (mediaPlayerApi != null) {
            return mediaPlayerApi.getContentPosition();
        }
        return 0L;
    }

    @Override // unnamed.BasePlayer
    public final int getMediaItemCount() {
        MediaPlayerApi mediaPlayerApi = this.player;
        if (mediaPlayerApi != null) {
            return mediaPlayerApi.getMediaItemCount();
        }
        // Without a player the count is 1, not 0, while getCurrentMediaItemIndex reports 0, so
        // callers see index 0 of a one-item list.
        return 1;
    }

    @Override // unnamed.BasePlayer
    public final boolean isPlayingAd() {
        MediaPlayerApi mediaPlayerApi = this.player;
        if (mediaPlayerApi != null) {
            return mediaPlayerApi.isPlayingAd();
        }
        return false;
    }

    @Override // unnamed.BasePlayer
    public final VideoInfo getVideoInfo() {
        MediaPlayerApi mediaPlayerApi = this.player;
        if (mediaPlayerApi != null) {
            VideoInfo videoInfo = mediaPlayerApi.getVideoInfo();
            // A null from the player is replaced by VideoInfo.DEFAULT, so this getter never
            // returns null; the other object getters here apply the same rule with their own
            // default constants.
            return videoInfo == null ? VideoInfo.DEFAULT : videoInfo;
        }
        return VideoInfo.DEFAULT;
    }

    @Override // unnamed.BasePlayer
    public final void setSkipSilenceEnabled(boolean enabled) {
        // The cache is written before the action is run or queued, so getSkipSilenceEnabled
        // returns the new value at once even while the action is still waiting for a player.
        this.cachedSkipSilenceEnabled = Boolean.valueOf(enabled);
        // Tag 9 of BooleanAction; setPlayWhenReady uses tag 8 and setPlaybackSuppressed tag 10 of
        // the same class.
        BooleanAction action = new BooleanAction((byte) 9);
        action.value = enabled;
        SafePublication.fence();
        // With a player present the action runs now on the calling thread; otherwise it waits in
        // pendingActions until setPlayer.
        runOrQueue(action);
    }

    @Override // unnamed.BasePlayer
    public final AudioParams getAudioAttributes() {
        MediaPlayerApi mediaPlayerApi = this.player;
        if (mediaPlayerApi != null) {
            AudioParams audioAttributes = mediaPlayerApi.getAudioAttributes();
            return audioAttributes == null ? AudioParams.DEFAULT : audioAttributes;
        }
        return AudioParams.DEFAULT;
    }

    @Override // unnamed.BasePlayer
    public final boolean getSkipSilenceEnabled() {
        MediaPlayerApi mediaPlayerApi = this.player;
        if (mediaPlayerApi != null) {
            return mediaPlayerApi.getSkipSilenceEnabled();
        }
        // Read only when there is no player; once a player exists its own answer is returned.
        Boolean bool = this.cachedSkipSilenceEnabled;
        if (bool != null) {
            return bool.booleanValue();
        }
        return false;
    }

    @Override // unnamed.BasePlayer
    public final int getCurrentPeriodIndex() {
        MediaPlayerApi mediaPlayerApi = this.player;
        if (mediaPlayerApi != null) {
            return mediaPlayerApi.getCurrentPeriodIndex();
        }
        return 0;
    }

    @Override // unnamed.BasePlayer
    public final TrackList getTracks() {
        MediaPlayerApi mediaPlayerApi = this.player;
        if (mediaPlayerApi != null) {
            TrackList tracks = mediaPlayerApi.getTracks();
            return tracks == null ? TrackList.EMPTY : tracks;
        }
        return TrackList.EMPTY;
    }

    @Override // unnamed.BasePlayer
    public final boolean isLoading() {
        MediaPlayerApi mediaPlayerApi = this.player;
        if (mediaPlayerApi != null) {
            return mediaPlayerApi.isLoading();
        }
        return false;
    }

    @Override // unnamed.BasePlayer
    public final void stopPlayback() {
        // stopPlayback, play, stop, prepare and release all build an ActionDispatcher20 and differ
        // only in the tag: 2, 0, 1, 3 and 4.
        runOrQueue(new ActionDispatcher20((byte) 2));
    }

    @Override // unnamed.BasePlayer
    public final void setSeekBackIncrement(int value) {
        // setSeekForwardIncrement, setSeekBackIncrement, setSpeedIndex and setRepeatMode share
        // OrdinalDispatchLambda with tags 5, 6, 7 and 8 and carry the int unchanged.
        OrdinalDispatchLambda action = new OrdinalDispatchLambda((byte) 6);
        action.value = value;
        SafePublication.fence();
        runOrQueue(action);
    }

    @Override // unnamed.BasePlayer
    public final CueGroup getCurrentCueGroup() {
        MediaPlayerApi mediaPlayerApi = this.player;
        if (mediaPlayerApi != null) {
            CueGroup currentCueGroup = mediaPlayerApi.getCurrentCueGroup();
            return currentCueGroup == null ? CueGroup.DEFAULT : currentCueGroup;
        }
        return CueGroup.DEFAULT;
    }

    @Override // unnamed.BasePlayer
    public final MediaMetadata getMediaMetadata() {
        MediaPlayerApi mediaPlayerApi = this.player;
        if (mediaPlayerApi != null) {
            MediaMetadata mediaMetadata = mediaPlayerApi.getMediaMetadata();
            return mediaMetadata == null ? MediaMetadata.DEFAULT : mediaMetadata;
        }
        return MediaMetadata.DEFAULT;
    }

    @Override // unnamed.BasePlayer
    public final long getSeekBackIncrement() {
        MediaPlayerApi mediaPlayerApi = this.player;
        // Before a player exists this is a fixed 5000, not the value of any setSeekBackIncrement
        // call still queued, because that setter caches nothing.
        return mediaPlayerApi != null ? mediaPlayerApi.getSeekBackIncrement() : 5000L;
    }

    @Override // unnamed.BasePlayer
    public final boolean getPlayWhenReady() {
        MediaPlayerApi mediaPlayerApi = this.player;
        if (mediaPlayerApi != null) {
            return mediaPlayerApi.getPlayWhenReady();
        }
        Boolean bool = this.cachedPlayWhenReady;
        if (bool != null) {
            return bool.booleanValue();
        }
        return false;
    }

    @Override // unnamed.BasePlayer
    public final void setPlayWhenReady(boolean playWhenReady) {
        // Cached first, so setPlayWhenReady(true) with no player makes getPlayWhenReady() return
        // true at once, and the queued action applies true to the player when setPlayer replays
        // it.
        this.cachedPlayWhenReady = Boolean.valueOf(playWhenReady);
        BooleanAction action = new BooleanAction((byte) 8);
        action.value = playWhenReady;
        SafePublication.fence();
        runOrQueue(action);
    }

    @Override // unnamed.BasePlayer
    public final void setPlaybackSuppressed(boolean suppressed) {
        this.cachedPlayWhenReadyFlag = Boolean.valueOf(suppressed);
        BooleanAction action = new BooleanAction((byte) 10);
        action.value = suppressed;
        SafePublication.fence();
        runOrQueue(action);
    }

    @Override // unnamed.BasePlayer
    public final long getCurrentPosition() {
        MediaPlayerApi mediaPlayerApi = this.player;
        // Without a player the reported position is a fixed 3000, not 0 and not the position
        // carried by a queued seekTo.
        return mediaPlayerApi != null ? mediaPlayerApi.getCurrentPosition() : 3000L;
    }

    @Override // unnamed.BasePlayer
    public final void addListener(Listener listener) {
        // Listener registration is queued like any other call, so a listener added before
        // setPlayer is attached during replay, and a later queued removeListener (tag 0 rather
        // than 1) is replayed after it, in call order.
        ListenerAction action = new ListenerAction((byte) 1);
        action.listener = listener;
        SafePublication.fence();
        runOrQueue(action);
    }

    @Override // unnamed.BasePlayer
    public final int getPreviousMediaItemIndex() {
        MediaPlayerApi mediaPlayerApi = this.player;
        if (mediaPlayerApi != null) {
            return mediaPlayerApi.getPreviousMediaItemIndex();
        }
        return -1;
    }

    @Override // unnamed.BasePlayer
    public final void setMediaItems(List mediaItems, int startIndex, long startPositionMs) {
        MediaItemsAction action = new MediaItemsAction();
        action.mediaItems = mediaItems;
        action.startIndex = startIndex;
        action.startPositionMs = startPositionMs;
        SafePublication.fence();
        runOrQueue(action);
    }

    @Override // unnamed.BasePlayer
    public final long getSeekForwardIncrement() {
        MediaPlayerApi mediaPlayerApi = this.player;
        // A fixed 15000 until a player exists, independent of any queued setSeekForwardIncrement.
        return mediaPlayerApi != null ? mediaPlayerApi.getSeekForwardIncrement() : 15000L;
    }

    @Override // unnamed.BasePlayer
    public final MediaMetadata getPlaylistMetadata() {
        MediaPlayerApi mediaPlayerApi = this.player;
        if (mediaPlayerApi != null) {
            MediaMetadata playlistMetadata = mediaPlayerApi.getPlaylistMetadata();
            return playlistMetadata == null ? MediaMetadata.DEFAULT : playlistMetadata;
        }
        return MediaMetadata.DEFAULT;
    }

    @Override // unnamed.BasePlayer
    public final void removeListener(Listener listener) {
        ListenerAction action = new ListenerAction((byte) 0);
        action.listener = listener;
        SafePublication.fence();
        runOrQueue(action);
    }

    @Override // unnamed.BasePlayer
    public final long getContentDuration() {
        MediaPlayerApi mediaPlayerApi = this.player;
        if (mediaPlayerApi != null) {
            return mediaPlayerApi.getContentDuration();
        }
        return 0L;
    }

    @Override // unnamed.BasePlayer
    public final void setMediaSources(List list) {
        SetListAction action = new SetListAction((byte) 1);
        action.list = list;
        SafePublication.fence();
        runOrQueue(action);
    }

    @Override // unnamed.BasePlayer
    public final Looper getApplicationLooper() {
        Looper applicationLooper;
        MediaPlayerApi mediaPlayerApi = this.player;
        // Falls back to the looper field in two cases: there is no player yet, or the player's own
        // looper is null.
        return (mediaPlayerApi == null || (applicationLooper = mediaPlayerApi.getApplicationLooper()) == null) ? this.looper : applicationLooper;
    }

    @Override // unnamed.BasePlayer
    public final long getBufferedPosition() {
        MediaPlayerApi mediaPlayerApi = this.player;
        if (mediaPlayerApi != null) {
            return mediaPlayerApi.getBufferedPosition();
        }
        return 0L;
    }

    @Override // unnamed.BasePlayer
    public final int getPlaybackState() {
        MediaPlayerApi mediaPlayerApi = this.player;
        if (mediaPlayerApi != null) {
            return mediaPlayerApi.getPlaybackState();
        }
        return 0;
    }

    @Override // unnamed.BasePlayer
    public final void play() {
        runOrQueue(new ActionDispatcher20((byte) 0));
    }

    @Override // unnamed.BasePlayer
    public final PlaybackParameters getPlaybackParameters() {
        MediaPlayerApi mediaPlayerApi = this.player;
        if (mediaPlayerApi != null) {
            PlaybackParameters playbackParameters = mediaPlayerApi.getPlaybackParameters();
            // Unlike most object getters here, a null from a present player falls through to the
            // cached parameters before the DEFAULT constant is used.
            if (playbackParameters != null) {
                return playbackParameters;
            }
        }
        PlaybackParameters cachedParameters = this.cachedPlaybackInfo;
        return cachedParameters == null ? PlaybackParameters.DEFAULT : cachedParameters;
    }

    @Override // unnamed.BasePlayer
    public final void seekTo(int index, long positionMs, boolean flag) {
        SeekAction action = new SeekAction((byte) 0);
        action.index = index;
        action.positionMs = positionMs;
        SafePublication.fence();
        runOrQueue(action);
    }

    @Override // unnamed.BasePlayer
    public final int getBufferedPercentage() {
        MediaPlayerApi mediaPlayerApi = this.player;
        if (mediaPlayerApi != null) {
            return mediaPlayerApi.getBufferedPercentage();
        }
        return 0;
    }

    @Override // unnamed.BasePlayer
    public final long getDuration() {
        MediaPlayerApi mediaPlayerApi = this.player;
        return mediaPlayerApi != null ? mediaPlayerApi.getDuration() : -9223372036854775807L;
    }

    @Override // unnamed.BasePlayer
    public final float getVolume() {
        MediaPlayerApi mediaPlayerApi = this.player;
        if (mediaPlayerApi != null) {
            return mediaPlayerApi.getVolume();
        }
        // Priority is player, then the setVolume cache, then 1.0f. For example, setVolume(0.3f)
        // with no player makes this return 0.3f until setPlayer runs; after that the player's own
        // volume is returned.
        Float volume = this.cachedVolume;
        if (volume != null) {
            return volume.floatValue();
        }
        return 1.0f;
    }

    @Override // unnamed.BasePlayer
    public final void setVideoSurface(Surface surface) {
        // Does not go through runOrQueue: with a player it calls setVideoSurface directly, and
        // otherwise it queues a SwitchLambda$10 with tag 28 that carries the surface, exactly as
        // runOrQueue's queuing branch would.
        MediaPlayerApi mediaPlayerApi = this.player;
        if (mediaPlayerApi != null) {
            mediaPlayerApi.setVideoSurface(surface);
        } else {
            SwitchLambda$10 action = new SwitchLambda$10((byte) 28);
            action.arg = surface;
            SafePublication.fence();
            this.pendingActions.add(action);
        }
    }

    @Override // unnamed.BasePlayer
    public final void setSeekForwardIncrement(int value) {
        OrdinalDispatchLambda action = new OrdinalDispatchLambda((byte) 5);
        action.value = value;
        SafePublication.fence();
        runOrQueue(action);
    }

    @Override // unnamed.BasePlayer
    public final DeviceInfo getDeviceInfo() {
        MediaPlayerApi mediaPlayerApi = this.player;
        if (mediaPlayerApi != null) {
            DeviceInfo deviceInfo = mediaPlayerApi.getDeviceInfo();
            return deviceInfo == null ? DeviceInfo.DEFAULT : deviceInfo;
        }
        return DeviceInfo.DEFAULT;
    }

    @Override // unnamed.BasePlayer
    public final PlayerError getPlayerError() {
        MediaPlayerApi mediaPlayerApi = this.player;
        if (mediaPlayerApi != null) {
            return mediaPlayerApi.getPlayerError();
        }
        // Null means no error is reported, and with no player it is always null.
        return null;
    }

    @Override // unnamed.BasePlayer
    public final void setAudioAttributes(AudioParams audioParams, boolean flag) {
        ContinuationLambda action = new ContinuationLambda((byte) 6);
        action.arg = audioParams;
        action.flag = flag;
        SafePublication.fence();
        runOrQueue(action);
    }

    @Override // unnamed.BasePlayer
    public final TrackInfo getCurrentTracks() {
        MediaPlayerApi mediaPlayerApi = this.player;
        if (mediaPlayerApi != null) {
            TrackInfo currentTracks = mediaPlayerApi.getCurrentTracks();
            return currentTracks != null ? currentTracks : TrackInfo.DEFAULT;
        }
        return TrackInfo.DEFAULT;
    }

    @Override // unnamed.BasePlayer
    public final void replaceMediaItems(List items, int fromIndex, int toIndex) {
        ReplaceItemsAction action = new ReplaceItemsAction((byte) 0);
        action.fromIndex = fromIndex;
        action.toIndex = toIndex;
        action.items = items;
        SafePublication.fence();
        runOrQueue(action);
    }

    @Override // unnamed.BasePlayer
    public final int getCurrentMediaItemIndex() {
        MediaPlayerApi mediaPlayerApi = this.player;
        if (mediaPlayerApi != null) {
            return mediaPlayerApi.getCurrentMediaItemIndex();
        }
        return 0;
    }

    @Override // unnamed.BasePlayer
    public final Timeline2 getCurrentTimeline() {
        MediaPlayerApi mediaPlayerApi = this.player;
        if (mediaPlayerApi != null) {
            Timeline2 currentTimeline = mediaPlayerApi.getCurrentTimeline();
            return currentTimeline == null ? Timeline2.EMPTY : currentTimeline;
        }
        return Timeline2.EMPTY;
    }

    @Override // unnamed.BasePlayer
    public final void setPlaybackParameters(PlaybackParameters playbackParameters) {
        // The same object is both cached for getPlaybackParameters and carried by the action
        // (SwitchLambda$10 tag 27), so the getter reflects it before any player exists.
        this.cachedPlaybackInfo = playbackParameters;
        SwitchLambda$10 action = new SwitchLambda$10((byte) 27);
        action.arg = playbackParameters;
        SafePublication.fence();
        runOrQueue(action);
    }

    @Override // unnamed.BasePlayer
    public final void prepare() {
        runOrQueue(new ActionDispatcher20((byte) 3));
    }

    @Override // unnamed.BasePlayer
    public final void setVideoTextureView(TextureView textureView) {
        // The set and clear methods for texture and surface views use TextureAction and
        // SurfaceAction with tag 0 for set and 1 for clear, and are queued like any other call.
        TextureAction action = new TextureAction((byte) 0);
        action.textureView = textureView;
        SafePublication.fence();
        runOrQueue(action);
    }

    @Override // unnamed.BasePlayer
    public final void clearVideoSurfaceView(SurfaceView surfaceView) {
        SurfaceAction action = new SurfaceAction((byte) 1);
        action.surfaceView = surfaceView;
        SafePublication.fence();
        runOrQueue(action);
    }

    @Override // unnamed.BasePlayer
    public final long getContentBufferedPosition() {
        MediaPlayerApi mediaPlayerApi = this.player;
        if (mediaPlayerApi != null) {
            return mediaPlayerApi.getContentBufferedPosition();
        }
        return 0L;
    }

    @Override // unnamed.BasePlayer
    public final PlayerCommands getAvailableCommands() {
        MediaPlayerApi mediaPlayerApi = this.player;
        if (mediaPlayerApi != null) {
            // A player that returns null still yields DEFAULT_COMMANDS, so this getter never
            // returns null.
            PlayerCommands commands = mediaPlayerApi.getAvailableCommands();
            if (commands != null) {
                return commands;
            }
        }
        return DEFAULT_COMMANDS;
    }

    @Override // unnamed.BasePlayer
    public final void release() {
        runOrQueue(new ActionDispatcher20((byte) 4));
    }

    @Override // unnamed.BasePlayer
    public final void setDeviceVolume(int volume, boolean flag) {
        DeviceVolumeAction action = new DeviceVolumeAction((byte) 0);
        action.flag = flag;
        action.value = volume;
        SafePublication.fence();
        runOrQueue(action);
    }

    @Override // unnamed.BasePlayer
    public final void setVideoSurfaceView(SurfaceView surfaceView) {
        SurfaceAction action = new SurfaceAction((byte) 0);
        action.surfaceView = surfaceView;
        SafePublication.fence();
        runOrQueue(action);
    }

    @Override // unnamed.BasePlayer
    public final void setVolume(float volume) {
        // Cached before the action is created, so getVolume answers with it immediately even while
        // the action is queued.
        this.cachedVolume = Float.valueOf(volume);
        VolumeAction action = new VolumeAction((byte) 3);
        action.value = volume;
        SafePublication.fence();
        runOrQueue(action);
    }

    @Override // unnamed.BasePlayer
    public final void stop() {
        runOrQueue(new ActionDispatcher20((byte) 1));
    }

    @Override // unnamed.BasePlayer
    public final void swapMediaItems(int first, int second) {
        // swapMediaItems and moveMediaItem both use TaggedInvoker2, with tags 0 and 1, and pass
        // their two indexes through without any bounds check here.
        TaggedInvoker2 action = new TaggedInvoker2((byte) 0);
        action.first = first;
        action.second = second;
        SafePublication.fence();
        runOrQueue(action);
    }

    @Override // unnamed.BasePlayer
    public final void setSpeedIndex(int index) {
        OrdinalDispatchLambda action = new OrdinalDispatchLambda((byte) 7);
        action.value = index;
        SafePublication.fence();
        runOrQueue(action);
    }

    @Override // unnamed.BasePlayer
    public final void setCues(CueGroup cueGroup) {
        SwitchLambda$10 action = new SwitchLambda$10((byte) 29);
        action.arg = cueGroup;
        SafePublication.fence();
        runOrQueue(action);
    }

    @Override // unnamed.BasePlayer
    public final void setPlaylistMetadata(MediaMetadata mediaMetadata) {
        SwitchLambda$10 action = new SwitchLambda$10((byte) 26);
        action.arg = mediaMetadata;
        SafePublication.fence();
        runOrQueue(action);
    }

    @Override // unnamed.BasePlayer
    public final void moveMediaItem(int first, int second) {
        TaggedInvoker2 action = new TaggedInvoker2((byte) 1);
        action.first = first;
        action.second = second;
        SafePublication.fence();
        runOrQueue(action);
    }

    @Override // unnamed.BasePlayer
    public final void setRepeatMode(int repeatMode) {
        this.cachedRepeatMode = Integer.valueOf(repeatMode);
        OrdinalDispatchLambda action = new OrdinalDispatchLambda((byte) 8);
        action.value = repeatMode;
        SafePublication.fence();
        runOrQueue(action);
    }

    @Override // unnamed.BasePlayer
    public final void seekWithinRange(int first, int second, int third) {
        TimelineSeekAction action = new TimelineSeekAction();
        action.first = first;
        action.second = second;
        action.third = third;
        SafePublication.fence();
        runOrQueue(action);
    }

    @Override // unnamed.BasePlayer
    public final void clearVideoTextureView(TextureView textureView) {
        TextureAction action = new TextureAction((byte) 1);
        action.textureView = textureView;
        SafePublication.fence();
        runOrQueue(action);
    }

    @Override // unnamed.BasePlayer
    public final void addMediaItems(int index, List items) {
        ActionDispatcher8 action = new ActionDispatcher8((byte) 3);
        action.index = index;
        action.items = items;
        SafePublication.fence();
        runOrQueue(action);
    }

    /** Sets the underlying player once and replays the queued actions on it. */
    public final void setPlayer(Object obj) {
        // The cast comes first, so an argument that is not a MediaPlayerApi throws
        // ClassCastException even when a player is already set.
        MediaPlayerApi newPlayer = (MediaPlayerApi) obj;
        // Only the first call with a player has an effect; later calls return without touching the
        // queue or the stored player.
        if (player != null) {
            return;
        }
        ArrayList actions = this.pendingActions;
        int index = 0;
        // The size is read again on every pass. An action that calls back into this object during
        // replay still sees a null player and is appended, so it also runs in this loop before the
        // clear. For example, with [play, setVolume] queued, play runs first, then setVolume, both
        // on newPlayer.
        while (index < actions.size()) {
            Object action = actions.get(index);
            index++;
            ((Function1) action).invoke(newPlayer);
        }
        // The queue is emptied before the player is stored, so no replayed action stays behind
        // once getters and runOrQueue switch to the new player.
        this.pendingActions.clear();
        // Stored last, so every queued action has been applied to newPlayer before the getters
        // start delegating to it.
        player = newPlayer;
    }

    public final void runOrQueue(Function1 action) {
        // Read once, so the choice and the invocation use the same player.
        MediaPlayerApi mediaPlayerApi = this.player;
        if (mediaPlayerApi != null) {
            // Runs synchronously on the caller's thread; no looper or handler is involved.
            action.invoke(mediaPlayerApi);
        } else {
            // Appended in arrival order, which is the order setPlayer replays them in.
            this.pendingActions.add(action);
        }
    }
}
