/*
 * One class implements many single-method callbacks, and each method casts the shared target field
 * to the type it expects; the tag picks a branch only in apply and invoke. The jobs cover several
 * areas. It clamps a seek position into a table, evaluates a match rule, tears down a render
 * session on timeout and forwards download progress. It also records errors, reloads from SQLite
 * the transport contexts that still have events and schedules their uploads, queues camera images,
 * and dispatches window insets to a listener list. Calling a method whose cast does not match the
 * target throws ClassCastException.
 */
package unnamed;

import android.app.usage.UsageStatsManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.location.LocationManager;
import android.net.Uri;
import android.util.Base64;
import android.view.View;

import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

public final class TaggedHandler implements WindowInsetsListener, SeekPositionMapper, ValueProvider, Countable, ImageAvailableListener, DownloadProgressListener, TimeoutCallback, UrlHandlerCheck, ErrorSink, EmptyMarker10, FunctionWithThrowable, DatabaseWork, EventDispatch, CompletionCallback, ItemEvaluator {
    public final byte tag;
    /**
     * Each method casts this object to its own expected type; outside apply and invoke, the tag
     * does not guard these casts.
     */
    public Object target;

    /**
     * Converts a position in microseconds to table units and clamps it to the valid range.
     *
     * @param value position in microseconds
     * @return the clamped position, between 0 and the entry count minus one
     */
    @Override
    public final long clampPosition(long value) {
        SeekTable seekTable = ((SeekTable) this.target);
        long fileLength = seekTable.unitsPerSecond;
        long position = value;
        // Example: 2,000,000 µs at 44,100 units per second gives 88,200, which a table of 50,000
        // entries clamps to 49,999; a negative input clamps to 0.
        long clock = (position * fileLength) / 1_000_000L;

        long maxPosition = seekTable.entryCount - 1L;

        int level = Constants2.level;
        return Math.max(0L, Math.min(clock, maxPosition));
    }

    @Override
    public final int getCount2() {
        return ((RendererInfo) this.target).count;
    }

    @Override
    public final int evaluate(Object obj2) {
        MatchTarget matchTarget = (MatchTarget) this.target;
        MatchRule rule = (MatchRule) obj2;
        try {
            // The result is 1 for a match and 0 for a miss; a MatchException gives -1, so callers
            // can tell a failure from a miss.
            return rule.matches(matchTarget) ? 1 : 0;
        } catch (MatchException e) {
            return -1;
        }
    }

    public TaggedHandler(byte b) {
        this.tag = b;
    }

    @Override
    public final void onTimeout() {
        RenderSession session = (RenderSession) this.target;
        Throwable error = new RenderTimeoutException(0);
        RenderErrorCode errorCode = RenderErrorCode.RENDERER_FAILED_DEQUEUE_OUTPUT_BUFFER;
        // Each watchdog's job is cancelled if present, then cleared and marked not running, all
        // before the decoder is released.
        Watchdog outputWatchdog = session.outputWatchdog;
        Cancellable outputJob = (WatchdogJob) outputWatchdog.job;
        if (outputJob != null) {
            outputJob.cancel(null);
        }
        outputWatchdog.job = null;
        outputWatchdog.running = false;
        Watchdog inputWatchdog = session.inputWatchdog;
        Cancellable inputJob = (WatchdogJob) inputWatchdog.job;
        if (inputJob != null) {
            inputJob.cancel(null);
        }
        inputWatchdog.job = null;
        inputWatchdog.running = false;
        session.decoder.release();
        // The failure is reported only once per session
        if (!session.reported) {
            session.reported = true;
            // The failure reason is written as "timeout"; Locale.ROOT keeps the lower-casing
            // independent of the device locale.
            String reason = "TIMEOUT".toLowerCase(Locale.ROOT);
            String message = error.getMessage();
            // The exception may carry no message, so an empty string keeps the error_message entry
            // non-null.
            String errorMessage = message == null ? "" : message;
            session.reporter.report(MapUtils.mapOf(new Pair<>("status", "error"), new Pair<>("failure_reason", reason), new Pair<>("error_message", errorMessage)));
        }
    }

