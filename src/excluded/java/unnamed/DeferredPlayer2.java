/*
 * Presents a VideoPlayer2 that can be used before the real player exists. Once the volatile
 * delegate is set, calls are forwarded to it. Until then, setters record a command in commandQueue
 * under a PendingCommandQueue$CommandKey, state listeners are kept in listeners, and getters
 * answer from fields cached by the setters or from the static defaults. Volume, speed and repeat
 * mode are stored locally on every set, so their getters have a value without a delegate. release
 * marks the player released, empties the queued commands, listeners and drmManager's pending
 * actions, releases the delegate at most once and cancels subscription.
 */
package unnamed;

import android.os.Handler;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import ru.yandex.video.m3.data.DelegatePrepareParams;
import ru.yandex.video.m3.data.PlaybackStats;
import ru.yandex.video.m3.data.PlaybackViewState;
import ru.yandex.video.m3.data.StreamType;
import ru.yandex.video.m3.data.VideoType;
import ru.yandex.video.m3.p2p.P2PStats;
import ru.yandex.video.m3.player.impl.defer.PendingCommandQueue$CommandKey;
import ru.yandex.video.m3.player.tracks.TrackType;

public final class DeferredPlayer2 implements VideoPlayer2 {

    public static final PositionInfo defaultPosition;
    public static final PositionInfo defaultBufferedPosition;
    public static final EmptyTrackInfoType emptyTrackInfo;

    public BaseCoroutine stateHolder;
    public DeferredPlayer drmManager;
    public Handler handler;
    /**
     * Each method reads this once into a local, so the null check and the forwarded call see the
     * same player even if another thread assigns it in between.
     */
    public volatile VideoPlayer2 delegate;
    /**
     * Set first thing in release; volatile, so other threads see the flag without locking.
     */
    public volatile boolean released;
    /**
     * Flipped by compareAndSet in release so the delegate's release runs at most once, even across
     * repeated or concurrent release calls.
     */
    public AtomicBoolean releaseGuard;
    /**
     * Holds commands recorded while no delegate exists; its target is the LinkedHashMap that
     * release clears.
     */
    public ContextHost commandQueue;
    /**
     * State listeners registered before a delegate exists; once there is a delegate, add and
     * remove go to it instead.
     */
    public ArrayList listeners;
    public SubscriptionJob subscription;
    /**
     * Last request passed to dispatchRequest, stored whether or not a delegate is present.
     */
    public volatile PlayerRequest pendingRequest;
    /**
     * volume, speed and repeatMode are written by their setters before any forwarding, so the
     * getters can answer without a delegate.
     */
    public float volume;
    public float speed;
    public RepeatMode repeatMode;
    /**
     * Returned by getFallbackTrackInfo when there is no delegate or the delegate returns null.
     */
    public TrackInfo fallbackTrackInfo;

    static {
        PositionInfo params;
        // Builds defaultPosition from a PlayerBuilderState with positionMs set to 0; index is not
        // set here, so it is whatever the builder holds, or 0 if that is null.
        PlayerBuilderState builder = new PlayerBuilderState();
        long fallbackMs = 0L;
        builder.positionMs = 0L;
        int fallbackIndex = 0;

        long positionMs = (builder.positionMs != null) ? builder.positionMs : 0L;
        int index = (builder.index != null) ? builder.index : 0;

        params = new PositionInfo();
        params.positionMs = positionMs;
        params.index = index;
        Logger6.trace();
        defaultPosition = params;

        PositionInfo bufferedParams;
        // Both builder fields are set to -1 and are non-null, so fallbackMs and fallbackIndex are
        // not used and defaultBufferedPosition ends up as position -1, index -1.
        builder = new PlayerBuilderState();
        builder.positionMs = -1L;
        builder.index = -1;

        positionMs = (builder.positionMs != null) ? builder.positionMs : fallbackMs;
        index = (builder.index != null) ? builder.index : fallbackIndex;

        bufferedParams = new PositionInfo();
        bufferedParams.positionMs = positionMs;
        bufferedParams.index = index;
        Logger6.trace();
        defaultBufferedPosition = bufferedParams;
        emptyTrackInfo = new EmptyTrackInfoType((byte) 25);
    }

