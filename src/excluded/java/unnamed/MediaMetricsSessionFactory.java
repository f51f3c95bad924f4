/*
 * Creates a metrics session for playback logging. When the platform's MediaMetricsManager is
 * available, it opens a PlaybackSession, wraps it in a MetricsSessionImpl with empty buffers,
 * zeroed counters and a start time, and returns its log session id. Otherwise it returns
 * LOG_SESSION_ID_NONE.
 */
package unnamed;

import android.content.Context;
import android.media.metrics.LogSessionId;
import android.media.metrics.MediaMetricsManager;
import android.media.metrics.PlaybackSession;
import android.os.SystemClock;

import java.util.HashMap;

public abstract class MediaMetricsSessionFactory {
  public static MetricsSession createSession(Context context, SessionHost host, boolean bl) {
    // getSystemService returns null where this service does not exist, which on Android means API
    // levels below 31.
    MediaMetricsManager manager = (MediaMetricsManager) context.getSystemService("media_metrics");
    MetricsSessionImpl session = null;
    if (manager != null) {
      PlaybackSession playbackSession = manager.createPlaybackSession();
      session = new MetricsSessionImpl();
      session.context = context.getApplicationContext();
      session.session = playbackSession;
      session.eventBuffer = new EventBuffer();
      session.eventLog = new EventLog();
      session.pendingTimes = new HashMap();
      session.pendingIds = new HashMap();
      session.startMs = SystemClock.elapsedRealtime();
      session.errorCount = 0;
      session.dropCount = 0;
      SessionCallbacks callbacks = new SessionCallbacks();
      session.callbacks = callbacks;
      // The callbacks object keeps a back-pointer to the session it serves.
      callbacks.owner = session;
      Logger8.flush();
    }
    if (session == null) {
      DebugHelpers.awaitLock();
      return new MetricsSession(LogSessionId.LOG_SESSION_ID_NONE);
    }
    if (bl) {
      // The getClass calls act as null checks: when bl is true, a null host or queue throws
      // NullPointerException.
      host.getClass();
      RequestQueue4 requestQueue4 = host.queue;
      requestQueue4.getClass();
      requestQueue4.listeners.register(session);
    }
    return new MetricsSession(session.session.getSessionId());
  }
}
