/*
 * Bundles several unrelated roles, and the role in use depends on what holder holds. A
 * FilterOutputStream is used for writing multipart or URL-encoded form bodies. A LinkedHashMap of
 * QueueTask states is used for choosing the next task to start, and a lazy value is read by the
 * bandwidth-meter factory. A CueFormatChecker is used for rewriting media formats, a Function0 for
 * building playback requests, and a Flow2 for recording a run state. Each method casts holder to
 * the type its role needs, so calling a method from another role ends in ClassCastException. The
 * flags handling and style are reused with a different meaning in each role.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import com.facebook.GraphRequest$ParcelableResourceWithMimeType;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.functions.Function0;
import kotlin.text.Charsets;

import ru.yandex.music.data.audio.Track;
import ru.yandex.music.data.audio.TrackFade;
import ru.yandex.music.data.audio.TrackLoudness;
import ru.yandex.video.m3.player.utils.network.NetworkType;

public final class MultipartFormWriter implements BandwidthMeterSource, KeyValueWriter, FlushQueueListener, PlayableVisitor, LayoutProvider {
    /**
     * Membership list for addAllowedType; the order only changes how soon the scan stops, never
     * the result.
     */
    public static final int[] ALLOWED_TYPES = {8, 13, 11, 2, 0, 1, 7};
    /**
     * Role-dependent flag. In form writing it means the opening boundary is still owed, and for
     * the meter it enables extended sampling and a serialized observer chain. For cues it enables
     * rewriting, for the queue it pairs with style to lift priority gating, and for
     * releaseResources and playback it selects RUNNING or legacy previews.
     */
    public boolean handling;
    public Object holder;
    /**
     * Role-dependent flag. In form writing it switches to URL-encoded key=value& output, and for
     * the meter it takes the bucket filter from the lazy holder. For the queue it marks a pause,
     * for playback it allows fades, and for releaseResources it selects PAUSE when handling is
     * off.
     */
    public boolean style;

    /**
     * The scan returns at the first match, so at most one contains check runs; for example 13,
     * then 13 again, then 3 yields [13].
     */
    public static void addAllowedType(int type, ArrayList output) {
        // only types listed in ALLOWED_TYPES are added, each at most once
        for (int allowed : ALLOWED_TYPES) {
            if (allowed == type) {
                if (!output.contains(Integer.valueOf(type))) {
                    output.add(Integer.valueOf(type));
                }
                return;
            }
        }
    }

    /**
     * Returns the process-wide CommonBandwidthMeter, building it on the first call from an initial
     * bitrate, and on each call re-seeds its default estimate and bucket when a bucketed bitrate
     * exists.
     */
    @Override
    public final SharedBandwidthMeter applyCueFormat(Context shouldClear, BitrateEstimateSource extractor) {
        String bucketFilter;
        long initialBitrate;
        // Written on every call, so the latest caller's handling flag wins even when an existing
        // meter is simply returned.
        MeterSettings.extendedSampling = this.handling;
        if (style) {
            bucketFilter = (String) ((Lazy2) this.holder).getValue();
        } else {
            bucketFilter = TimeUtils.networkName(shouldClear);
        }
        NetworkType networkType = NetworkMonitor.shared.of(shouldClear).networkType(shouldClear);
        // A null extractor falls back to DefaultBitrateEstimates.instance; only a
        // BucketedBitrateSource can supply a per-bucket bitrate.
        BitrateEstimateSource orNone = extractor == null ? DefaultBitrateEstimates.instance : extractor;
        BucketedBitrateSource bucketingExtractor = orNone instanceof BucketedBitrateSource ? (BucketedBitrateSource) orNone : null;
        Long bucketBitrate = null;
        if (bucketingExtractor != null) {
            bucketBitrate = bucketingExtractor.bucketBitrate(shouldClear, networkType, bucketFilter);
        }
        if (bucketBitrate != null) {
            initialBitrate = bucketBitrate.longValue();
        } else {
            // Without a bucket bitrate the estimate comes from the bucketing source's fallback, or
            // from the source itself when it has no fallback or is not bucketing.
            BitrateEstimateSource delegate = bucketingExtractor != null ? bucketingExtractor.fallback() : null;
            if (delegate == null) {
                delegate = orNone;
            }
            initialBitrate = delegate.estimate(shouldClear, networkType, bucketFilter);
        }
        Codec apkName = CommonBandwidthMeter.lock;
        // Used only when the meter is built below, where it seeds the initial estimator; later
        // calls cannot change the estimate through this value.
        double result = initialBitrate;
        boolean itemCount = this.handling;
        AdNativeAdapter extensionsFactory = new AdNativeAdapter(0);
        ViewportWrapper sparseLookaheadLimit = new ViewportWrapper();
        CoroutineScope5 persistentNetworkExtractor = CommonBandwidthMeter.scope;
        CommonBandwidthMeter customMeter = CommonBandwidthMeter.instance;
        // the shared meter is created once, under the lock
        if (customMeter == null) {
            synchronized (apkName) {
                // Re-read under the lock so two threads that both saw null build only one meter.
                customMeter = CommonBandwidthMeter.instance;
                if (customMeter == null) {
                    Log3.instance.info("Initing CommonBandwidthMeter");
                    BandwidthEstimate instantaneousEstimator = BandwidthEstimate.shared;
                    BandwidthEstimate initialEstimator = EstimateFactory.create(result);
                    Object dispatcher = EstimateDispatcher.defaults;
                    ProxyTarget internalSamplesQueue = new ProxyTarget();
                    internalSamplesQueue.target = extensionsFactory;
                    Logger8.mark();
                    CardAnimator smoothedEstimator = new CardAnimator((byte) 5);
                    smoothedEstimator.source = persistentNetworkExtractor;
                    Logger8.mark();
                    ActionDispatcher16 slidingPercentile = new ActionDispatcher16((byte) 25);
                    slidingPercentile.delegate = smoothedEstimator;
                    Logger8.mark();
                    EstimateDispatcher dispatcherEstimationLimit = new EstimateDispatcher(internalSamplesQueue, slidingPercentile);
                    SdkBridge observers = new SdkBridge();
                    DispatchHolder eventDispatcher = new DispatchHolder((byte) 24);
                    Observer4 initialBounds5Ghz = eventDispatcher;
                    eventDispatcher.bridge = observers;
                    Logger8.mark();
                    // With handling on, events pass through a ControllerBridge whose config runs
                    // on an IO dispatcher limited to parallelism 1 with a semaphore, so observer
                    // work is serialized; otherwise the plain event dispatcher is the meter's
                    // observer.
                    if (itemCount) {
                        ControllerBridge polishBitrateKbps = new ControllerBridge((byte) 29);
                        polishBitrateKbps.observer = eventDispatcher;
                        ConfigHolder29 polishLocationAsNeighborhood = new ConfigHolder29((byte) 8);
                        polishLocationAsNeighborhood.scope = persistentNetworkExtractor;
                        FeedConfigContext inlinePlayerManager = FeedConfigContext.instance;
                        polishLocationAsNeighborhood.dispatcher = IoDispatcher.io.limitedParallelism(1, null);
                        polishLocationAsNeighborhood.semaphore = new Semaphore2();
                        Logger8.mark();
                        polishBitrateKbps.config = polishLocationAsNeighborhood;
                        Logger8.mark();
                        initialBounds5Ghz = polishBitrateKbps;
                    }
                    // The sample dispatcher is registered on the estimator, given its current
                    // value and bound to the bridge, all before the meter is published at the end
                    // of this block.
                    initialEstimator.observers.add(dispatcherEstimationLimit);
                    dispatcherEstimationLimit.attach(initialEstimator.current);
                    dispatcherEstimationLimit.bind(observers);
                    TaskFunction estimationReaction = new TaskFunction((byte) 26);
                    estimationReaction.estimator = initialEstimator;
                    Logger8.mark();
                    // These wrap the estimator's setDefaultEstimate(double) and hasGoodEstimate()
                    // as callables stored on the meter; the first is what later calls invoke to
                    // re-seed it.
                    ReceiverInvoker defaultValue = new ReceiverInvoker(1, initialEstimator, BandwidthEstimate.class, "setDefaultEstimate", "setDefaultEstimate(D)V", 0, (byte) 18);
                    SyncCallback activeMeasurement = new SyncCallback(0, initialEstimator, BandwidthEstimate.class, "hasGoodEstimate", "hasGoodEstimate()Z", 0, (byte) 18);
                    int streamName = ArtistJoiner.bucketIndex(orNone, shouldClear, networkType, bucketFilter);
                    CommonBandwidthMeter bufferDurationMs = new CommonBandwidthMeter();
                    bufferDurationMs.adapter = extensionsFactory;
                    bufferDurationMs.viewport = sparseLookaheadLimit;
                    bufferDurationMs.observer = initialBounds5Ghz;
                    bufferDurationMs.estimateReader = estimationReaction;
                    bufferDurationMs.defaultEstimateSetter = defaultValue;
                    bufferDurationMs.goodEstimateCheck = activeMeasurement;
                    bufferDurationMs.bucket = streamName;
                    bufferDurationMs.entries = new ConcurrentHashMap<>();
                    Logger8.mark();
                    // Published last, still under the lock, after every field is set.
                    CommonBandwidthMeter.instance = bufferDurationMs;
                    customMeter = bufferDurationMs;
                }
            }
        }
        // Applied to an existing meter too, so a new network bucket updates its default estimate
        // and bucket index; with no bucket bitrate the meter keeps its previous values.
        if (bucketBitrate != null) {
            double result2 = bucketBitrate.longValue();
            int streamName2 = ArtistJoiner.bucketIndex(orNone, shouldClear, networkType, bucketFilter);
            customMeter.defaultEstimateSetter.invoke(result2);
            customMeter.bucket = streamName2;
        }
        return customMeter;
    }

    /**
     * Writes one simple field: in multipart mode this is a header with no filename or
     * Content-Type, the value line, then the boundary; in encoded mode it is name=value&.
     */
    @Override
    public final void writeFormField(String fieldId, String output) throws IOException {
        writePartHeader(fieldId, null, null);
        writeLine("%s", output);
        writeBoundary();
        synchronized (SdkState.lock) {
        }
    }

    /**
     * Marks the task READY; in an insertion-ordered LinkedHashMap re-putting a key keeps its
     * position, which processQueue uses as start order.
     */
    @Override
    public final void handleQueueUpdate(QueueTask itemSlot) {
        ((LinkedHashMap) this.holder).put(itemSlot, TaskState.READY);
        processQueue();
    }

    @Override
    public final Object handleStartButton(QueueEntity cardType) {
        // DefaultEntity and PlainEntity keep the -1 placeholder, which the floor turns into
        // 100000; a TimedEntity of 250000 keeps 250000, and any other type returns null.
        boolean bucketBitrateKbps = cardType instanceof DefaultEntity;
        long headsUpDurationMs = -1;
        if (!bucketBitrateKbps) {
            if (cardType instanceof TimedEntity) {
                headsUpDurationMs = ((TimedEntity) cardType).info.durationMs;
            } else if (cardType instanceof MeasuredEntity) {
                headsUpDurationMs = ((MeasuredEntity) cardType).info.durationMs;
            } else if (!(cardType instanceof PlainEntity)) {
                Failures.noBranchMatched();
                return null;
            }
        }
        // durations below 100 seconds are raised to 100 seconds
        return new PlayableEntry(cardType.key(), headsUpDurationMs < 100000L ? 100000L : headsUpDurationMs);
    }

    @Override
    public final Object initializeSources(SourcePolicy policy) {
        return null;
    }

    /**
     * Pausing sets style; while handling is also on, processQueue skips the priority check and
     * only starts non-priority tasks.
     */
    @Override
    public final void pauseValueAnimation() {
        this.style = true;
        processQueue();
    }

    /**
     * When handling is on and the checker supports the format, returns a rebuilt format typed
     * application/x-media3-cues. It takes its cue behavior from the checker, uses offsetUs
     * Long.MAX_VALUE, and sets codecs to format.n plus a space and format.k when k is non-null (n
     * X with k Y gives X Y). Otherwise the same instance is returned.
     */
    public final androidx.media3.common.b postProcessor(androidx.media3.common.b format) {
        if (this.handling && ((CueFormatChecker) this.holder).supports(format)) {
            FormatBuilder builder = format.a();
            String suffix = format.k;
            builder.mimeType = MimeTypeUtils.normalize("application/x-media3-cues");
            builder.cueBehavior = ((CueFormatChecker) this.holder).cueBehavior(format);
            builder.codecs = format.n + (suffix != null ? " " + suffix : "");
            builder.offsetUs = Long.MAX_VALUE;
            return builder.build();
        }
        return format;
    }

    /**
     * Same 100000 floor as handleStartButton: 30000 becomes 100000, while 250000 stays.
     */
    @Override
    public final Object prepareForBurst(SnapshotEntity proactiveConfig) {
        long minimumBufferSizeBytes = proactiveConfig.info.durationMs;
        return new PlayableEntry(proactiveConfig.key, minimumBufferSizeBytes >= 100000 ? minimumBufferSizeBytes : 100000L);
    }

    @Override
    public final void setHandling(boolean handling) {
        this.handling = handling;
    }

    /**
     * handling wins over style: both set gives RUNNING, style alone gives PAUSE, neither gives
     * NOT_RUNNING; the state goes to compareAndSet with null as the expected value.
     */
    public final void releaseResources() {
        Flow2 flow = (Flow2) this.holder;
        RunState runState = this.handling ? RunState.RUNNING : this.style ? RunState.PAUSE : RunState.NOT_RUNNING;
        flow.compareAndSet(null, runState);
    }

    /**
     * No branch returns a value: a CurrentPlayableRef is reported to ErrorReporter3 before
     * throwing, and every other reference also ends in a throw.
     */
    @Override
    public final Object resolveReference(PlayableRef value) {
        if (value instanceof CurrentPlayableRef) {
            ErrorReporter3.report("ToSharedPlayableVisitor", new ServiceException("use current playable item [SharedQueueState.current]", 0, 0));
            throw null;
        }
        if (value instanceof QueuedPlayableRef) {
            throw null;
        }
        throw new ParseFailure(0);
    }

    /**
     * Flushed tasks stay in the map as FLUSHED, which is the only state that stops processQueue
     * counting a priority task as pending.
     */
    @Override
    public final void onFlushed(Set flushedItems) {
        Map map = (LinkedHashMap) this.holder;
        for (Object item : flushedItems) {
            map.put(item, TaskState.FLUSHED);
        }
        processQueue();
    }

    /**
     * Replaces the whole map: each given task becomes READY if its ready flag is set and FLUSHED
     * otherwise, in the set's iteration order, before the next task is started.
     */
    @Override
    public final void resetState(Set playableItems) {
        LinkedHashMap map = (LinkedHashMap) this.holder;
        map.clear();
        for (Object item : playableItems) {
            map.put(item, ((QueueTask) item).ready ? TaskState.READY : TaskState.FLUSHED);
        }
        processQueue();
    }

    /**
     * Clearing style restores priority gating in processQueue.
     */
    @Override
    public final void onResume() {
        this.style = false;
        processQueue();
    }

    /**
     * WILL_FLUSH still counts as pending, so priority tasks in this state keep non-priority tasks
     * from starting.
     */
    @Override
    public final void onWillFlush(Set pendingItems) {
        Map map = (LinkedHashMap) this.holder;
        for (Object item : pendingItems) {
            map.put(item, TaskState.WILL_FLUSH);
        }
        processQueue();
    }

    /**
     * Starts at most one task per call, in map order. Example: if priority task A is in WILL_FLUSH
     * and not ready, nothing starts. Once A is FLUSHED, the first non-priority task that is not
     * running starts. The non-priority pass ignores ready flags and states.
     */
    public final void processQueue() {
        LinkedHashMap queue = (LinkedHashMap) this.holder;
        // Gating is skipped when style and handling are both set or the map is empty; in that case
        // priority tasks are never started here.
        if ((!this.style || !this.handling) && !queue.isEmpty()) {
            boolean hasPendingPriority = false;
            for (Object item : queue.entrySet()) {
                Map.Entry entry = (Map.Entry) item;
                if (((QueueTask) entry.getKey()).priority && entry.getValue() != TaskState.FLUSHED) {
                    hasPendingPriority = true;
                    break;
                }
            }
            // while a priority task is not flushed, only ready priority tasks may start
            if (hasPendingPriority) {
                for (Object key : queue.keySet()) {
                    QueueTask task = (QueueTask) key;
                    if (task.priority && !task.running && task.ready) {
                        task.callback.invoke();
                        return;
                    }
                }
                return;
            }
        }
        for (Object key : queue.keySet()) {
            QueueTask task = (QueueTask) key;
            if (!task.priority && !task.running) {
                task.callback.invoke();
                return;
            }
        }
    }

    /**
     * Builds a PlaybackRequest for a track. handling forces LEGACY_PREVIEW, otherwise smartPreview
     * picks SMART_PREVIEW, otherwise TRACK. The holder supplier is invoked on every request to
     * decide the fade override.
     */
    @Override
    public final Object revertToDefault(TrackPlayable data) {
        boolean isAtPosition = this.style;
        PlaybackMode id = data.mode;
        boolean shouldContinuePlaying = data.smartPreview;
        Track model = data.track;
        PlaybackKind glowResourceId = this.handling ? PlaybackKind.LEGACY_PREVIEW : shouldContinuePlaying ? PlaybackKind.SMART_PREVIEW : PlaybackKind.TRACK;
        boolean dynamicSettings = glowResourceId.isPreview();
        boolean detailsIntent = isAtPosition && PlaybackModes.allowsFade(id);
        boolean mainColorResId = TrackChecks.qualifies(model);
        TrackFade backgroundColorResId = model.fade;
        PlaybackHint coronaDuration = PlaybackHints.create(dynamicSettings, detailsIntent, mainColorResId);
        String source = data.source;
        TrackKey trackKey = new TrackKey(model.id);
        // Smart previews are always eligible; other requests need a COMMON, unblocked track longer
        // than 31000 ms, so a track of exactly 31000 ms is not eligible.
        boolean eligible = !shouldContinuePlaying ? model.durationMs > 31000 && model.type() == TrackType.COMMON && !model.blocked : true;
        // When the supplier returns true and style is set, a fade-allowing mode swaps in
        // alternativeFade if present, and any other mode drops the fade.
        if (((Boolean) ((Function0) this.holder).invoke()).booleanValue() && isAtPosition) {
            if (PlaybackModes.allowsFade(id)) {
                TrackFade trackFade = model.alternativeFade;
                if (trackFade != null) {
                    backgroundColorResId = trackFade;
                }
            } else {
                backgroundColorResId = null;
            }
        }
        // Normalization is built only when the track carries loudness data, from its input and
        // target LUFS.
        LoudnessNormalization normalization = null;
        TrackLoudness backgroundStrokeColorResId = model.loudness;
        if (backgroundStrokeColorResId != null) {
            float inputLufs = backgroundStrokeColorResId.inputLufs;
            float targetLufs = backgroundStrokeColorResId.targetLufs;
            normalization = new LoudnessNormalization(inputLufs, targetLufs);
        }
        PlaybackRequest request = new PlaybackRequest();
        request.source = source;
        request.trackKey = trackKey;
        request.kind = glowResourceId;
        request.eligible = eligible;
        request.fade = backgroundColorResId;
        request.loudness = normalization;
        request.hint = coronaDuration;
        Logger8.mark();
        return request;
    }

    /**
     * In encoded mode the whole formatted text is percent-encoded, which is why writePartHeader
     * and writeBoundary write their = and & straight to the stream instead of through here.
     */
    public final void writeFormatted(String template, Object... params) throws IOException {
        FilterOutputStream filterOutputStream = (FilterOutputStream) this.holder;
        if (this.style) {
            Charset charset = Charsets.UTF_8;
            Object[] args = Arrays.copyOf(params, params.length);
            String formatted = String.format(Locale.US, template, Arrays.copyOf(args, args.length));
            String encoded = URLEncoder.encode(formatted, "UTF-8");
            filterOutputStream.write(encoded.getBytes(charset));
            return;
        }
        // the opening boundary is written once, before the first part
        if (this.handling) {
            filterOutputStream.write("--".getBytes(Charsets.UTF_8));
            filterOutputStream.write(MultipartRequest.boundary.getBytes(Charsets.UTF_8));
            filterOutputStream.write("\r\n".getBytes(Charsets.UTF_8));
            this.handling = false;
        }
        // The multipart path formats with the default locale, unlike the Locale.US used in encoded
        // mode.
        Object[] partArgs = Arrays.copyOf(params, params.length);
        String line = String.format(template, Arrays.copyOf(partArgs, partArgs.length));
        filterOutputStream.write(line.getBytes(Charsets.UTF_8));
    }

    /**
     * The first argument, boundary, is written as the field name. Example with name a, filename f
     * and type t: Content-Disposition: form-data; name="a"; filename="f" CRLF, then Content-Type:
     * t CRLF. An empty CRLF line then ends the headers.
     */
    public final void writePartHeader(String boundary, String version, String appName) throws IOException {
        FilterOutputStream filterOutputStream = (FilterOutputStream) this.holder;
        if (!this.style) {
            writeFormatted("Content-Disposition: form-data; name=\"%s\"", boundary);
            if (version != null) {
                writeFormatted("; filename=\"%s\"", version);
            }
            writeLine("");
            if (appName != null) {
                writeLine("%s: %s", "Content-Type", appName);
            }
            writeLine("");
            return;
        }
        // Encoded mode writes only name= unencoded, dropping filename and content type.
        String key = String.format("%s=", Arrays.copyOf(new Object[]{boundary}, 1));
        filterOutputStream.write(key.getBytes(Charsets.UTF_8));
    }

    /**
     * borderColor serves as both part name and filename, and bucketBitrateKbps as Content-Type,
     * defaulting to content/unknown; the content is read through the application ContentResolver
     * and copied into the stream.
     */
    public final void writeUriPart(Uri uri, String borderColor, String bucketBitrateKbps) throws IOException {
        FilterOutputStream filterOutputStream = (FilterOutputStream) this.holder;
        if (bucketBitrateKbps == null) {
            bucketBitrateKbps = "content/unknown";
        }
        writePartHeader(borderColor, borderColor, bucketBitrateKbps);
        ContentResolver contentResolver = SdkState.applicationContext().getContentResolver();
        InputStream inputStream = contentResolver.openInputStream(uri);
        Object[] logArgs = {Integer.valueOf(SdkUtils.copy(inputStream, filterOutputStream))};
        writeLine("");
        writeBoundary();
        Arrays.copyOf(logArgs, 1);
        synchronized (SdkState.lock) {
        }
    }

    /**
     * Same part layout as writeUriPart, reading the descriptor through an AutoCloseInputStream.
     */
    public final void writeFileDescriptorPart(String name, ParcelFileDescriptor descriptor, String mimeType) throws IOException {
        FilterOutputStream filterOutputStream = (FilterOutputStream) this.holder;
        writePartHeader(name, name, mimeType == null ? "content/unknown" : mimeType);
        Object[] logArgs = new Object[1];
        int copied = SdkUtils.copy(new ParcelFileDescriptor.AutoCloseInputStream(descriptor), filterOutputStream);
        writeLine("");
        writeBoundary();
        logArgs[0] = copied;
        Arrays.copyOf(logArgs, 1);
        synchronized (SdkState.lock) {
        }
    }

    /**
     * Encoded mode adds no CRLF, so successive writes join into one key=value run.
     */
    public final void writeLine(String format, Object... params) throws IOException {
        Object[] args = Arrays.copyOf(params, params.length);
        writeFormatted(format, Arrays.copyOf(args, args.length));
        if (!this.style) {
            writeFormatted("\r\n");
        }
    }

    /**
     * Dispatches on the value's type. Every non-primitive part is named and filenamed by the key.
     * A ParcelableResourceWithMimeType is unwrapped so its mime type reaches the descriptor or URI
     * writer. Any other type goes to Failures.illegalArgument.
     */
    public final void writeValue(String key, Object value, MultipartRequest request) throws IOException {
        OutputStream output = (FilterOutputStream) this.holder;
        String boundary = MultipartRequest.boundary;
        if (ValueFormats.isSupportedPrimitive(value)) {
            writeFormField(key, ValueFormats.asString(value));
            return;
        }
        if (value instanceof Bitmap) {
            Bitmap bitmap = (Bitmap) value;
            writePartHeader(key, key, "image/png");
            // The PNG bytes go directly into the stream between the part header and its trailing
            // CRLF.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, output);
            writeLine("");
            writeBoundary();
            synchronized (SdkState.lock) {
            }
            return;
        }
        if (value instanceof byte[]) {
            Object[] logArgs = new Object[1];
            byte[] bytes = (byte[]) value;
            writePartHeader(key, key, "content/unknown");
            output.write(bytes);
            writeLine("");
            writeBoundary();
            logArgs[0] = bytes.length;
            Arrays.copyOf(logArgs, 1);
            synchronized (SdkState.lock) {
            }
            return;
        }
        if (value instanceof Uri) {
            writeUriPart((Uri) value, key, null);
            return;
        }
        if (value instanceof ParcelFileDescriptor) {
            writeFileDescriptorPart(key, (ParcelFileDescriptor) value, null);
            return;
        }
        if (value instanceof GraphRequest$ParcelableResourceWithMimeType) {
            GraphRequest$ParcelableResourceWithMimeType resourceWithType = (GraphRequest$ParcelableResourceWithMimeType) value;
            Parcelable resource = resourceWithType.b;
            String mimeType = resourceWithType.a;
            if (resource instanceof ParcelFileDescriptor) {
                writeFileDescriptorPart(key, (ParcelFileDescriptor) resource, mimeType);
                return;
            }
            if (resource instanceof Uri) {
                writeUriPart((Uri) resource, key, mimeType);
                return;
            }
            Failures.illegalArgument("value is not a supported type.");
            return;
        }
        Failures.illegalArgument("value is not a supported type.");
    }

    /**
     * Each part ends with --boundary CRLF, which also opens the next part; in encoded mode the
     * separator is &, so fields a=1 and b=2 come out as a=1&b=2&.
     */
    public final void writeBoundary() throws IOException {
        if (!this.style) {
            writeLine("--%s", MultipartRequest.boundary);
            return;
        }
        FilterOutputStream filterOutputStream = (FilterOutputStream) this.holder;
        filterOutputStream.write("&".getBytes(Charsets.UTF_8));
    }

    public MultipartFormWriter() {
    }

    /**
     * Playback role: handling selects legacy previews, style allows fades, and the Function0
     * holder decides the fade override.
     */
    public MultipartFormWriter(boolean loggingEnabled, boolean shouldUseTLS, Function0 credentialsProvider) {
        this.handling = loggingEnabled;
        this.style = shouldUseTLS;
        this.holder = credentialsProvider;
    }

    /**
     * Meter role: holder becomes a lazily created value built from the context, which
     * applyCueFormat reads as the bucket filter when style is set.
     */
    public MultipartFormWriter(Context context, boolean networkTypeResId, boolean preferDrmSystemForced) {
        this.handling = networkTypeResId;
        this.style = preferDrmSystemForced;
        AppObjectFactory appContextOrNull = new AppObjectFactory((byte) 6);
        appContextOrNull.context = context;
        Logger8.mark();
        this.holder = LazyFactory.create(appContextOrNull);
    }

    /**
     * Cue role: handling stays false here, so postProcessor returns formats unchanged until
     * setHandling(true).
     */
    public MultipartFormWriter(boolean networkType) {
        this.style = networkType;
        this.holder = new CueFormatChecker((byte) 25);
    }
}
