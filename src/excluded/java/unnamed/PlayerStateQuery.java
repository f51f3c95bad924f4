/*
 * invoke runs one player operation, chosen by kind, against the PlayerController in playerHolder,
 * which must be set before the call. Kinds 0 to 19 each have their own branch. Kind 20 pauses
 * playback, and any value outside 0 to 20 falls into the branch that builds a PlayerStateSnapshot.
 * Some branches only read state, such as positions, speed, volume, duration, distance to the live
 * edge and playback stats. Others change the player: they start or pause it, register listeners
 * and the DRM session (kind 13), or release the session and the player (kind 14).
 */
package unnamed;

import android.os.Looper;

import androidx.media3.exoplayer.ExoPlayer;

import java.util.HashSet;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import ru.yandex.video.m3.data.DrmType;
import ru.yandex.video.m3.data.PlaybackStats;
import ru.yandex.video.m3.data.VideoType;
import ru.yandex.video.m3.data.loadcontrol.LoadControlBufferState;
import ru.yandex.video.m3.data.loadcontrol.LoadControlState;
import ru.yandex.video.m3.player.PlaybackException;
import ru.yandex.video.m3.player.RepeatMode$Loop;
import ru.yandex.video.m3.player.tracks.TrackType;

public final class PlayerStateQuery implements Function0 {
  public final byte kind;
  public PlayerController playerHolder;

  public PlayerStateQuery(byte kind) {
    this.kind = kind;
  }