    @Override
    public final Object apply(Object obj) {
        // Tag 24 passes the argument as a LocationManager to the location helper; any other tag
        // passes it as a UsageStatsManager to the usage-stats helper.
        byte b = this.tag;
        Object obj2 = this.target;
        switch (b) {
            case 24:
                return io.appmetrica.analytics.location.impl.u.a((io.appmetrica.analytics.location.impl.u) obj2,
                        (LocationManager) obj);
            default:
                return io.appmetrica.analytics.impl.v2.b((io.appmetrica.analytics.impl.b2) obj2, (UsageStatsManager) obj);
        }
    }

    /**
     * Forwards download progress to the task's progress listener, if any.
     *
     * The percentage is ((currentBytes * 100.0f) / totalBytes), or -1 when the total size is -1 or 0.
     *
     * @param totalBytes the total size of the download in bytes
     * @param currentBytes the number of bytes downloaded so far
     * @param l unused parameter
     */
    @Override
    public final void onProgress(long totalBytes, long currentBytes, long l) {
        ProgressCallback progressListener = ((DownloadTask) this.target).progressListener;
        if (progressListener == null) {
            return;
        }
        float overallProgress;
        // Example: 250 of 1,000 bytes reports 25.0; the guard keeps a zero total out of the
        // division.
        if (totalBytes != -1L && totalBytes != 0L) {
            overallProgress = (((float) currentBytes * 100.0f) / (float) totalBytes);
        } else {
            overallProgress = -1.0f;
        }

        progressListener.onProgress(overallProgress, totalBytes, currentBytes);
    }

    @Override
    public final boolean canHandle(String url) {
        Uri uri = Uri.parse(url);
        ModelState eventLoop = (ModelState) this.target;
        // A URL counts as handled only when resolving its parsed Uri against the model's source
        // returns non-null.
        return FragmentUtils.resolve(eventLoop.source, uri) != null;
    }

    @Override
    public final void recordError(RuntimeException runtimeException) {
        ErrorCollector collector = (ErrorCollector) this.target;
        // The error is added to the collector's list before the owner's handler sees it, so it is
        // recorded even if the handler throws.
        collector.errors.add(runtimeException);
        collector.owner.getErrorHandler().handle(runtimeException);
    }

