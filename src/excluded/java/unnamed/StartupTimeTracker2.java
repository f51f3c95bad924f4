/*
 * Records startup timing for a search session and reports each stage's duration as a histogram.
 * Callers enqueue start, source, query and stage events onto eventQueue, and enqueue posts
 * dispatchRunnable to the main handler with a 3000 ms delay when the scheduled flag was false.
 * startSession first flushes the previous session through reportStartupTimings, then resets
 * metricsState and issues a new random session id. reportStartupTimings drops stages not kept for
 * the current mode, then sends each remaining stage's duration from session start to the tracer,
 * and for some stages to an app-data consumer.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.util.ArrayMap;
import android.util.Log;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class StartupTimeTracker2 {

    public InstallIdHolder sessionHolder;
    public StartupMetricsState metricsState;
    /**
     * Pending events waiting for dispatchRunnable; as a LinkedBlockingQueue it accepts adds from
     * any thread.
     */
    public LinkedBlockingQueue eventQueue;
    public Context context;
    public MainHandler handler;
    public ActionFactory appDataProvider;
    public ActionFactory cardsDataProvider;
    public StateProvider tracerProvider;
    public QueueDrainRunnable dispatchRunnable;
    /**
     * Becomes true when enqueue posts dispatchRunnable; while it stays true, later enqueues only
     * add to the queue.
     */
    public AtomicBoolean scheduled;
    public boolean isMorda;
    public boolean hasStarted;
    /**
     * Set to the session's start timing by startSession.
     */
    public TimingPoint requestTimings;
    public String query;
    public boolean isTracing;
    /**
     * Source code set by startSession; it appears in histogram names through
     * CoroutineHelpers.describeSource and gates the per-source stage-14 .Finite histogram.
     */
    public int startupSource;
    /**
     * Chooses the histogram prefix in reportStartupTimings. A null value, or any value other than
     * MORDA, ZERO_SUGGEST or SPEECHKIT, stops reporting.
     */
    public String searchMode;
    public String requestId;
    public String sessionName;
    public ArrayMap pendingTimings;
    public volatile int stateCode;

    /**
     * Names a phase after passing the code through CommonUtils5.decrementNonZero. Results 0 to 3
     * give the four phases from session start to processing finish, in order; any other result
     * gives "Unknown".
     */
    public static String describePhase(int code) {
        int phase = CommonUtils5.decrementNonZero(code);
        switch (phase) {
            case 0:
                return "FromSessionStartToRequestStart";
            case 1:
                return "FromRequestStartToReadStart";
            case 2:
                return "FromReadStartToReadFinish";
            case 3:
                return "FromReadFinishToProcessingFinish";
            default:
                return "Unknown";
        }
    }

    /**
     * Drains metricsState.timings in two passes. The first pass nulls entries not kept for
     * metricsState.mode; the second reports each remaining entry and nulls it, so a value is
     * reported at most once while keys stay in the map. Filtering uses metricsState.mode, but
     * names use this.searchMode, so the two fields may disagree.
     */
    public final void reportStartupTimings() {
        ActionFactory appDataProvider = this.appDataProvider;
        StartupMetricsState metricsState = this.metricsState;

        // Drop the timings that do not belong to the current search mode.
        for (Map.Entry entry : (Set<Map.Entry>) ((ArrayMap) metricsState.timings).entrySet()) {
            if (entry.getValue() == null) {
                continue;
            }
            StartupStage key = (StartupStage) entry.getKey();
            String searchMode = (String) metricsState.mode;
            boolean discard = false;
            // APPLICATION_INIT is always dropped, and so is every stage when the mode is null.
            // Otherwise ordinals 0 to 4 are kept for each known mode, plus 5, 6, 8 to 14 and 17
            // for MORDA, 22 for ZERO_SUGGEST, and 23 to 25 for SPEECHKIT; any other mode drops
            // everything.
            if (!StartupStage.APPLICATION_INIT.equals(key) && searchMode != null) {
                switch (searchMode) {
                    case "MORDA":
                        switch (key.ordinal()) {
                            case 0: case 1: case 2: case 3: case 4:
                            case 5: case 6: case 8: case 9: case 10:
                            case 11: case 12: case 13: case 14: case 17:
                                break;
                            default:
                                discard = true;
                        }
                        break;
                    case "ZERO_SUGGEST":
                        switch (key.ordinal()) {
                            case 0: case 1: case 2: case 3: case 4:
                            case 22:
                                break;
                            default:
                                discard = true;
                        }
                        break;
                    case "SPEECHKIT":
                        switch (key.ordinal()) {
                            case 0: case 1: case 2: case 3: case 4:
                            case 23: case 24: case 25:
                                break;
                            default:
                                discard = true;
                        }
                        break;
                    default:
                        discard = true;
                }
            } else {
                discard = true;
            }
            if (discard) {
                entry.setValue(null);
            }
        }

        for (Map.Entry entry : (Set<Map.Entry>) ((ArrayMap) metricsState.timings).entrySet()) {
            StartupStage key = (StartupStage) entry.getKey();
            SessionTiming value = (SessionTiming) entry.getValue();

            if (value == null) {
                continue;
            }

            long value2 = value.stageTimestamp.time;
            TimingPoint sessionStartTimeStamp = value.sessionStartTimeStamp;
            // Duration from the session start, passed on as milliseconds; without a session start
            // the raw stage time is used. For example, a stage at 1500 and a start at 1200 give
            // 300.
            long value3 = sessionStartTimeStamp != null ? value2 - sessionStartTimeStamp.time : value2;

            // The entry is nulled before reporting, so it counts as consumed even if the method
            // returns below.
            entry.setValue(null);

            String searchMode = this.searchMode;

            String histogramName = null;
            if (searchMode != null) {
                switch (searchMode) {
                    case "MORDA":
                        histogramName = StringFormat.concat("StartupTime.", CoroutineHelpers.describeSource(this.startupSource), ".", key.metricName);
                        break;
                    case "ZERO_SUGGEST":
                        histogramName = StringFormat.concat("StartupTime.", CoroutineHelpers.describeSource(this.startupSource), ".Suggest.", key.metricName);
                        break;
                    case "SPEECHKIT":
                        histogramName = StringFormat.concat("StartupTime.", CoroutineHelpers.describeSource(this.startupSource), ".Alice.", key.metricName);
                        break;
                }
            }

            // A missing name ends the whole report, so later entries keep their values until the
            // next call.
            if (histogramName == null) {
                Objects.toString(key);
                return;
            }

            int i = 1;

            // The ordinal decides how the value is recorded. Ordinals 0 to 4 record with 10000 and
            // 100; 5, 6, 8, 9, 10 and 18 to 25 with 20000 and 400; 11, 12 and 15 to 17 with 120000
            // and 1000. Ordinal 7 and ordinals above 25 record nothing, and 13 and 14 continue to
            // the shared block after the switch.
            switch (key.ordinal()) {
                case 0:
                case 1:
                case 2:
                case 3:
                case 4:
                    MetricsTracer tracer = getTracer();
                    tracer.recordTiming(histogramName, value3, 1, 10000, TimeUnit.MILLISECONDS, 100);
                    continue;
                case 5:
                case 6:
                case 8:
                case 9:
                case 18:
                case 19:
                case 20:
                case 21:
                case 22:
                case 23:
                case 24:
                case 25:
                    getTracer().recordTiming(histogramName, value3, 1, 20000, TimeUnit.MILLISECONDS, 400);
                    continue;
                case 7:
                    continue;
                case 10:
                    getTracer().recordTiming(histogramName, value3, 1, 20000, TimeUnit.MILLISECONDS, 400);
                    // The consumer is told only when the app-data lazy value is loaded; the name
                    // and timing reach it in a task posted with priority 6.
                    Object payload = ((LazyRef) appDataProvider.get()).state.value;
                    if (payload != null) {
                        TimingConsumer consumer = (TimingConsumer) payload;
                        DispatchRunnable9 command = new DispatchRunnable9((byte) 0);
                        command.target = consumer;
                        command.firstArg = histogramName;
                        command.secondArg = value;

                        Logger6.log();

                        AppUtils.postTaskWithPriority(command, 6);
                    }
                    continue;
                case 11:
                case 12:
                case 15:
                case 16:
                case 17:
                    getTracer().recordTiming(histogramName, value3, 1, 120000, TimeUnit.MILLISECONDS, 1000);
                    continue;
                case 13:
                    break;
                case 14:
                    MetricsTracer tracer2 = getTracer();
                    TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                    // Stage 14 always records the shared cards histogram. Below 20000 ms it also
                    // records the shared .Finite histogram, plus the per-source .Finite one when
                    // CommonUtils5.equalsNonZero matches 1 with startupSource.
                    tracer2.recordTiming("StartupTime.Morda.Cards", value3, 1, 20000, timeUnit, 200);
                    if (value3 < 20000) {
                        if (CommonUtils5.equalsNonZero(i, this.startupSource)) {
                            MetricsTracer tracer3 = getTracer();
                            String v = histogramName.concat(".Finite");
                            tracer3.recordTiming(v, value3, i, 20000, timeUnit, 200);
                        }

                        MetricsTracer tracer4 = getTracer();
                        tracer4.recordTiming("StartupTime.Morda.Cards.Finite", value3, i, 20000, timeUnit, 200);
                    }
                    // This runs only when the double-resume workaround flag is on, the mode is
                    // MORDA and the cards reporter is loaded. The stage timestamp is then sent to
                    // that reporter, keyed by the Activity from AppUtils.callOnMainThreadBlocking;
                    // an ExecutionException or a null Activity skips it.
                    if (ConsecutiveResumeFlags.CONSECUTIVE_DOUBLE_RESUME_WORKAROUND.isEnabled() && "MORDA".equals(this.searchMode)) {
                        Object payload2 = ((LazyRef) this.cardsDataProvider.get()).state.value;
                        if (payload2 != null) {
                            CardsMetricsReporter cards = (CardsMetricsReporter) payload2;
                            Activity activity = null;
                            try {
                                activity = (Activity) AppUtils.callOnMainThreadBlocking(new MainThreadCallable((byte) 0));
                            }
                            catch (ExecutionException ignored) {
                            }
                            if (activity != null) {
                                long j = value.stageTimestamp.timestamp;
                                ClassIntKey oemType = CardsMetricsReporter.keyFor(activity);
                                TimeValue timestamp = TimeValue.ofMillis(j);
                                CardsStartupRunnable runnable = new CardsStartupRunnable((byte) 1);
                                runnable.reporter = cards;
                                runnable.key = oemType;
                                runnable.time = timestamp;

                                Logger6.log();
                                AppUtils.runOnMainThreadOrPost(runnable, 6);
                            }
                        }
                    }
                    break;
                default:
                    key.toString();
                    continue;
            }

            // Stages 13 and 14 end here. Above 20000 ms an error with a stack trace is logged, but
            // the value is still recorded and the app-data consumer is still notified, as for
            // stage 10.
            if (value3 > 20000) {
                String v = "Duration of " + histogramName + " exceeds max";
                String successLog = "Value: " + value3;
                Throwable t = new Throwable();
                Log.e(v, successLog, t);
            }

            getTracer().recordTiming(histogramName, value3, 1, 20000, TimeUnit.MILLISECONDS, 200);

            Object payload = ((LazyRef) appDataProvider.get()).state.value;
            if (payload != null) {
                TimingConsumer consumer = (TimingConsumer) payload;
                DispatchRunnable9 command = new DispatchRunnable9((byte) 0);
                command.target = consumer;
                command.firstArg = histogramName;
                command.secondArg = value;

                Logger6.log();

                AppUtils.postTaskWithPriority(command, 6);
            }
        }
    }

    public final MetricsTracer getTracer() {
        // Read from the provider on every call rather than cached in a field.
        return (MetricsTracer) this.tracerProvider.get();
    }


    /**
     * Flushes the previous session with reportStartupTimings before clearing the map; clearing
     * first would drop stages not yet reported. It then stores the new start timing and source,
     * resets hasStarted, and gives the holder a fresh random id while holding the holder's lock.
     */
    public final ValueHolder10 startSession(
            TimingPoint timings,
            int startupSource
    ) {
        this.reportStartupTimings();

        StartupMetricsState metricsState = this.metricsState;
        ((ArrayMap) metricsState.timings).clear();
        metricsState.started = false;
        metricsState.completed = false;
        metricsState.sessionStart = timings;

        this.requestTimings = timings;
        this.hasStarted = false;
        this.startupSource = startupSource;

        InstallIdHolder holder = this.sessionHolder;

        ValueHolder10 result;
        synchronized (holder) {
            String id = UUID.randomUUID().toString();

            // If building the holder throws SessionInitException, the same id is kept, with false
            // as the first argument.
            try {
                result = new ValueHolder10(true, id, (byte) 6);
            }
            catch (SessionInitException e) {
                result = new ValueHolder10(false, id, (byte) 6);
            }

            holder.identity = result;
        }

        return result;
    }


    /**
     * Queues a PrepareEvent ahead of the StartEvent, so the queue holds them in that order. The
     * start event records whether the caller is on the main thread and a timing taken at this
     * moment.
     */
    public final void enqueueStart(String mode) {
        enqueue(
                new PrepareEvent(this)
        );
        enqueue(
                new StartEvent(
                        this,
                        null,
                        null,
                        mode,
                        AppUtils.isMainThread(),
                        new TimingPoint()
                )
        );
    }

    /**
     * The timing is taken at the moment of the call, not when the queue is drained.
     */
    public final void enqueueSource(int source) {
        enqueue(
                new SourceEvent(
                        this,
                        source,
                        new TimingPoint()
                )
        );
    }

    public final void enqueueEvent(
            StartupStage event
    ) {
        enqueueWithStack(
                event,
                new TimingPoint()
        );
    }

    public final void enqueueWithStack(
            StartupStage event,
            TimingPoint timings
    ) {
        StageEvent task = new StageEvent();
        task.tracker = this;
        task.stage = event;
        task.timing = timings;

        // When STACK_CAPTURE is on, the caller's stack trace travels with the event as text;
        // otherwise stackTrace stays unset.
        if (TraceFlags.STACK_CAPTURE.isEnabled()) {
            StringWriter sw = new StringWriter();
            PrintWriter pw = new PrintWriter(sw);
            new Throwable().printStackTrace(pw);
            task.stackTrace = sw.toString();
        }

        Logger6.log();

        enqueue(task);
    }

    /**
     * Adds the event, then posts dispatchRunnable with a 3000 ms delay only when scheduled flips
     * from false to true. Because this uses compareAndSet, only one of several racing callers
     * posts it.
     */
    public final void enqueue(TrackerEvent task) {
        this.eventQueue.add(task);
        if (this.scheduled.compareAndSet(false, true)) {
            this.handler.handler.postDelayed(
                    this.dispatchRunnable,
                    3000
            );
        }
    }

    public final void enqueueQuery(
            int source,
            String query
    ) {
        enqueue(
                new QueryEvent(
                        this,
                        query,
                        source,
                        new TimingPoint()
                )
        );
    }
}