  @Override
  public final Object invoke() {
    byte kind = this.kind;

    if (kind == 0) {
      PlayerController h = playerHolder;
      // Returns true only when the repeat mode is a loop and the current item is not dynamic.
      return h.playerStats.getRepeatMode() instanceof RepeatMode$Loop && !h.player.isCurrentItemDynamic();
    }
    if (kind == 1) {
      PlayerController h = playerHolder;
      Handler2 mainHandler = h.handler;
      MediaPlayerApi player = h.player;
      player.getPlaybackState();
      // In playback state 1 the call throws ErrorNoPrepare through rethrow instead of starting
      // playback.
      if (player.getPlaybackState() == 1) throw rethrow(new PlaybackException.ErrorNoPrepare());
      player.setPlaying(true);
      return Unit.INSTANCE;
    }
    if (kind == 2) {
      return playerHolder.videoState.details;
    }
    if (kind == 3) {
      PlayerController h = playerHolder;
      return h.player.getPlaybackState() == 3 && h.player.isPlayRequested();
    }
    if (kind == 4) {
      PlayerController h = playerHolder;
      // A negative player position is clamped to 0 before it is paired with the current item
      // index.
      long position = Math.max(0L, h.player.getCurrentPosition());
      int windowIndex = h.player.getCurrentItemIndex();
      PositionInfo info = new PositionInfo();
      info.value = position;
      info.index = windowIndex;
      Logger6.log();
      return info;
    }
    if (kind == 5) {
      PlayerController h = playerHolder;
      TimestampCorrectionState stats = h.videoState;
      if (stats.videoType != VideoType.VOD) {
        // Live time is the live start plus the current position. The result is the distance from
        // there to the live edge, never below 0. For example, an edge of 10000 and a live time of
        // 9400 give 600, while a live time of 10500 gives 0. VOD content, a missing edge or a live
        // time of 0 or less return the sentinel constant instead.
        long liveTime = h.getLiveStartTime() + h.getPosition().value;
        Long offset = h.liveEdgeTracker.getLiveEdge();
        Long remaining = null;
        if (liveTime > 0 && offset != null) {
          remaining = Math.max(offset - liveTime, 0L);
        }
        long value = -9223372036854775807L;
        if (remaining != null) value = remaining;
        return value;
      }
      return -9223372036854775807L;
    }
    if (kind == 6) {
      PlayerController h = playerHolder;
      ListenerRegistry5 registry = h.observers;
      // In copy-on-write mode the array snapshot is walked directly. Otherwise the listeners are
      // copied into a HashSet while the lock is held and walked after it is released. In both
      // paths a failing listener is logged under "notifyObservers" and the loop moves on to the
      // rest.
      if (registry.copyOnWrite) {
        Object[] snapshot = registry.snapshot;
        int len = snapshot.length;
        for (int i = 0; i < len; i++) {
          Object item = snapshot[i];
          try {
            PlayerListener listener = (PlayerListener) item;
            listener.getClass();
          } catch (Throwable t) {
            ComponentRegistry5.defaultParser.e(t, "notifyObservers");
          }
        }
      } else {
        HashSet listeners;
        synchronized (registry.lock) {
          listeners = CollectionsKt.toHashSet((Iterable) registry.getListeners());
        }
        for (Object item : listeners) {
          Object result;
          try {
            PlayerListener listener = (PlayerListener) item;
            listener.getClass();
            result = Unit.INSTANCE;
          } catch (Throwable t) {
            result = kotlin.ResultKt.createFailure(t);
          }
          Throwable failure = ResultHolder.exceptionOrNull(result);
          if (failure != null) {
            ComponentRegistry5.defaultParser.e(failure, "notifyObservers");
          }
        }
      }
      return Unit.INSTANCE;
    }
    if (kind == 7) {
      PlayerController h = playerHolder;
      long duration = h.player.getDuration();
      // Returns the player duration, or the sentinel constant when the player reports that
      // constant itself.
      Long value = duration != -9223372036854775807L ? duration : null;
      long result = -9223372036854775807L;
      if (value != null) result = value;
      return result;
    }
    if (kind == 8) {
      PlayerController h = playerHolder;
      MediaPlayerApi player = h.player;
      // The false argument is passed to the timeline when it looks up the first window index. An
      // empty timeline is treated as having no window.
      int windowIndex = player.getTimeline().getFirstWindowIndex(false);
      Timeline2 timeline = player.getTimeline();
      if (timeline.isEmpty()) timeline = null;
      TimelineWindow window = timeline != null ? timeline.getWindow(windowIndex, h.timelineWindow, 0L) : null;
      PositionInfo position;
      // Only a window that is both live and dynamic yields its duration in milliseconds with its
      // index. Every other case returns value -1 and index -1.
      if (window != null && window.isLive && window.isDynamic) {
        long windowDuration = TimeUtils.toMillis(window.duration);
        position = new PositionInfo();
        position.value = windowDuration;
        position.index = windowIndex;
        Logger6.log();
      } else {
        position = new PositionInfo();
        position.value = -1L;
        position.index = -1;
        Logger6.log();
      }
      return position;
    }
    if (kind == 9) {
      playerHolder.player.setOption(1, false);
      return Unit.INSTANCE;
    }
    if (kind == 10) {
      return playerHolder.player.getPlaybackParameters().speed;
    }
    if (kind == 11) {
      PlayerController h = playerHolder;
      // Stats are assembled only when the playback state is not 1; otherwise the method returns
      // null.
      if (h.player.getPlaybackState() != 1) {
        long position = h.getPosition().value;
        long bandwidth = h.getBandwidth().value;
        long network = h.getNetworkEstimate();
        long buffered = h.getBuffered().value;
        boolean playing = h.isPlaying();
        VideoType videoType = h.getVideoType();
        boolean isPlaying = h.player.isPlayRequested();
        long duration = h.getDuration();
        LoadControl loadControl = h.loadControl;
        LoadControlBufferState bufferState = new LoadControlState(loadControl.rawState).getBufferState();
        long bufferBytes = bufferState != null ? bufferState.getLastEstimatedMaxTargetBuffer() : -1L;
        TrackSelection selection = h.trackSelection;
        DrmType drmType = selection.getDrmType(TrackType.Video);
        // The DRM type is taken from the video track, then the audio track. It falls back to
        // DrmType.None only when no drmProvider is set, so with a provider present it can stay
        // null.
        if (drmType == null && (drmType = selection.getDrmType(TrackType.Audio)) == null && h.drmProvider == null) {
          drmType = DrmType.None;
        }
        TrackSelection selection2 = h.trackSelection;
        DrmSecurity drmLevel = selection2.getDrmSecurity(TrackType.Video);
        // The security level is likewise looked up on video, then audio, and falls back to
        // InsetsPair.NONE.
        if (drmLevel == null && (drmLevel = selection2.getDrmSecurity(TrackType.Audio)) == null) {
          drmLevel = InsetsPair.NONE;
        }
        Integer state = h.player.getPlaybackState();
        PlaybackStats stats = new PlaybackStats(
            bandwidth, network, -9223372036854775807L, buffered, null, playing, position,
            videoType, isPlaying, duration, bufferBytes, drmType, null, null, null, null, null,
            drmLevel, state, null);
        // drmTypeConsumer always gets the type, even null. drmInfoConsumer, when present, gets a
        // DrmConfig only if both type and security are non-null, and null otherwise.
        h.drmTypeConsumer.accept(stats.getDrmType());
        Callback2 callback = h.drmInfoConsumer;
        if (callback != null) {
          DrmConfig config = null;
          if (stats.getDrmType() != null && stats.getDrmSecurity() != null) {
            config = new DrmConfig(stats.getDrmType(), stats.getDrmSecurity());
          }
          callback.accept(config);
        }
        return stats;
      }
      return null;
    }
    if (kind == 12) {
      playerHolder.playerStats.refresh();
      return Unit.INSTANCE;
    }
    if (kind == 13) {
      PlayerController h = playerHolder;
      // Listeners are attached in this order. extraListener is added only when extraComponent
      // exists, and trackSelectorListener only when it is non-null.
      h.player.I(h.primaryListener);
      if (h.extraComponent != null) {
        h.player.I(h.extraListener);
      }
      h.player.I(h.secondaryListener);
      h.player.I(h.videoState);
      h.player.I(h.playerStats);
      h.player.K0(h.analyticsListener);
      h.player.K0(
          new Listener3(h.observers, h.tracker));
      h.player.K0(h.liveEdgeTracker);
      Looper mainLooper = h.looper;
      h.player.K0(
          new Listener(h.observers, mainLooper));
      Listener4 trackSelector = h.trackSelectorListener;
      if (trackSelector != null) {
        h.player.K0(trackSelector);
      }
      DrmSession drm = h.drmSession;
      // A Session is built and attached only when a drmSession exists. Its error callback wraps
      // sessionCallback when one is set. The session is kept on the controller so that kind 14 can
      // release it.
      if (drm != null) {
        LoadControl loadControl = h.loadControl;
        ExoPlayer player = h.player;
        ListenerRegistry5 observers = h.observers;
        Metadata2 background = h.metadata;
        Looper looper = h.looper;
        Wrapper wrapper = h.sessionCallback;
        FlagGetter errorCallback = null;
        if (wrapper != null) {
          errorCallback = new FlagGetter((byte) 1);
          errorCallback.delegate = wrapper;
          Logger6.log();
        }
        Session session = new Session(
            loadControl, player, observers, drm, background, looper, errorCallback);
        h.player.I(session);
        h.session = session;
      }
      return Unit.INSTANCE;
    }
    if (kind == 14) {
      PlayerController h = playerHolder;
      Session session = h.session;
      if (session != null) {
        // The session is released before the player it was registered on.
        session.release();
      }
      h.player.release();
      return Unit.INSTANCE;
    }
    if (kind == 15) {
      PlayerController h = playerHolder;
      // Same as kind 4, but built from the buffered position, which is clamped to 0.
      long position = Math.max(0L, h.player.getBufferedPosition());
      int windowIndex = h.player.getCurrentItemIndex();
      PositionInfo info = new PositionInfo();
      info.value = position;
      info.index = windowIndex;
      Logger6.log();
      return info;
    }
    if (kind == 16) {
      return playerHolder.videoState.videoType;
    }
    if (kind == 17) {
      return playerHolder.player.getVolume();
    }
    if (kind == 18) {
      return playerHolder.player.getCurrentStatus();
    }
    if (kind == 19) {
      return playerHolder.player.getCurrentDetails();
    }
    if (kind != 20) {
      PlayerController h = playerHolder;
      MediaPlayerApi player = h.player;
      long playbackPosition = player.getCurrentPosition();
      // For dynamic items the seek target is compared with the current window. For example, with a
      // 60000 ms window, a target of 61000 at speed 1.5 resets the speed to 1.0.
      if (player.isCurrentItemDynamic()) {
        TimelineWindow window =
            player.getTimeline().getWindow(player.getCurrentItemIndex(), h.timelineWindow, 0L);
        long targetOffset = h.seekTarget.position;
        float startPosScale = h.getPlaybackSpeed();
        // Resets the speed once the target leaves the window in the current direction.
        if ((targetOffset > TimeUtils.toMillis(window.duration) && startPosScale > 1.0f)
            || (targetOffset < 0 && startPosScale < 1.0f)) {
          h.setPlaybackSpeed(false, 1.0f);
        }
      }
      long duration = player.getDuration();
      // relativePosition is the buffered span past the buffer start. For example, buffered 12000
      // and start 2000 give 10000.
      long relativePosition = player.getBufferedPosition() - player.getBufferStartPosition();
      boolean isCurrentMediaItemLive = player.isCurrentItemLive();
      PlayerStateSnapshot snapshot = new PlayerStateSnapshot();
      snapshot.position = playbackPosition;
      snapshot.duration = duration;
      snapshot.relativePosition = relativePosition;
      snapshot.isCurrentMediaItemLive = isCurrentMediaItemLive;
      Logger6.log();
      return snapshot;
    }
    // Kind 20 pauses playback.
    playerHolder.player.setPlaying(false);
    return Unit.INSTANCE;
  }

  // Throws a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