    @Override
    public void setPositionListener(final PositionInfo positionInfo) {
        final VideoPlayer2 delegate = this.delegate;
        if (delegate != null) {
            delegate.setPositionListener(positionInfo);
            return;
        }
        final ContextHost commandQueue = this.commandQueue;
        // With no delegate, the position is queued under the SEEK key, while setTrackListener
        // queues its argument under PREPARE_DRM; each queued command carries the single argument
        // of its call.
        final PendingCommandQueue$CommandKey seek = PendingCommandQueue$CommandKey.SEEK;
        final ByteDispatchFunction1 command = new ByteDispatchFunction1((byte) 2);
        command.argument = positionInfo;
        Logger6.trace();
        commandQueue.offer(seek, command);
    }

    @Override
    public void setTrackListener(final DrmParams trackListener) {
        final VideoPlayer2 delegate = this.delegate;
        if (delegate != null) {
            delegate.setTrackListener(trackListener);
            return;
        }
        final ContextHost commandQueue = this.commandQueue;
        final PendingCommandQueue$CommandKey prepareDrm = PendingCommandQueue$CommandKey.PREPARE_DRM;
        final ByteDispatchFunction1 command = new ByteDispatchFunction1((byte) 0);
        command.argument = trackListener;
        Logger6.trace();
        commandQueue.offer(prepareDrm, command);
    }

    @Override
    public TrackSelection getTrackSelection(final TrackType trackType, final TitledMenuItem titledMenuItem) {
        // Falls back to the shared emptyTrackInfo both when there is no delegate and when the
        // delegate returns null, so callers never get null here.
        final VideoPlayer2 delegate = this.delegate;
        if (delegate != null) {
            final TrackSelection trackSelection = delegate.getTrackSelection(trackType, titledMenuItem);
            if (trackSelection != null) {
                return trackSelection;
            }
        }
        return DeferredPlayer2.emptyTrackInfo;
    }

    @Override
    public void setVideoSessionId(final String videoSessionId) {
        final VideoPlayer2 delegate = this.delegate;
        if (delegate != null) {
            delegate.setVideoSessionId(videoSessionId);
            return;
        }
        final ContextHost commandQueue = this.commandQueue;
        final PendingCommandQueue$CommandKey videoSessionIdKey = PendingCommandQueue$CommandKey.VIDEO_SESSION_ID;
        final ActionInvoker2 command = new ActionInvoker2((byte) 3);
        command.text = videoSessionId;
        Logger6.trace();
        commandQueue.offer(videoSessionIdKey, command);
    }

    @Override
    public void prepare(final DelegatePlaybackParameters delegatePlaybackParameters, final DelegatePrepareParams delegatePrepareParams) {
        // Unlike the setters, nothing is queued when the delegate is absent, so the call has no
        // effect then.
        final VideoPlayer2 delegate = this.delegate;
        if (delegate != null) {
            delegate.prepare(delegatePlaybackParameters, delegatePrepareParams);
        }
    }

    @Override
    public P2PStats getP2PStats() {
        final VideoPlayer2 delegate = this.delegate;
        if (delegate != null) {
            return delegate.getP2PStats();
        }
        return null;
    }

    @Override
    public void setStateListener(final PlayerListener playerListener) {
        final VideoPlayer2 delegate = this.delegate;
        if (delegate != null) {
            delegate.setStateListener(playerListener);
            return;
        }
        // Kept in listeners until a delegate exists; removeStateListener takes it out of the same
        // list.
        this.listeners.add(playerListener);
    }

    @Override
    public boolean isPlaying() {
        final VideoPlayer2 delegate = this.delegate;
        return delegate != null && delegate.isPlaying();
    }

    @Override
    public void setSpeed(final float speed) {
        this.speed = speed;
        final VideoPlayer2 delegate = this.delegate;
        if (delegate != null) {
            delegate.setSpeed(speed);
            return;
        }
        final ContextHost commandQueue = this.commandQueue;
        final PendingCommandQueue$CommandKey speedKey = PendingCommandQueue$CommandKey.SPEED;
        final FloatCommand command = new FloatCommand((byte) 4);
        command.value = speed;
        Logger6.trace();
        commandQueue.offer(speedKey, command);
    }

    @Override
    public RepeatMode getRepeatMode() {
        final VideoPlayer2 delegate = this.delegate;
        if (delegate != null) {
            // Returns the delegate's mode when it gives one; a null from the delegate or an absent
            // delegate yields the last value passed to setRepeatMode.
            final RepeatMode repeatMode = delegate.getRepeatMode();
            if (repeatMode != null) {
                return repeatMode;
            }
        }
        return this.repeatMode;
    }

