/*
 * Wraps a player listener so it can be registered on behalf of a wrapping player. Every callback
 * goes straight to delegate with its arguments unchanged, with two exceptions. onEvents reports
 * owner instead of the player that raised the events, and the legacy onLoadingChanged is routed to
 * onIsLoadingChanged. equals and hashCode are built from the owner and delegate pair. A new
 * wrapper around an already registered listener, for the same owner, therefore equals the
 * registered one.
 */
package unnamed;

import java.util.List;

public final class ForwardingListener implements PlayerListener {
    /**
     * Compared by identity in equals, and substituted as the event source in onEvents.
     */
    public final PlayerWrapper owner;
    /**
     * Receives every callback. It is compared with equals, so its own equality decides whether two
     * wrappers are equal.
     */
    public final PlayerListener delegate;

    public ForwardingListener(PlayerWrapper owner, PlayerListener delegate) {
        this.owner = owner;
        this.delegate = delegate;
    }

    @Override
    public final void onAudioParamsChanged(AudioParams params) {
        delegate.onAudioParamsChanged(params);
    }

    @Override
    public final void onTrackParametersChanged(TrackParameters value) {
        delegate.onTrackParametersChanged(value);
    }

    @Override
    public final void onPlayerError(PlaybackError value) {
        delegate.onPlayerError(value);
    }

    @Override
    public final void onEvents(MediaPlayerApi player, PlayerEvents info) {
        // The incoming player argument is ignored, so the delegate sees the events as coming from
        // owner.
        delegate.onEvents(owner, info);
    }

    @Override
    public final void onMediaMetadataChanged(MediaMetadataInfo value) {
        delegate.onMediaMetadataChanged(value);
    }

    @Override
    public final void onSeekBackIncrementChanged(long position) {
        delegate.onSeekBackIncrementChanged(position);
    }

    @Override
    public final void onDeviceVolumeChanged(int index, boolean flag) {
        delegate.onDeviceVolumeChanged(index, flag);
    }

    @Override
    public final void onAvailableCommandsChanged(PlayerCommands value) {
        delegate.onAvailableCommandsChanged(value);
    }

    @Override
    public final void onSeekForwardIncrementChanged(long position) {
        delegate.onSeekForwardIncrementChanged(position);
    }

    @Override
    public final void onPlaylistMetadataChanged(MediaMetadataInfo value) {
        delegate.onPlaylistMetadataChanged(value);
    }

    @Override
    public final void onRenderedFirstFrame() {
        delegate.onRenderedFirstFrame();
    }

    @Override
    public final void onDeviceInfoChanged(PlaybackDeviceInfo value) {
        delegate.onDeviceInfoChanged(value);
    }

    @Override
    public final void onRepeatModeChanged(int index) {
        delegate.onRepeatModeChanged(index);
    }

    @Override
    public final void onPositionDiscontinuity(PlayerPosition first, PlayerPosition second, int index) {
        delegate.onPositionDiscontinuity(first, second, index);
    }

    @Override
    public final void onMediaItemTransition(int index, MediaSourceItem item) {
        delegate.onMediaItemTransition(index, item);
    }

    @Override
    public final void onTracksChanged(TracksInfo value) {
        delegate.onTracksChanged(value);
    }

    @Override
    public final void onPlayerErrorChanged(PlaybackError value) {
        delegate.onPlayerErrorChanged(value);
    }

    @Override
    public final void onTimelineChanged(Timeline2 timeline, int index) {
        delegate.onTimelineChanged(timeline, index);
    }

    @Override
    public final void onCues(List list) {
        delegate.onCues(list);
    }

    @Override
    public final void onTrackSelectionChanged(TrackSelectionSet selection) {
        delegate.onTrackSelectionChanged(selection);
    }

    @Override
    public final void onMetadata(MetadataEntries value) {
        delegate.onMetadata(value);
    }

    @Override
    public final void onMaxSeekToPreviousPositionChanged(long position) {
        delegate.onMaxSeekToPreviousPositionChanged(position);
    }

    @Override
    public final void onSkipSilenceEnabledChanged(boolean flag) {
        delegate.onSkipSilenceEnabledChanged(flag);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof ForwardingListener)) {
            return false;
        }
        ForwardingListener that = (ForwardingListener) other;
        // The owners must be the very same object, while the delegates only need to be equal.
        if (owner != that.owner) {
            return false;
        }

        return delegate.equals(that.delegate);
    }

    @Override
    public final void onPlaybackStateChanged(int index) {
        delegate.onPlaybackStateChanged(index);
    }

    @Override
    public final void onSurfaceSizeChanged(int first, int second) {
        delegate.onSurfaceSizeChanged(first, second);
    }

    @Override
    public final int hashCode() {
        // Combines both fields as owner hash * 31 + delegate hash, matching the two checks in
        // equals. For example, hashes 2 and 5 give 67.
        int hash = owner.hashCode() * 31;
        return delegate.hashCode() + hash;
    }

    @Override
    public final void onVolumeChanged(float value) {
        delegate.onVolumeChanged(value);
    }

    @Override
    public final void onPlayWhenReadyChanged(int index, boolean flag) {
        delegate.onPlayWhenReadyChanged(index, flag);
    }

    @Override
    public final void onCueGroup(CueGroupInfo value) {
        delegate.onCueGroup(value);
    }

    @Override
    public final void onShuffleModeEnabledChanged(boolean flag) {
        delegate.onShuffleModeEnabledChanged(flag);
    }

    @Override
    public final void onPlaybackSuppressionReasonChanged(int index) {
        delegate.onPlaybackSuppressionReasonChanged(index);
    }

    @Override
    public final void onAudioSessionIdChanged(int index) {
        delegate.onAudioSessionIdChanged(index);
    }

    @Override
    public final void onVideoSizeChanged(VideoSize size) {
        delegate.onVideoSizeChanged(size);
    }

    @Override
    public final void onIsLoadingChanged(boolean flag) {
        delegate.onIsLoadingChanged(flag);
    }

    /**
     * The combined legacy state callback is forwarded on its own. It is not derived from
     * onPlayWhenReadyChanged or onPlaybackStateChanged here.
     */
    @Override
    public final void onPlayerStateChanged(int index, boolean flag) {
        delegate.onPlayerStateChanged(index, flag);
    }

    @Override
    public final void onLoadingChanged(boolean flag) {
        // The old loading callback is mapped to the newer one, so this wrapper never calls the
        // delegate's onLoadingChanged.
        delegate.onIsLoadingChanged(flag);
    }

    @Override
    public final void onDiscontinuity(int index) {
        delegate.onDiscontinuity(index);
    }

    @Override
    public final void onIsPlayingChanged(boolean flag) {
        delegate.onIsPlayingChanged(flag);
    }
}
