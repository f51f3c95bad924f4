/*
 * Drives impression reporting for ImpressionSession objects on a Looper using two message kinds. A
 * what=2 message is a polling tick: it walks the session's pending entries, checks each against
 * the session's result store, runs a per-entry delay timer and, once an entry's delay has passed,
 * queues a what=1 report; it re-posts itself every 200 ms while entries remain. A what=1 message
 * tracks the entry's URL, removes it from pending and tells the callback which types are still
 * outstanding. Sessions travel in WeakReferences, so a collected session quietly ends both paths.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;

public final class ImpressionHandler extends Handler {
    public static final ImpressionTracker TRACKER = new ImpressionTracker();
    /**
     * Must be set before the first message is handled, because both paths call it without a null
     * check.
     */
    public ImpressionCallback callback;

    static {
        new LinkedHashMap();
    }

    public ImpressionHandler(Looper looper) {
        super(looper);
    }

    @Override // android.os.Handler
    public final void handleMessage(Message message) {
        ImpressionCallback impressionCallback = this.callback;
        int what = message.what;
        if (what != 1) {
            if (what == 2) {
                Object obj = message.obj;
                // The session is held only weakly, so if it has been collected the tick does
                // nothing and posts no further tick.
                ImpressionSession impressionSession = (ImpressionSession) ((WeakReference) obj).get();
                if (impressionSession != null) {
                    List list = CollectionsKt.G0(impressionSession.pending);
                    list.size();
                    ImpressionSuccess impressionSuccess = new ImpressionSuccess();
                    // Highest order that has succeeded so far in this pass. It rises only on
                    // success, so a failure leaves later entries to be checked one by one.
                    int maxOrder = Integer.MIN_VALUE;
                    for (ImpressionEntry entry : (List<ImpressionEntry>) list) {
                        int order = entry.order;
                        long delayMs = entry.delayMs;
                        ImpressionType impressionType = entry.type;
                        // Only an entry ranked above every earlier success queries the store; an
                        // entry at or below maxOrder reuses the last success. Example: orders 1,
                        // 3, 2 all succeeding query 1 and 3, and entry 2 reuses entry 3's result.
                        if (order > maxOrder) {
                            ImpressionResult result = impressionSession.resultStore.get(order, false);
                            Objects.toString(result);
                            if (result instanceof ImpressionSuccess) {
                                maxOrder = entry.order;
                                impressionSuccess = (ImpressionSuccess) result;
                                Long firstSeen = entry.firstSeen;
                                long firstSeenMs;
                                // The timer starts on the first tick that sees the entry succeed
                                // and is kept across ticks, so delayMs is measured from that first
                                // sighting.
                                if (firstSeen != null) {
                                    firstSeenMs = firstSeen;
                                } else {
                                    firstSeenMs = SystemClock.elapsedRealtime();
                                    entry.firstSeen = firstSeenMs;
                                }
                                // Example: with delayMs 1000 and firstSeen at 5000 ms, the report
                                // is queued on the first tick at or after 6000 ms; the entry stays
                                // pending until that what=1 message is handled.
                                if (SystemClock.elapsedRealtime() - firstSeenMs >= delayMs) {
                                    sendMessage(Message.obtain(this, 1, new ReportMessage(new WeakReference<>(impressionSession), entry, impressionSuccess)));
                                }
                                // The started flag makes onStarted fire once per session, on the
                                // first success.
                                if (!impressionSession.started) {
                                    impressionSession.started = true;
                                    SessionListener sessionListener = impressionSession.listener;
                                    if (sessionListener != null) {
                                        sessionListener.onStarted();
                                    }
                                }
                                impressionCallback.onImpression(impressionType, impressionSuccess);
                                continue;
                            }
                            if (result instanceof ImpressionFailure) {
                                // Clearing firstSeen restarts the delay, so it is measured again
                                // from the entry's next success.
                                entry.firstSeen = null;
                                impressionCallback.onFailure(impressionType, (ImpressionFailure) result);
                                continue;
                            }
                            // A result that is neither success nor failure aborts the tick without
                            // rescheduling, which ends polling for this session.
                            ErrorReporter3.reportError();
                            return;
                        }
                        // Same timer, start and callback steps as above, using the success taken
                        // over from a higher-ranked entry. An entry of order Integer.MIN_VALUE
                        // seen before any success gets the fresh ImpressionSuccess created at the
                        // top.
                        Long firstSeen = entry.firstSeen;
                        long firstSeenMs;
                        if (firstSeen != null) {
                            firstSeenMs = firstSeen;
                        } else {
                            firstSeenMs = SystemClock.elapsedRealtime();
                            entry.firstSeen = firstSeenMs;
                        }
                        if (SystemClock.elapsedRealtime() - firstSeenMs >= delayMs) {
                            sendMessage(Message.obtain(this, 1, new ReportMessage(new WeakReference<>(impressionSession), entry, impressionSuccess)));
                        }
                        if (!impressionSession.started) {
                            impressionSession.started = true;
                            SessionListener sessionListener = impressionSession.listener;
                            if (sessionListener != null) {
                                sessionListener.onStarted();
                            }
                        }
                        impressionCallback.onImpression(impressionType, impressionSuccess);
                    }
                    // Polling continues every 200 ms while the list walked this tick had entries;
                    // an empty list ends it.
                    if (!list.isEmpty()) {
                        sendMessageDelayed(Message.obtain(this, 2, new WeakReference(impressionSession)), 200L);
                        return;
                    }
                }
            }
        } else {
            Object obj2 = message.obj;
            ReportMessage reportMessage = (ReportMessage) obj2;
            ImpressionEntry entry = reportMessage.entry;
            ImpressionType impressionType = entry.type;
            // If the session has been collected, the report is dropped.
            ImpressionSession impressionSession = (ImpressionSession) reportMessage.sessionRef.get();
            if (impressionSession != null) {
                ArrayList pending = impressionSession.pending;
                int ordinal = impressionType.ordinal();
                ImpressionEventType eventType;
                // Maps type ordinals 0, 1 and 2 to IMPRESSION, DSP_IMPRESSION and UNKNOWN; any
                // other ordinal reports an error and drops the message before anything is tracked.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            ErrorReporter3.reportError();
                            return;
                        }
                        eventType = ImpressionEventType.UNKNOWN;
                    } else {
                        eventType = ImpressionEventType.DSP_IMPRESSION;
                    }
                } else {
                    eventType = ImpressionEventType.IMPRESSION;
                }
                SettingsHelper buildAdRequestData = impressionSession.adHelper.buildAdRequestData(impressionSession.adId, impressionSession.requestContext);
                UrlTracker.trackUrl(impressionSession.trackerContext, entry.url, eventType, buildAdRequestData, 4);
                // Removing the entry after tracking stops later ticks from queuing it again.
                pending.remove(entry);
                // The finished flag makes onFinished fire once, when the last pending entry has
                // been reported.
                if (!impressionSession.finished && pending.isEmpty()) {
                    impressionSession.finished = true;
                    SessionListener sessionListener = impressionSession.listener;
                    if (sessionListener != null) {
                        sessionListener.onFinished();
                    }
                }
                // The callback receives the reported type plus the types still pending, in pending
                // order.
                Iterable remaining = CollectionsKt.G0(pending);
                ArrayList types = new ArrayList(CollectionsUtil.sizeOrDefault(remaining, 10));
                for (ImpressionEntry remainingEntry : (Iterable<ImpressionEntry>) remaining) {
                    types.add(remainingEntry.type);
                }
                impressionCallback.onBatchReported(impressionType, types, reportMessage.result);
            }
        }
    }
}
