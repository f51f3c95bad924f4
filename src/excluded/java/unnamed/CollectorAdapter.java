/*
 * Forwards update events to one of several receivers, chosen by the kind byte fixed at
 * construction, with target assigned afterwards and cast to the type that kind expects. Kind 1
 * stamps a timed collector with the current wall-clock millis and then records the event. Kind 2
 * forwards to the sink held by an animator config, and any other kind above 1 forwards to the sink
 * held by a fill router. Kind 0 ignores emitted events and, on update, restarts a polling
 * coroutine on its renderer holder.
 */
package unnamed;

import java.util.Calendar;

public final class CollectorAdapter implements UpdateListener {
    public final byte kind;
    public Object target;

    public CollectorAdapter(byte kind) {
        this.kind = kind;
    }

    private final void skip(UpdateEvent event) {
    }

    @Override
    public final void emit(UpdateEvent event) {
        // Kind 0 does nothing here, so for that kind only update has an effect.
        switch (this.kind) {
            case 0:
                break;
            case 1: {
                TimedCollector collector = (TimedCollector) target;
                // The timestamp is written before record runs, so the recording step sees the time
                // of this event rather than of the previous one.
                collector.timestamp = Calendar.getInstance().getTimeInMillis();
                collector.record(event);
                break;
            }
            case 2:
                ((UpdateSink) ((AnimatorConfig) target).sink).dispatch(event);
                return;
            default:
                ((UpdateSink) ((FillRouter) target).sink).dispatch(event);
                return;
        }
    }

    @Override
    public final void update(UpdateEvent event) {
        switch (this.kind) {
            case 0:
                RendererHolder holder = (RendererHolder) target;
                // A null or inactive event leaves any running task untouched, so only an active
                // event restarts polling.
                if (event != null && event.active) {
                    TaskHandle job = (LaunchedTask) holder.lottieTask;
                    // The previous job is cancelled before a new one is launched, so repeated
                    // active events do not leave several polling tasks running on the same holder.
                    if (job != null) {
                        job.cancel(null);
                    }
                    holder.lottieTask = kotlinx.coroutines.BuildersKt.launch$default((CoroutineScope5) holder.backgroundScope, null, null, new PollingTask(holder, null, (byte) 3), 3, null);
                }
                return;
            case 1:
                TimedCollector collector = (TimedCollector) target;
                // A null event is still recorded, but it keeps the timestamp of the last non-null
                // event.
                if (event != null) {
                    collector.timestamp = Calendar.getInstance().getTimeInMillis();
                }
                collector.record(event);
                return;
            case 2:
                ((UpdateSink) ((AnimatorConfig) target).sink).dispatch(event);
                return;
            default:
                ((UpdateSink) ((FillRouter) target).sink).dispatch(event);
                return;
        }
    }
}