    @Override
    public boolean isPreparing() {
        final VideoPlayer2 delegate = this.delegate;
        return delegate != null && delegate.isPreparing();
    }

    @Override
    public boolean isSeeking() {
        final VideoPlayer2 delegate = this.delegate;
        return delegate != null && delegate.isSeeking();
    }

    @Override
    public PositionInfo getCurrentPosition() {
        final VideoPlayer2 delegate = this.delegate;
        if (delegate != null) {
            final PositionInfo currentPosition = delegate.getCurrentPosition();
            if (currentPosition != null) {
                return currentPosition;
            }
        }
        // Both getCurrentPosition and getPosition fall back to defaultPosition, position 0, rather
        // than null.
        return DeferredPlayer2.defaultPosition;
    }

    @Override
    public void setRepeatMode(final RepeatMode repeatMode) {
        this.repeatMode = repeatMode;
        final VideoPlayer2 delegate = this.delegate;
        if (delegate != null) {
            delegate.setRepeatMode(repeatMode);
            return;
        }
        final ContextHost commandQueue = this.commandQueue;
        final PendingCommandQueue$CommandKey repeat = PendingCommandQueue$CommandKey.REPEAT;
        final ByteDispatchFunction1 build = new ByteDispatchFunction1((byte) 3);
        build.argument = repeatMode;
        Logger6.trace();
        commandQueue.offer(repeat, build);
    }

    @Override
    public long getDuration() {
        final VideoPlayer2 delegate = this.delegate;
        // Without a delegate the duration is the sentinel -9223372036854775807, one above
        // Long.MIN_VALUE; getBufferedDuration uses the same value.
        return (delegate != null) ? delegate.getDuration() : -9223372036854775807L;
    }

    @Override
    public PositionInfo getPosition() {
        final VideoPlayer2 delegate = this.delegate;
        if (delegate != null) {
            final PositionInfo position = delegate.getPosition();
            if (position != null) {
                return position;
            }
        }
        return DeferredPlayer2.defaultPosition;
    }

    @Override
    public StreamType getStreamType() {
        final VideoPlayer2 delegate = this.delegate;
        return (delegate != null) ? delegate.getStreamType() : null;
    }

    @Override
    public float getVolume() {
        final VideoPlayer2 delegate = this.delegate;
        return (delegate != null) ? delegate.getVolume() : this.volume;
    }

    @Override
    public float getSpeed() {
        final VideoPlayer2 delegate = this.delegate;
        return (delegate != null) ? delegate.getSpeed() : this.speed;
    }

    @Override
    public PlaybackStats getPlaybackStats() {
        final VideoPlayer2 delegate = this.delegate;
        return (delegate != null) ? delegate.getPlaybackStats() : null;
    }

    @Override
    public long getContentPosition() {
        final VideoPlayer2 delegate = this.delegate;
        // Without a delegate this reports 0, not the duration sentinel.
        return (delegate != null) ? delegate.getContentPosition() : 0L;
    }

    @Override
    public VideoType getVideoType() {
        final VideoPlayer2 delegate = this.delegate;
        return (delegate != null) ? delegate.getVideoType() : null;
    }

    @Override
    public PlaybackViewState getPlaybackViewState() {
        final VideoPlayer2 delegate = this.delegate;
        // A new PlaybackViewState(false, null, null) is built on each call when there is no
        // delegate.
        return (delegate != null) ? delegate.getPlaybackViewState() : new PlaybackViewState(false, null, null);
    }

    @Override
    public long getBufferedDuration() {
        final VideoPlayer2 delegate = this.delegate;
        return (delegate != null) ? delegate.getBufferedDuration() : -9223372036854775807L;
    }

    @Override
    public void removeStateListener(final PlayerListener playerListener) {
        final VideoPlayer2 delegate = this.delegate;
        if (delegate != null) {
            delegate.removeStateListener(playerListener);
            return;
        }
        this.listeners.remove(playerListener);
    }

    @Override
    public void pause() {
        final VideoPlayer2 delegate = this.delegate;
        if (delegate != null) {
            delegate.pause();
            return;
        }
        // pause and play both queue under PLAY_WHEN_READY and differ only in the command's byte
        // code.
        this.commandQueue.offer(PendingCommandQueue$CommandKey.PLAY_WHEN_READY, new ActionDispatcher20((byte) 5));
    }

