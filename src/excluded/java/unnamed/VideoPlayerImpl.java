/*
 * Adapts a video player to two interfaces. It keeps two separate listener registries, sends
 * playback errors to registered observers, and answers playback-state queries by running a tagged
 * SuspendPlayerCall through runBlockingInternal. Each getter returns only after that call does.
 * notifyError reads the same ListenerRegistry5 that addObserver and removeObserver change, either
 * through its copy-on-write snapshot or under its lock. All fields are public and are set from
 * outside the class; observers, eventObservers and sessionId are dereferenced without null checks,
 * so they must be assigned before the methods that use them run.
 */
package unnamed;

import java.util.HashSet;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;

import ru.yandex.video.m3.data.PlaybackParameters;
import ru.yandex.video.m3.data.PlaybackStats;
import ru.yandex.video.m3.data.PlaybackViewState;
import ru.yandex.video.m3.data.StreamType;
import ru.yandex.video.m3.data.VideoType;
import ru.yandex.video.m3.data.dto.VideoData;
import ru.yandex.video.m3.player.AbrPreferences;
import ru.yandex.video.m3.player.PlaybackException;
import ru.yandex.video.m3.player.PreparingParams;

/**
 * Each playback-state getter builds a SuspendPlayerCall that differs only in its byte tag. It runs
 * the call through SharedUtils2.runBlockingInternal and casts the result to the getter's return
 * type. A result of another type throws ClassCastException.
 */
public final class VideoPlayerImpl implements VideoPlayer, PlayerControls {
    /**
     * DecoderEventListener registrations from addEventListener and removeEventListener;
     * notifyError does not read this registry.
     */
    public ListenerRegistry5 eventObservers;
    public AtomicBoolean preparing;
    public ListenerRegistry5 streamObservers;
    public ClientBuilder playerStats;
    /**
     * Returned as is by getState; no shown method in this class changes it.
     */
    public int state;
    /**
     * VideoPlayerObserver registrations; notifyError reads this registry.
     */
    public ListenerRegistry5 observers;
    /**
     * Read by getSessionId, which dereferences it directly.
     */
    public SessionInfo sessionId;
    public CardState surfaceHolder;
    public TrackInfoImpl trackInfo;
    public AudioHandler audioHandler;
    public PlayerEventListener playerListener;
    public AbrState abrState;
    public PreparingParams preparingParams;
    public VideoData videoData;
    public AbrPreferences abrPreferences;

    /**
     * Player observers live in observers, separate from the DecoderEventListener set kept in
     * eventObservers.
     */
    @Override
    public void removeObserver(VideoPlayerObserver observer) {
        this.observers.remove(observer);
    }

    @Override
    public VideoData getVideoData() {
        return videoData;
    }

    @Override
    public void setSource(String source, PlaybackParameters parameters) {
    }

    @Override
    public void addObserver(VideoPlayerObserver observer) {
        // An observer added here receives every later error passed to notifyError.
        this.observers.add(observer);
    }

    @Override
    public Object getUnit() {
        // Returns the Kotlin Unit singleton, not a value computed from player state.
        return Unit.INSTANCE;
    }

    @Override
    public TrackSelection getTrackSelection() {
        return null;
    }

    @Override
    public int getState() {
        return state;
    }

    @Override
    public void resetState() {
    }

    @Override
    public void setSurfaceSize(int width, int height) {
    }

    @Override
    public void removeEventListener(DecoderEventListener listener) {
        this.eventObservers.remove(listener);
    }

    @Override
    public void addEventListener(DecoderEventListener listener) {
        this.eventObservers.add(listener);
    }

    /**
     * Errors that are not already a PlaybackException are wrapped in
     * PlaybackException.ErrorGeneric, so every observer receives a PlaybackException.
     */
    public final void notifyError(Throwable error) {
        // A null here marks a throwable that still needs wrapping, so the check below can handle
        // both cases with one test.
        PlaybackException playbackError;
        if (error instanceof PlaybackException) {
            playbackError = (PlaybackException)error;
        } else {
            playbackError = null;
        }

        if (playbackError == null) {
            // For example, an IllegalStateException becomes an ErrorGeneric that wraps it, while
            // an existing PlaybackException is passed on as the same object.
            playbackError = new PlaybackException.ErrorGeneric(error);
        }

        // The registry's copyOnWrite flag selects the delivery path, and each path delivers the
        // same playbackError object to every observer.
        ListenerRegistry5 observers = this.observers;

        // The copy-on-write snapshot is iterated without taking the lock. A throwing observer is
        // caught so the remaining observers still get the error.
        if (observers.copyOnWrite) {
            // The array is read once, so observers added or removed during delivery do not change
            // this loop.
            Object[] snapshot = observers.snapshot;

            for (Object observer : snapshot) {
                try {
                    // The cast sits inside the try, so an entry that is not a VideoPlayerObserver
                    // raises a ClassCastException that is caught and logged, and the loop goes on
                    // to the next entry.
                    VideoPlayerObserver listener = (VideoPlayerObserver) observer;
                    listener.onPlayerError(playbackError);
                } catch (Throwable ex) {
                    ComponentRegistry5.defaultParser.logError(ex, "notifyObservers");
                }
            }
        } else {
            HashSet copiedSet;

            // Listeners are copied under the lock and called after it is released. An observer can
            // therefore add or remove observers during the call without changing the set being
            // iterated. The HashSet drops duplicates and does not keep registration order.
            synchronized (observers.lock) {
                Iterable listeners = (Iterable) observers.getListeners();
                copiedSet = CollectionsKt.toHashSet(listeners);
            }

            for (Object element : copiedSet) {
                // Follows Kotlin's runCatching pattern. It holds Unit on success, or a Result
                // failure that carries the throwable.
                Object result;
                try {
                    VideoPlayerObserver listener = (VideoPlayerObserver) element;
                    listener.onPlayerError(playbackError);
                    result = Unit.INSTANCE;
                } catch (Throwable ex) {
                    result = ResultKt.createFailure(ex);
                }

                // A failing observer is logged under "notifyObservers" and the loop continues with
                // the next one.
                Throwable maybeExc = ResultHolder.exceptionOrNull(result);
                if (maybeExc != null) {
                    ComponentRegistry5.defaultParser.logError(maybeExc, "notifyObservers");
                }
            }
        }
    }

