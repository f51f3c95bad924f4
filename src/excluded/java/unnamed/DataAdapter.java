/*
 * Wraps one untyped delegate object and treats it, method by method, as an SSL error handler, HTTP
 * engine, request controller, value resolver, backing file, file store, byte stream and more. Each
 * method casts the delegate to the type it needs, so a method called on an adapter built around
 * another type fails with a ClassCastException. The byte-stream methods form a BER-style
 * tag-length-value encoder: writeHeader writes tags, writeInt writes lengths, and the compute
 * methods predict the sizes those two produce. The file methods read and write key=value lines,
 * and writeToStore and readFromStore run object-stream actions against a store that opens, commits
 * or discards streams.
 */
package unnamed;

import java.util.Objects;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;

import androidx.collection.ArrayMap;

import com.yandex.div.core.view2.Div2View;
import com.yandex.fintechsdk.adapters.flex.sdk.api.FlexAdapter;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStreamWriter;
import java.io.Serializable;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.text.Charsets;

public class DataAdapter implements Listener3, RequestCallbacks, NetworkClient, ViewBoundsProvider, StateChangeListener, SuspendAnimator {
    /**
     * Set by the constructors and read by every method, each cast to the type that method expects.
     */
    public Object delegate;

    /**
     * Starts with an empty HashMap as delegate and registers a ScopeHandle whose owner is this
     * adapter, so the registry holds a reference back to this instance.
     */
    public DataAdapter(HandleRegistry registry) {
        this.delegate = new HashMap<>();
        ScopeHandle handle = new ScopeHandle((byte) 3);
        handle.owner = this;
        Logger6.trace();
        registry.register(handle);
    }

    public DataAdapter(Object delegate) {
        this.delegate = delegate;
    }

    /**
     * Makes sure the backing file exists: missing parent directories are created first, and
     * createNewFile leaves an already existing file untouched.
     */
    public DataAdapter(File backing) throws IOException {
        this.delegate = backing;
        File parent = backing.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        backing.createNewFile();
    }

    @Override
    public Object animate(AnimationSpec animationSpec, Float from, Float to, Function1 function1, RetryContinuation2 retryContinuation2) {
        Object animateValue = CompatUtils.animateValue(animationSpec, from.floatValue(), QuarkUtils.createWithFloats(28, 0.0f, to.floatValue()), (DelegateHolder) this.delegate, function1, retryContinuation2);
        if (animateValue == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return animateValue;
        }
        return (FloatPair) animateValue;
    }

    @Override
    public void onProceed() {
        // A null delegate makes both proceed and cancel no-ops.
        SslErrorHandler handler = (SslErrorHandler) this.delegate;
        if (handler != null) {
            handler.proceed();
        }
    }

    @Override
    public void onCancelled() {
        SslErrorHandler handler = (SslErrorHandler) this.delegate;
        if (handler != null) {
            handler.cancel();
        }
    }

    @Override
    public HttpResult execute(HttpRequest request) throws IOException {
        ResponseFuture future = new ResponseFuture();
        String url = request.url.toString();
        HashMap headers = new HashMap<>();
        headers.putAll(request.headers);
        // The headers are copied into an unmodifiable map, so later changes to the request's
        // headers do not reach the queued params.
        Map headersCopy = Collections.unmodifiableMap(new HashMap<>(headers));
        RequestParams params = new RequestParams();
        params.url = url;
        params.method = 0;
        params.priority = 16;
        params.headers = headersCopy;
        params.contentType = "application/octet-stream";
        params.body = null;
        params.followRedirects = true;
        params.useCache = true;
        params.retryOnTimeout = false;
        params.compressed = false;
        params.background = false;
        params.trackProgress = false;
        params.timeoutMs = -1;
        params.cancelled = false;
        params.tag = null;
        Logger6.trace();
        HttpEngine engine = (HttpEngine) this.delegate;
        CallbackBridge callback = new CallbackBridge((byte) 7);
        callback.future = future;
        Logger6.trace();
        engine.enqueue(params, callback);
        try {
            HttpResult result = (HttpResult) future.get();
            // A completed future with no value becomes an IOException; interruption, cancellation
            // and execution failures are reported and then return null, so callers must handle a
            // null result.
            if (result == null) {
                throw new IOException("Result was not set!");
            }
            return result;
        } catch (InterruptedException e) {
            FailureReporter.report(e);
            return null;
        } catch (CancellationException e) {
            FailureReporter.report(e);
            return null;
        } catch (ExecutionException e) {
            FailureReporter.report(e);
            return null;
        }
    }