    @Override
    public void play() {
        final VideoPlayer2 delegate = this.delegate;
        if (delegate != null) {
            delegate.play();
            return;
        }
        this.commandQueue.offer(PendingCommandQueue$CommandKey.PLAY_WHEN_READY, new ActionDispatcher20((byte) 6));
    }

    @Override
    public TrackInfo getFallbackTrackInfo() {
        final VideoPlayer2 delegate = this.delegate;
        if (delegate != null) {
            final TrackInfo fallbackTrackInfo = delegate.getFallbackTrackInfo();
            if (fallbackTrackInfo != null) {
                return fallbackTrackInfo;
            }
        }
        return this.fallbackTrackInfo;
    }

    @Override
    public void release() {
        // released is set before any clearing, so the flag is already true while the queue,
        // listeners and drmManager are emptied.
        this.released = true;
        ((LinkedHashMap) this.commandQueue.target).clear();
        this.listeners.clear();
        this.drmManager.pendingActions.clear();
        final VideoPlayer2 delegate = this.delegate;
        // With no delegate there is nothing to release here, and releaseGuard is left false.
        if (delegate != null && this.releaseGuard.compareAndSet(false, true)) {
            try {
                delegate.release();
            } catch (Throwable e) {
                // A throw from the delegate is caught and passed to Results.failure, whose result
                // is dropped, so release goes on to cancel subscription.
                Results.failure(e);
            }
        }
        // Checking isCancelled first means a second release does not cancel again.
        if (this.subscription.isCancelled()) {
            return;
        }
        this.subscription.cancel(null);
    }

    @Override
    public void mute() {
        final VideoPlayer2 delegate = this.delegate;
        if (delegate != null) {
            delegate.mute();
            return;
        }
        final ContextHost commandQueue = this.commandQueue;
        final PendingCommandQueue$CommandKey muted = PendingCommandQueue$CommandKey.MUTED;
        final ActionDispatcher20 command = new ActionDispatcher20((byte) 7);
        Logger6.trace();
        commandQueue.offer(muted, command);
    }

    @Override
    public void setVolume(final float volume) {
        this.volume = volume;
        final VideoPlayer2 delegate = this.delegate;
        if (delegate != null) {
            delegate.setVolume(volume);
            return;
        }
        final ContextHost commandQueue = this.commandQueue;
        final PendingCommandQueue$CommandKey volumeKey = PendingCommandQueue$CommandKey.VOLUME;
        final FloatCommand command = new FloatCommand((byte) 5);
        command.value = volume;
        Logger6.trace();
        commandQueue.offer(volumeKey, command);
    }

    @Override
    public void stop(final boolean b) {
        final VideoPlayer2 delegate = this.delegate;
        if (delegate != null) {
            delegate.stop(b);
            return;
        }
        final ContextHost commandQueue = this.commandQueue;
        final PendingCommandQueue$CommandKey stop = PendingCommandQueue$CommandKey.STOP;
        final BooleanAction command = new BooleanAction((byte) 11);
        command.flag = b;
        Logger6.trace();
        commandQueue.offer(stop, command);
    }

    @Override
    public Integer getAudioSessionId() {
        final VideoPlayer2 delegate = this.delegate;
        return (delegate != null) ? delegate.getAudioSessionId() : null;
    }

    @Override
    public PositionInfo getBufferedPosition() {
        final VideoPlayer2 delegate = this.delegate;
        if (delegate != null) {
            final PositionInfo bufferedPosition = delegate.getBufferedPosition();
            if (bufferedPosition != null) {
                return bufferedPosition;
            }
        }
        // Without an answer from a delegate, the buffered position is the static -1/-1 default.
        return DeferredPlayer2.defaultBufferedPosition;
    }

    @Override
    public Object dispatchRequest(final PlayerRequest request) {
        // Stored before the delegate check, so a request made while no delegate exists is still
        // kept.
        this.pendingRequest = request;
        final VideoPlayer2 delegate = this.delegate;
        if (delegate != null) {
            final Object dispatchRequest = delegate.dispatchRequest(request);
            // attachPlayer is called only while drmManager.player is null; otherwise the
            // delegate's result is returned as is.
            if (this.drmManager.player != null) {
                return dispatchRequest;
            }
            this.drmManager.attachPlayer(dispatchRequest);
            return dispatchRequest;
        }
        else {
            // With no delegate, the caller receives drmManager itself as the result.
            final Object dispatchRequest = this.drmManager;
            return dispatchRequest;
        }
    }
}