    /**
     * Reads every transport context that still has events and schedules an upload for each.
     */
    @Override
    public final Object loadTransportContexts() {
        ContentController controller = (ContentController) this.target;
        // The read runs in a transaction that is marked successful only after every row has been
        // read and the cursor closed; endTransaction runs in finally either way.
        SQLiteDatabase databasePull = ((DatabaseOpener) controller.secondary).open();
        databasePull.beginTransaction();

        ArrayList initialContexts;
        try {
            // The join with events returns only contexts that have at least one event, and
            // DISTINCT collapses a context with several events into one row.
            Cursor cursor = databasePull.rawQuery(
                    "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                    new String[0]);
            try {
                initialContexts = new ArrayList();
                while (cursor.moveToNext()) {
                    TransportContextBuilder builder = TransportContext.builder();
                    builder.setBackendName(cursor.getString(1));
                    // The stored priority integer in column 2 is converted and placed in the
                    // builder's fatalError field.
                    builder.fatalError = PriorityConverter.fromValue(cursor.getInt(2));
                    String extraText = cursor.getString(3);
                    byte[] extraData;
                    // A null extras column stays null; otherwise the column is Base64 text,
                    // decoded with flags 0.
                    if (extraText == null) {
                        extraData = null;
                    } else {
                        extraData = Base64.decode(extraText, 0);
                    }

                    builder.loadTask = extraData;
                    TransportContext scheduledContext = builder.build3();
                    initialContexts.add(scheduledContext);
                }
            } finally {
                cursor.close();
            }
            databasePull.setTransactionSuccessful();
        } finally {
            databasePull.endTransaction();
        }

        // Uploads are scheduled only after the transaction has ended, one call for each context
        // that was read.
        Iterator itr = initialContexts.iterator();
        while (itr.hasNext()) {
            ((TaskHelper) controller.tertiary).scheduleUpload((TransportContext) itr.next(), 1, false);
        }

        return null;
    }

    @Override
    public final void invoke(Object obj) {
        // The tag picks which listener method receives the target: tags 8 and 9 expect a
        // TrackListener, while tags 15 to 18 and every other tag expect a PlayerListener.
        byte b = this.tag;
        Object obj2 = this.target;
        switch (b) {
            case 8:
                ((TrackListener) obj).onTrackChanged((ScreenState2) obj2);
                return;
            case 9:
                ((TrackListener) obj).onMetadata((MetadataInfo) obj2);
                return;
            case 15:
                ((PlayerListener) obj).onDeviceInfoChanged((ItemListHolder) obj2);
                return;
            case 16:
                ((PlayerListener) obj).onCueChanged((CueInfo) obj2);
                return;
            case 17:
                ((PlayerListener) obj).onMediaMetadataChanged(((ComponentHolder8) obj2).holder.mediaMetadata);
                return;
            case 18:
                ((PlayerListener) obj).onAdChanged((yads.rq3) obj2);
                return;
            default:
                ((PlayerListener) obj).onMediaMetadataChanged((MediaMetadataInfo) obj2);
                return;
        }
    }

    @Override
    public final void processImage(SurfaceSource surface) {
        ZslImageControl zslControlImpl = ((ZslImageControl) this.target);

        CapturedImage imageProxy;
        try {
            // Only a non-null acquired image is queued; if the source throws
            // IllegalStateException, the message is logged and that frame is dropped.
            imageProxy = surface.acquireLatestImage();
            if (imageProxy != null) {
                zslControlImpl.imageQueue.enqueue(imageProxy);
            }
        } catch (IllegalStateException e) {
            Logging.warn("ZslControlImpl", "Failed to acquire latest image IllegalStateException = " + e.getMessage());
        }
    }

    @Override
    public final InsetsSnapshot onApplyWindowInsets(View view, InsetsSnapshot windowInsetsCompat) {
        ResumableList listeners = ((ContextHolder5) this.target).callbacks;
        // Raising depth marks an iteration as in progress on the listener list; on the return
        // path, endIteration is called once.
        listeners.depth++;
        ArrayList arrayList = listeners.items;
        // size is read once, so entries appended during dispatch are not visited in this pass, and
        // null slots are skipped.
        int size = arrayList.size();
        int index = 0;
        int ended = 0;
        // Example with [a, null, b]: a is called, the look-ahead skips the null and finds b, b is
        // called, then the look-ahead runs past the end, the iteration is ended and the default
        // insets result is returned.
        while (true) {
            // Look ahead for another listener without moving the cursor
            int next = index;
            for (; next < size; next++) {
                if (arrayList.get(next) != null) {
                    break;
                }
            }

            if (next >= size) {
                if (ended == 0) {
                    listeners.endIteration();
                    ended = 1;
                }
                return ViewInsetsHelper.applyDefault(view, windowInsetsCompat);
            }

            for (; index < size; index++) { //loop to handle null gap
                if (arrayList.get(index) != null) {
                    break;
                }
            }

            if (index >= size) {
                break;
            }

            int digest = index + 1;

            BroadcastInjector message = ((BroadcastInjector) arrayList.get(index));

            // A message of kind 0 hands the insets to a CompositeHelper; any other kind invokes
            // its target as a Function1 with the insets.
            switch (message.kind) {
                case 0:
                    ((CompositeHelper) message.target).applyInsets(windowInsetsCompat);
                    break;
                default:
                    ((Function1) message.target).invoke(windowInsetsCompat);
            }
            index = digest;
        }

        if (ended == 0) {
            listeners.endIteration();
        }

        Logger3.fail();
        return null;
    }

    @Override
    public final void onComplete(Throwable th) {
        ((ResourceHandle) this.target).dispose();
    }

    @Override
    public final int getCount() {
        return CountSource.countOf((CountSource) this.target);
    }
}