    @Override
    public void addListener(RequestListener listener) {
        ((RequestController) this.delegate).listeners.add(listener);
    }

    @Override
    public void setPolicy(RequestPolicy policy) {
        ((RequestController) this.delegate).policy = policy;
    }

    /**
     * Recursively turns a value-expression tree into plain values: lists map element by element,
     * variable references resolve through the delegate, constants are wrapped, expressions are
     * evaluated, and NullValue yields null. For example, a list holding a VariableRef and a
     * ConstantValue yields a two-element list of the resolved value and the wrapped constant. Any
     * other kind goes to ErrorReporter3.fail.
     */
    public Object serialize(ValueExpression textTemplate) {
        if (textTemplate instanceof ListValue) {
            ArrayList constants = ((ListValue) textTemplate).values;
            ArrayList arrayList = new ArrayList(ReaderHelpers6.sizeOrDefault(constants, 10));
            Iterator it = constants.iterator();
            while (it.hasNext()) {
                arrayList.add(serialize((ValueExpression) it.next()));
            }
            return (Object) arrayList;
        }
        if (textTemplate instanceof VariableRef) {
            Serializable value = ((ValueResolver) this.delegate).resolve(((VariableRef) textTemplate).path);
            // A variable that resolves to null throws NullPointerException here instead of adding
            // a null entry.
            Objects.requireNonNull(value);
            return value;
        }
        if (textTemplate instanceof ConstantValue) {
            return CoroutineLauncher.wrap(((ConstantValue) textTemplate).value);
        }

        if (textTemplate instanceof Expression) {
            return evaluateExpression((Expression) textTemplate);
        }
        // Tested last, by equality with the singleton rather than by type.
        if (textTemplate.equals(NullValue.INSTANCE)) {
            return null;
        }

        ErrorReporter3.fail();
        return null;
    }

