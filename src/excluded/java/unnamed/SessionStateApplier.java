/*
 * Copies the held session record's state and config into a session result, then takes the result's
 * source, playback info and any pending result back into the record.
 */
package unnamed;

import android.os.SystemClock;

public final class SessionStateApplier {
    public SessionRecord session;

    public final void applyResult(SessionResult sessionResult) {
        SessionRecord sessionRecord = this.session;
        sessionResult.listener.setState(sessionRecord.state);
        sessionResult.attachConfig(sessionRecord.config);
        MediaSource source = sessionResult.getSource();
        // Source, info and start time change only when both a source and playback info are
        // present, so the record never pairs a new source with old info. uptimeMillis excludes
        // deep sleep.
        if (source != null) {
            PlaybackInfo playbackInfo = sessionResult.playbackInfo;
            if (playbackInfo != null) {
                sessionRecord.timing.startTime = SystemClock.uptimeMillis();
                sessionRecord.source = source;
                sessionRecord.info = playbackInfo;
            }
        }
        PendingResult pendingResult = sessionResult.pendingResult;
        // A pending result is applied last, after the record already holds any new source.
        if (pendingResult != null) {
            sessionRecord.applyRecord(pendingResult);
        }
    }
}
