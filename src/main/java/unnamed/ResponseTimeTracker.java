/*
 * Times a request from its start to the arrival of its headers and records that span when the
 * request finishes. The headers time is copied into the response time only on a 200 status after a
 * start has been recorded. Any other status, or a finish without that copy, records nothing, and
 * onHeadersReceived must come before onStatusCode for a nonzero time to be copied.
 */
package unnamed;

import android.os.SystemClock;

public final class ResponseTimeTracker implements RequestObserver {

    public final PrimaryStyle responseStatsProvider;

    public long requestStartTime;
    public volatile long headersReceivedTime;
    public long responseReceivedTime;

    public ResponseTimeTracker(final PrimaryStyle primaryStyle) {
        responseStatsProvider = primaryStyle;
    }

    @Override
    public final void onHeadersReceived() {
        headersReceivedTime = SystemClock.uptimeMillis();
    }

    @Override
    public final void onStatusCode(final int statusCode) {
        final int expectedStatus = 200;

        if (statusCode != expectedStatus) {
            return;
        }
        if (requestStartTime == 0) {
            return;
        }

        responseReceivedTime = headersReceivedTime;
    }

    @Override
    public final void onRequestStart() {
        requestStartTime = SystemClock.uptimeMillis();
    }

    @Override
    public final void onRequestFinished() {
        if (responseReceivedTime == 0) {
            return;
        }

        StatsHolder holder = responseStatsProvider.get();

        // Both ends are uptime milliseconds: a start at 1000 and headers at 1250 record 250.
        long duration = responseReceivedTime - requestStartTime;
        holder.recorder.record(duration, holder.metric("Morda.Response.Time"));
    }
}
