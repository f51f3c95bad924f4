/*
 * Tracks one media session at a time and reports its start, and its end with elapsed clock time,
 * to CardDatabase; sessionId is null between sessions.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.UUID;

import kotlin.jvm.functions.Function0;

public final class SessionTracker2 {
  public String sessionId;
  public long startTime;
  public LinkedHashSet pending;
  public boolean paused;
  public boolean ended;
  public Function0 clock;

  public final void startSession() {
    // Starts only when paused, not ended, pending is non-empty and no session is open, so repeated
    // calls never open a second one.
    if (!(!this.paused || this.ended || this.pending.isEmpty())
        && this.sessionId == null) {
      String id = UUID.randomUUID().toString();
      this.sessionId = id;
      this.startTime = ((Number) this.clock.invoke()).longValue();
      CardDatabase.reportMediaState(
          id, MediaEvent.START, 0L, StopReason.PLAYING);
    }
  }

  public final void endSession(StopReason stopReason) {
    String id = this.sessionId;
    if (id == null) {
      return;
    } else {
      long delta = ((Number) this.clock.invoke()).longValue() - this.startTime;
      CardDatabase.reportMediaState(id, MediaEvent.END, delta, stopReason);
      // Clearing the id lets the next startSession open a new session and turns a repeat
      // endSession into a no-op.
      this.sessionId = null;
    }
  }

  public final void reset(StopReason stopReason) {
    this.paused = false;
    this.endSession(stopReason);
    this.pending.clear();
  }
}