    /**
     * Template expressions compute a replacement string, either a fresh random UUID or the request
     * manager's path, and pass it with the template's text and pattern to kotlin.text.b.q.
     * Variable expressions read from the flex adapter's state manager. A missing adapter, manager
     * or value throws MissingStateException carrying the path string built from the expression's
     * path.
     */
    public Object evaluateExpression(Expression expression) {
        try {
            ValueResolver resolver = (ValueResolver) this.delegate;
            if (expression instanceof TemplateExpression) {
                TemplateExpression template = (TemplateExpression) expression;
                String str;
                if (template instanceof RandomIdExpression) {
                    str = UUID.randomUUID().toString();
                } else {
                    if (!(template instanceof SourceUrlExpression)) {
                        ErrorReporter3.fail();
                        return null;
                    }
                    str = ((RequestManager) resolver.requestManager).getPath();
                }
                // A null path from the request manager yields null instead of a substituted
                // string.
                if (str == null) {
                    return null;
                }
                return kotlin.text.b.q(template.getText(), template.getPattern(), str, false);
            }
            if (expression instanceof VariableExpression) {
                FlexAdapter flexAdapter = (FlexAdapter) resolver.flexAdapter;
                if (flexAdapter != null) {
                    FlexStateManager stateManager = flexAdapter.getStateManager();
                    if (stateManager != null) {
                        Object value = stateManager.getValue(((VariableExpression) expression).path);
                        if (value != null) {
                            return value;
                        }
                    }
                }
                String joinedPath = CollectionsKt.Z((Iterable) ((VariableExpression) expression).path, ".", null, null, null, 62);
                MissingStateException exception = new MissingStateException();
                exception.path = joinedPath;
                Logger6.trace();
                throw exception;
            }
            ErrorReporter3.fail();
            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * If the holder already has a cached result, the callback receives it at once. Otherwise the
     * callback is queued in pendingCallbacks. Only the first such request, seen while loader is
     * still null, reads the raw resource and starts a load task on Executors3.executor that
     * completes through ResetAction2; later requests only queue behind it.
     */
    public void request(String key, ResultCallback resultCallback) {
        PendingRequestHolder holder = (PendingRequestHolder) this.delegate;
        ChainedCallback r = new ChainedCallback((byte) 1);
        r.key = key;
        r.callback = resultCallback;
        Logger6.trace();
        CachedResult e = holder.cachedResult;
        if (e != null) {
            r.onResult(e);
            return;
        }
        holder.pendingCallbacks.add(r);

        if (holder.loader != null) {
            return;
        }

        String string = UiHelpers6.readRawResourceString(holder.context, 2132017157);
        ResetAction2 callback = new ResetAction2((byte) 4);
        callback.holder = holder;
        Logger6.trace();

        TaskBuilder builder = new TaskBuilder((byte) 1);
        builder.text = string;
        builder.onComplete = callback;
        Logger6.trace();

        // The loader is stored before execute, so a request made while the task runs sees it and
        // does not start a second load.
        holder.loader = builder;
        builder.execute(Executors3.executor);
    }

    public StreamDataAdapter toStreamAdapter() {
        return new StreamDataAdapter((ByteArrayOutputStream) this.delegate);
    }

    public CompactDataAdapter toCompactAdapter() {
        return new CompactDataAdapter((ByteArrayOutputStream) this.delegate);
    }

    @Override
    public ViewSnapshot captureSnapshot(final ViewGroup element, final List<GridSpec> grids) {
        final int[] coords = new int[2];
        element.getLocationInWindow(coords);
        LayoutHolder layout = (LayoutHolder) this.delegate;
        ContainerHelpers defensiveCopy6 = new ContainerHelpers();
        for (Map.Entry entry : (Set<Map.Entry>) layout.rects.entrySet()) {
            String key = (String) entry.getKey();
            RectData n = (RectData) entry.getValue();
            boolean attached = n.isAttached();

            ComposeBounds rect = null;
            // the packed size keeps the width in the high and the height in the low 32 bits
            if (attached && ((int) (n.getSize() >> 32)) > 0 && ((int) (n.getSize() & 4294967295L)) > 0) {
                Bounds k = BoundsUtils.computeClippedBounds(n, false);
                float left = k.left;
                float top = k.top;
                float right = k.right;
                float bottom = k.bottom;
                ComposeBounds bounds = new ComposeBounds();
                bounds.left = left;
                bounds.top = top;
                bounds.right = right;
                bounds.bottom = bottom;
                Logger6.trace();

                // Bounds clipped down to zero width or height are dropped here, so such rects
                // never reach the grid stage.
                if (right - left > 0.0f && bottom - top > 0.0f) {
                    rect = bounds;
                }
            }
            if (rect != null) {
                defensiveCopy6.put(key, rect);
            }
        }
        ContainerHelpers d = defensiveCopy6.snapshot();
        ItemList f = ListFactory.empty();
        for (GridSpec spec : grids) {
            if (spec.columns > 0 && spec.rows > 0) {
                ComposeBounds bounds = (ComposeBounds) d.get(spec.id);
                if (bounds == null) {
                    continue;
                }
                // Bounds are in window coordinates; subtracting the element's window location
                // makes them relative to the element and to the bitmap's origin. For example, left
                // 150 with the element at x=100 gives 50.
                float offsetX = coords[0];
                float offsetY = coords[1];
                RectF rect = new RectF(bounds.left - offsetX, bounds.top - offsetY, bounds.right - offsetX, bounds.bottom - offsetY);
                PositionedItem cls = new PositionedItem();
                cls.spec = spec;
                cls.rect = rect;
                Logger6.trace();
                f.add(cls);
            }
        }
        ItemList g = ListFactory.copyOf(f);
        // The bitmap is created even when no grid qualifies, so the empty result still carries a
        // blank bitmap of the element's size. An element with zero width or height makes
        // createBitmap throw IllegalArgumentException.
        Bitmap bitmap = Bitmap.createBitmap(element.getWidth(), element.getHeight(), Bitmap.Config.ARGB_8888);
        if (g.isEmpty()) {
            return new ViewSnapshot(EmptyItemList.INSTANCE, bitmap);
        }
        ArrayList<SnapshotItem> arrayList = new ArrayList<SnapshotItem>();
        Path path = new Path();
        final ListIterator iterator = g.listIterator(0);
        while (true) {
            ItemCursor listIterator = (ItemCursor) iterator;
            if (!listIterator.hasNext()) {
                break;
            }
            PositionedItem nVar = (PositionedItem) listIterator.next();
            // Each grid rect is added to one shared path, whose union later limits what the
            // element may paint.
            path.addRect(nVar.rect, Path.Direction.CW);
            GridSpec gridSpecView = nVar.spec;
            int columns = gridSpecView.columns;
            RectF area = nVar.rect;
            float width = area.width() / columns;
            float height = area.height();
            int rows = gridSpecView.rows;
            float float1 = height / rows;
            for (int i = 0; i < rows; ++i) {
                for (int j = 0; j < columns; ++j) {
                    float left = area.left;
                    float top = area.top;
                    // Cell j, i spans width/columns by height/rows from the rect's corner. For
                    // example, 2 columns and 3 rows over a 200×300 rect give 100×100 cells, and
                    // cell j=1, i=2 covers x 100–200 and y 200–300 relative to the rect.
                    RectF cell = new RectF(j * width + left, i * float1 + top, (j + 1) * width + left, (i + 1) * float1 + top);
                    arrayList.add(new SnapshotItem(cell, gridSpecView.id, j, i));
                }
            }
        }
        final Canvas canvas = new Canvas(bitmap);
        canvas.clipPath(path);

        // Div2View descendants force canvas clipping only for this draw and are switched back in
        // finally, even if draw throws.
        Iterable snapshot = (Iterable) SequencesKt.toList(SequencesKt.filter(ViewUtils5.createViewFlow(element), ImageStateKind.descendantFilter));
        for (Div2View div : (Iterable<Div2View>) snapshot) {
            div.setForceCanvasClipping(true);
        }
        try {
            element.draw(canvas);
        } finally {
            for (Div2View div : (Iterable<Div2View>) snapshot) {
                div.setForceCanvasClipping(false);
            }
        }
        return new ViewSnapshot(arrayList, bitmap);
    }

    /**
     * For the pending controller with a descriptor, builds a GroupRoute from the pending request's
     * provider and descriptor, selects it, then clears the pending request and controller. For the
     * selected controller, it updates the selected route from the descriptor when one is given and
     * refreshes the members of a GroupRoute selection. A pending-controller call without a
     * descriptor falls through to the selected-controller check.
     */
    public void onDynamicRoutesChanged(RouteController controller, RouteDescriptor descriptor, Collection routes) {
        RouteRegistry registry = (RouteRegistry) this.delegate;
        RouteController pendingController = registry.pendingController;
        GroupRoute group = null;
        if (controller == pendingController && descriptor != null) {
            ProviderInfo provider = registry.pendingRequest.provider;
            String descriptorId = descriptor.getId();
            String routeId = registry.uniqueRouteId(provider, descriptorId);
            GroupRoute created = new GroupRoute(provider, descriptorId, routeId, false);
            created.memberRoutes = new ArrayList<>();
            created.memberStates = new ArrayMap(0);
            Logger6.trace();
            created.update(descriptor);
            if (registry.selectedRoute != created) {
                registry.selectRoute(registry, created, registry.pendingController, 3, true, registry.pendingRequest, routes);
                registry.pendingRequest = null;
                registry.pendingController = null;
                return;
            }
        } else if (controller == registry.selectedController) {
            if (descriptor != null) {
                registry.updateRoute(registry.selectedRoute, descriptor);
            }
            Route selected = registry.selectedRoute;
            if (selected instanceof GroupRoute) {
                group = (GroupRoute) selected;
            }
            if (group != null) {
                group.updateMembers(routes);
            }
        }
    }

    @Override
    public void onEvent(ListenerEvent event) {
        // Events arriving while no dispatcher is set are dropped.
        EventDispatcher dispatcher = ((ListenerHost) this.delegate).dispatcher;
        if (dispatcher != null) {
            dispatcher.dispatch(event);
        }
    }

    /**
     * Reads the file as UTF-8 lines, maps each line through one LineParser and filters with
     * another, and stores element 0 as key and element 1 as value. The LinkedHashMap keeps file
     * order; a repeated key takes the later value but keeps its first position.
     */
    public LinkedHashMap readMap() throws IOException {
        File file = (File) this.delegate;
        Charset charset = Charsets.UTF_8;
        InputStreamReader reader = new InputStreamReader(new FileInputStream(file), charset);
        BufferedReader bufferedReader = new BufferedReader(reader, 8192);
        LinkedHashMap map;
        try {
            Sequence lines = LineReaders.lineSequence(bufferedReader);
            LineParser splitter = new LineParser((byte) 3);
            FilteredSequence entries = SequencesKt.filter(new MappedSequence(lines, splitter), new LineParser((byte) 4));
            map = new LinkedHashMap<>();
            Iterator iterator = entries.iterator();
            while (true) {
                FilteredIterator entryIterator = (FilteredIterator) iterator;
                if (!entryIterator.hasNext()) {
                    break;
                }
                List parts = (List) entryIterator.next();
                map.put((String) parts.get(0), (String) parts.get(1));
            }
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                CloseHelper.closeFinally(bufferedReader, e);
            }
        }
        bufferedReader.close();
        return map;
    }

    /**
     * Truncates the file and writes one UTF-8 line per entry in the map's iteration order: key,
     * '=', value and '\n', with keys and values written verbatim.
     */
    public void writeMap(LinkedHashMap map) throws IOException {
        File file = (File) this.delegate;
        Charset charset = Charsets.UTF_8;
        OutputStreamWriter writer = new OutputStreamWriter(new FileOutputStream(file), charset);
        BufferedWriter bufferedWriter = new BufferedWriter(writer, 8192);
        try {
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                bufferedWriter.write((String) entry.getKey() + "=" + (String) entry.getValue() + "\n");
            }
            bufferedWriter.flush();
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                CloseHelper.closeFinally(bufferedWriter, e);
            }
        }
        bufferedWriter.close();
    }

    /**
     * Runs the action on a buffered ObjectOutputStream over the store's output and flushes. On
     * success the output is committed and closed, and a close error is thrown. An IOException
     * makes the store discard the output and is rethrown with close errors ignored. Any other
     * failure still commits and closes, throws a close error if one occurs, and otherwise rethrows
     * the failure. If discard itself throws, that error replaces the original and the output is
     * committed.
     */
    public void writeToStore(ObjectWriterAction action) {
        try {
            FileStore backing = (FileStore) this.delegate;
            FileOutputStream fileOutStream = null;
            boolean commit = true;
            ObjectOutputStream objectOutStream = null;
            Throwable failure = null;
            try {
                fileOutStream = backing.openOutput();
                objectOutStream = new ObjectOutputStream(new BufferedOutputStream(fileOutStream));
                action.writeTo(objectOutStream);
                objectOutStream.flush();
            } catch (IOException ex) {
                failure = ex;
                // an I/O failure discards the written output instead of committing it
                try {
                    backing.discard(fileOutStream);
                    commit = false;
                } catch (Throwable discardFailure) {
                    failure = discardFailure;
                }
            } catch (Throwable ex) {
                failure = ex;
            }

            if (failure == null) {
                backing.commit(fileOutStream);
                IOException closeEx = StreamUtils.closeAndGetError(objectOutStream);
                if (closeEx != null) {
                    throw closeEx;
                }
                return;
            }
            if (commit) {
                backing.commit(fileOutStream);
            }
            IOException closeEx = StreamUtils.closeAndGetError(objectOutStream);
            if (commit && closeEx != null) {
                throw closeEx;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns what the action reads through an ObjectInputStream over the store's input; both
     * streams go to StreamUtils.closeAndGetError afterwards, even on failure.
     */
    public Object readFromStore(ObjectReaderAction action) {
        try {
            FileStore backing = (FileStore) this.delegate;
            ObjectInputStream objectInStream = null;
            FileInputStream fileInStream = null;
            Object result = null;
            Throwable failure = null;
            boolean ioFailure = false;
            try {
                fileInStream = backing.openInput();
                objectInStream = new ObjectInputStream(new BufferedInputStream(fileInStream));
                result = action.readFrom(objectInStream);
            } catch (IOException ex) {
                failure = ex;
                ioFailure = true;
            } catch (Throwable ex) {
                failure = ex;
            }
            IOException[] closeErrors = {StreamUtils.closeAndGetError(objectInStream), StreamUtils.closeAndGetError(fileInStream)};
            // close errors are only reported when reading did not already fail with an I/O error
            if (!ioFailure) {
                for (IOException closeError : closeErrors) {
                    if (closeError != null) {
                        throw closeError;
                    }
                }
            }
            if (failure != null) {
                throw failure;
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public void setValue(String key, String value) {
        com.appsflyer.internal.k.m((SharedPreferences) this.delegate, key, value);
    }

    /**
     * Takes and clears the pending version under the lock on pendingVersion, so each pending value
     * is handled once. For example, pending 4 with current 5 invalidates; pending 5 with current
     * 5, or nothing pending, does not.
     */
    public void flushPending() {
        RenderScheduler scheduler = (RenderScheduler) this.delegate;
        synchronized (scheduler.pendingVersion) {
            Integer pending = (Integer) scheduler.pendingVersion.getAndSet(null);
            if (pending != null) {
                if (pending.intValue() != scheduler.currentVersion()) {
                    scheduler.invalidate();
                }
                return;
            }
        }
    }

    public void writeObject(AsnPrimitive asnPathPrimitive) throws IOException {
        // Passes this adapter as the output, so the primitive writes its bytes through the methods
        // below.
        asnPathPrimitive.encodeTo(this, true);
    }

    public void writeObjects(AsnPrimitive[] asnPathPrimitives) throws IOException {
        for (AsnPrimitive asnPathPrimitive : asnPathPrimitives) {
            asnPathPrimitive.encodeTo(this, true);
        }
    }

    /**
     * writeByte and write are the byte sinks the encoder methods here write through; write(int) on
     * a ByteArrayOutputStream keeps only the low 8 bits.
     */
    public void writeByte(int value) throws IOException {
        ((ByteArrayOutputStream) this.delegate).write(value);
    }

    public void write(byte[] bytes, int offset, int length) throws IOException {
        ((ByteArrayOutputStream) this.delegate).write(bytes, offset, length);
    }

    public void writeAll(final DnValue[] values) throws IOException {
        for (DnValue tag : values) {
            tag.toPrimitive().encodeTo(this, true);
        }
    }

    /**
     * Indefinite-length form: optional tag, 0x80 as the length byte, the encoded elements, then
     * two zero bytes as the end-of-contents marker.
     */
    public void writeBlock(final boolean withTag, final int tag, final DnValue[] array) throws IOException {
        writeFlag(tag, withTag);
        writeByte(128);
        writeAll(array);
        writeByte(0);
        writeByte(0);
    }

    /**
     * Definite-length form: optional tag, length from writeInt, then the raw bytes. For example, 3
     * bytes with tag 4 give 04 03 followed by the bytes.
     */
    public void writeBytes(final boolean withTag, final int tag, final byte[] bytes) throws IOException {
        writeFlag(tag, withTag);
        writeInt(bytes.length);
        write(bytes, 0, bytes.length);
    }

    /**
     * Always uses tag 3 and writes length+1 as the length, because the extra byte last follows the
     * first length bytes. For example, length 2 gives a length byte of 03, two bytes, then last.
     */
    public void writeBytes(final boolean withTag, final byte[] bytes, final int length, final byte last) throws IOException {
        writeFlag(3, withTag);
        writeInt(length + 1);
        write(bytes, 0, length);
        writeByte(last);
    }

    public void writeFlag(final int tag, final boolean withTag) throws IOException {
        if (withTag) {
            writeByte(tag);
        }
    }

    /**
     * Tag numbers below 31 share one byte with tagClass. For example, class 0x20 with tag 16 gives
     * 0x30.
     */
    public void writeHeader(int tagClass, int tagValue) throws IOException {
        if (tagValue < 31) {
            writeByte(tagClass | tagValue);
            return;
        }
        // high tag numbers follow the first byte in base-128 groups, all but the last with the top bit set
        byte[] bytes = new byte[6];
        int idx = 6;
        bytes[--idx] = (byte) (tagValue & 0x7F);
        while (tagValue > 0x7F) {
            tagValue >>>= 7;
            bytes[--idx] = (byte) ((tagValue & 0x7F) | 0x80);
        }
        // The leading byte marks the long form. For example, tag 200 with class 0 yields 1F 81 48,
        // and six bytes fit any int: one leading byte plus at most five 7-bit groups.
        bytes[--idx] = (byte) (tagClass | 0x1F);
        write(bytes, idx, bytes.length - idx);
    }

    public void writeInt(int value) throws IOException {
        // Values below 128 use the one-byte short form.
        if (value < 128) {
            writeByte(value);
            return;
        }

        // long form: a count byte with the top bit set, then the big-endian value bytes
        byte[] bytes = new byte[5];
        int pos = bytes.length;

        do {
            bytes[--pos] = (byte) value;
            value >>>= 8;
        } while (value != 0);

        int count = bytes.length - pos;
        bytes[--pos] = (byte) (count | 0x80);
        // For example, 300 (0x012C) gives 82 01 2C; the five-byte buffer holds the count byte plus
        // up to four value bytes.
        write(bytes, pos, bytes.length - pos);
    }

    /**
     * Leaves delegate null; onProceed and onCancelled accept that as a no-op.
     */
    public DataAdapter() {
    }

    public static DataAdapter wrapStream(ByteArrayOutputStream stream) {
        return new DataAdapter(stream);
    }

    public static DataAdapter createStreamWriter(ByteArrayOutputStream stream) {
        return new StreamDataAdapter(stream);
    }

    /**
     * Predicts how many bytes writeInt emits: 1 below 128, else a count byte plus one per value
     * byte. For example, 200 gives 2 and 300 gives 3.
     */
    public static int computeIntSize(int value) {
        if (value < 128) {
            return 1;
        }

        int bytes = 2;
        int remaining = value >>> 8;
        while (remaining != 0) {
            ++bytes;
            remaining >>>= 8;
        }
        return bytes;
    }

    public static int computeSizeWithFlag(int value, boolean includeFlag) {
        // Full size of an encoded value whose content is value bytes long: content, optional tag
        // byte and length bytes. For example, 200 with a tag gives 200 + 1 + 2 = 203.
        return value + (includeFlag ? 1 : 0) + computeIntSize(value);
    }

    /**
     * Predicts writeHeader's output size: 1 below 31, else the leading byte plus one per 7-bit
     * group. For example, 200 gives 3, matching 1F 81 48, and 31 gives 2.
     */
    public static int computeVarintSize(final int n) {
        if (n < 31) {
            return 1;
        }
        int n2 = 1;
        for (int i = n >>> 7; i != 0; i >>>= 7) {
            ++n2;
        }
        return n2 + 1;
    }

    public static void deliverResponse(NetworkResponse response, ResponseFuture consumer) {
        // A nonzero errorCode completes the future exceptionally with an IOException naming the
        // code; otherwise the future receives the success flag and status code.
        if (response.errorCode != 0) {
            consumer.setException(new IOException("Network error [" + response.errorCode + "]"));
        } else {
            boolean successful = response.isSuccessful();
            int code = response.statusCode;

            ResponseData data = new ResponseData();
            data.successful = successful;
            data.statusCode = code;

            Logger6.trace();
            consumer.set(data);
        }
    }

    /**
     * The cast to T is unchecked and erased, so any Throwable, checked or not, leaves this method
     * undeclared; the RuntimeException return type only lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
