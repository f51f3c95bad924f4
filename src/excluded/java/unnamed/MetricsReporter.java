/*
 * Reports a named event with a JSON payload in the way the chosen constructor sets. Kind 0 gets a
 * ReporterHolder from the lazy holder, forwards the name and the payload's string form to its
 * reporter, then logs the call. Kind 1 queues a timestamped PendingEvent on an EventBatcher. The
 * batcher is flushed at once when it reaches 200 events; otherwise a single flush is posted for
 * 2000 ms later.
 */
package unnamed;

import android.os.Handler;

import java.util.ArrayList;

public final class MetricsReporter extends ReporterBase {
    public final byte kind;
    /**
     * A LazyValueHolder when kind is 0 and an EventBatcher when kind is 1; report casts it
     * according to kind.
     */
    public final Object obj;

    public MetricsReporter(CardConfig cardConfig, LazyValueHolder lazyValueHolder) {
        super();
        this.kind = 0;
        this.obj = lazyValueHolder;
    }

    public MetricsReporter(EventBatcher batcher) {
        super();
        this.kind = 1;
        this.obj = batcher;
    }

    @Override
    public final void report(JsonObjectValue payload, String eventName) {
        byte b = kind;
        Object target = obj;
        switch (b) {
            case 0:
                ReporterHolder service = (ReporterHolder) ((LazyValueHolder) target).get();
                // Both service kinds make the same reportEvent call, so the inner kind does not
                // change the outcome.
                switch (service.kind) {
                    case 0:
                        String str = eventName;
                        // String.valueOf turns a null payload into "null" instead of throwing.
                        String payloadStr = String.valueOf(payload);
                        service.reporter.reportEvent(str, payloadStr);
                        break;
                    default:
                        String str2 = eventName;
                        String payloadStr2 = String.valueOf(payload);
                        service.reporter.reportEvent(str2, payloadStr2);
                        break;
                }
                CardConfig.log("FeedSDK.AppMetrica", "reportEvent event=" + eventName + ", payload=" + payload);
                return;
            default:
                EventBatcher batcher = (EventBatcher) target;
                long currentTimeMillis = System.currentTimeMillis();
                PendingEvent pendingEvent = new PendingEvent();
                pendingEvent.name = eventName;
                pendingEvent.timestamp = currentTimeMillis;
                pendingEvent.payload = payload;

                Logger6.record();
                ArrayList arrayList = (ArrayList) batcher.events;
                ((PendingEventFactory) batcher.eventFactory).getClass();
                arrayList.add(pendingEvent);
                int size = arrayList.size();
                // For example, the 200th queued event triggers an immediate flush instead of
                // waiting for the timer.
                if (size >= 200) {
                    batcher.flush();
                    return;
                } else if (!batcher.flushScheduled) {
                    LazyHolder3 lazyHolder3 = (LazyHolder3) batcher.handlerHolder;
                    FlushRunnable flushRunnable = (FlushRunnable) batcher.flushTask;
                    Handler handler = (Handler) lazyHolder3.valueLazy.getValue();
                    handler.postDelayed(flushRunnable, 2000L);
                    batcher.flushScheduled = true;
                    return;
                } else {
                    return;
                }
        }
    }

}