    @Override
    public void setVideoData(VideoData data, PlaybackParameters parameters) {
    }

    @Override
    public void setVolume(float v) {
    }

    @Override
    public long getDuration() {
        // The getters use these tags: 0 for duration, 1 buffered position, 2 speed, 3 stats, 4
        // position, 5 buffered duration, 6 volume, 7 paused and 8 playing. Keep each getter on its
        // own tag, because the cast after the call expects that tag's result type.
        SuspendPlayerCall call = new SuspendPlayerCall(this, null, (byte)0);
        Object result = SharedUtils2.runBlockingInternal(EmptyCoroutineContext.INSTANCE, call);
        // Casting to Number accepts any numeric box. For example, an Integer result of 5000
        // becomes 5000L.
        return ((Number) result).longValue();
    }

    @Override
    public TrackSelection getAudioTrackSelection() {
        return null;
    }

    @Override
    public boolean isPlaying() {
        SuspendPlayerCall call = new SuspendPlayerCall(this, null, (byte)8);
        Object result = SharedUtils2.runBlockingInternal(EmptyCoroutineContext.INSTANCE, call);
        // Unboxing a null result throws NullPointerException, and a non-Boolean result throws
        // ClassCastException.
        return (Boolean) result;
    }

    @Override
    public void setSpeed(float v) {
    }

    @Override
    public TrackInfo getTrackInfo() {
        return trackInfo;
    }

    @Override
    public boolean isLive() {
        return false;
    }

    @Override
    public boolean isPaused() {
        SuspendPlayerCall call = new SuspendPlayerCall(this, null, (byte)7);
        Object result = SharedUtils2.runBlockingInternal(EmptyCoroutineContext.INSTANCE, call);
        // Uses the same blocking pattern as isPlaying, with tag 7 in place of tag 8.
        return (Boolean) result;
    }

    @Override
    public long getBufferedPosition() {
        SuspendPlayerCall call = new SuspendPlayerCall(this, null, (byte)1);
        Object result = SharedUtils2.runBlockingInternal(EmptyCoroutineContext.INSTANCE, call);
        return ((Number) result).longValue();
    }

    @Override
    public void setTrackInfo(TrackInfo info) {
    }

    @Override
    public long getPosition() {
        SuspendPlayerCall call = new SuspendPlayerCall(this, null, (byte)4);
        Object result = SharedUtils2.runBlockingInternal(EmptyCoroutineContext.INSTANCE, call);
        // Built like getDuration with tag 4. A Long result is passed through unchanged by
        // longValue.
        return ((Number) result).longValue();
    }

    @Override
    public StreamType getStreamType() {
        return null;
    }

    @Override
    public float getVolume() {
        SuspendPlayerCall call = new SuspendPlayerCall(this, null, (byte)6);
        Object result = SharedUtils2.runBlockingInternal(EmptyCoroutineContext.INSTANCE, call);
        // A Double result narrows here. For example, 0.5 becomes 0.5f, and values beyond the float
        // range become infinity.
        return ((Number) result).floatValue();
    }

    @Override
    public float getSpeed() {
        SuspendPlayerCall call = new SuspendPlayerCall(this, null, (byte)2);
        Object result = SharedUtils2.runBlockingInternal(EmptyCoroutineContext.INSTANCE, call);
        // Tag 2. Like getVolume, it narrows any Number to float.
        return ((Number) result).floatValue();
    }

    @Override
    public PlaybackStats getStats() {
        SuspendPlayerCall call = new SuspendPlayerCall(this, null, (byte)3);
        Object result = SharedUtils2.runBlockingInternal(EmptyCoroutineContext.INSTANCE, call);
        // A plain reference cast lets a null result through as null, unlike the Boolean and
        // numeric getters, which throw on null.
        return (PlaybackStats) result;
    }

    @Override
    public long getBufferedDuration() {
        SuspendPlayerCall call = new SuspendPlayerCall(this, null, (byte)5);
        Object result = SharedUtils2.runBlockingInternal(EmptyCoroutineContext.INSTANCE, call);
        // Tag 5. It reads a different value from getBufferedPosition (tag 1), although both return
        // a long.
        return ((Number) result).longValue();
    }

    @Override
    public long getPlaybackId() {
        return -1L;
    }

    @Override
    public VideoType getVideoType() {
        return null;
    }

    @Override
    public PlaybackViewState getViewState() {
        return BaseRequest.fromFunction(new SwitchFunction1((byte)3));
    }

    @Override
    public void seek(long pos) {
    }

    @Override
    public void play() {
    }

    @Override
    public void release() {
    }

    @Override
    public void pause() {
    }

    @Override
    public void stop() {
    }

    @Override
    public TrackSelection getVideoTrackSelection() {
        return null;
    }

    @Override
    public Integer getPriority() {
        return 7;
    }

    @Override
    public String getSessionId() {
        // sessionId must be set before this is called.
        return sessionId.id;
    }
}
