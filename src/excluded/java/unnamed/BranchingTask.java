/*
 * Runs one of twenty-one unrelated task bodies, chosen by the branch byte: cases 0 to 19 and a
 * default. Each body casts the four untyped slots bound, second, third and fourth to the types it
 * expects, so a caller must fill the slots in exactly the order that branch reads them before
 * calling invoke. The bodies queue video preload requests, build lazily created panels and their
 * view holders, open channels, log unsupported scaffolds and sections, attach ad views, wire flag
 * and experiment objects, set cookies, launch coroutine jobs, finish the setup wizard, download
 * tracks, evaluate triggers and bind page items in batches. Branch 6 creates a second
 * BranchingTask with branch 1 as a lazy view factory, so one branch can feed another. Every
 * throwable escapes invoke unchanged through sneakyThrow.
 */
package unnamed;
import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.CoroutineScope;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;

import com.android.inputmethod.latin.settings.SettingsActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

import ru.yandex.video.m3.data.dto.VideoData;
import ru.yandex.video.m3.preload_manager.PreloadCallbacks;
import ru.yandex.video.m3.preload_manager.PreloadException;
import ru.yandex.video.m3.preload_manager.PreloadManagerImpl;

/**
 * Every slot is read through an unchecked cast, so a slot holding the wrong type for the chosen
 * branch surfaces only as a ClassCastException inside invoke.
 */
@SuppressWarnings("unchecked")
public final class BranchingTask implements Function0 {
    /**
     * First argument slot; its type depends on branch, for example PreloadManagerImpl for 0,
     * PageInfo for 1 and PanelFactory for 6. Public and mutable so a caller can fill it after the
     * one-argument constructor.
     */
    public Object bound;

    /**
     * Second argument slot, cast per branch just like bound.
     */
    public Object second;
    /**
     * Third argument slot; several branches (3, 4, 6, 13, 16, 18) read it as a possibly null
     * reference and check it before use.
     */
    public Object third;
    /**
     * Fourth argument slot; in branch 16 it is dereferenced at once through AccountHolder.account,
     * so a null there fails immediately.
     */
    public Object fourth;
    /**
     * Selects the case in invoke; any value other than 0 to 19, negatives included, runs the
     * default body.
     */
    public final byte branch;

    /**
     * Leaves all four slots null; the caller must assign them before invoke, as branch 6 does when
     * it builds its branch-1 view task.
     */
    public BranchingTask(byte branch) {
        this.branch = branch;
    }

    /**
     * Fills all slots at once; the argument order must match the casts of the chosen branch, since
     * nothing checks it here.
     */
    public BranchingTask(Object bound, Object second, Object third, Object fourth, byte branch) {
        this.branch = branch;
        this.bound = bound;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Runs the body for branch and returns its result: Unit for side-effect branches, a built
     * object for branches 1, 2, 6, 8 and 19, a DownloadResult or null for 13, and null from branch
     * 14 when a condition yields neither success nor failure.
     */
    @Override
    public final Object invoke() {
        // The single try around the switch lets branch 13 raise IOException and any other body
        // raise checked exceptions even though Function0.invoke declares none.
        try {
            switch (branch) {
                // Preload start: bound is the manager, second the VideoData, third the
                // PreloadParams and fourth the PreloadTarget. The branch builds a PreloadRequest,
                // rewrites its URL, checks the vsid and the manifest format, then queues it unless
                // the same id is already cached or queued.
                case 0:
                    {
                        PreloadManagerImpl manager = (PreloadManagerImpl) this.bound;
                        VideoData videoData = (VideoData) this.second;
                        PreloadParams params = (PreloadParams) this.third;
                        PreloadTarget target = (PreloadTarget) this.fourth;
                        // The state holder is refreshed before the request is built; the index is
                        // updated only when the provider returns non-null, so a null index keeps
                        // the previous one, while the state is always replaced.
                        PreloadStateHolder stateHolder = manager.stateHolder;
                        Integer index = manager.indexProvider.getIndex();
                        if (index != null) {
                            stateHolder.updateIndex(index);
                        }
                        stateHolder.updateState(manager.stateProvider.getState());
                        // The config source's current value supplies both the label used to
                        // resolve the URL and the count written as source_index.
                        LabelledCount labelledCount = (LabelledCount) manager.config.source().value;
                        ListenerRegistry5 listenerRegistry5 = manager.observers;
                        // In copy-on-write mode the snapshot is iterated without the lock;
                        // otherwise the listeners are copied into a HashSet under the lock, and
                        // the set is iterated after the lock is released.
                        if (listenerRegistry5.copyOnWrite) {
                            for (Object next : listenerRegistry5.snapshot) {
                                try {
                                    PreloadObserver observer = (PreloadObserver) next;
                                } catch (Throwable error) {
                                    // A throwable raised while handling one listener is reported
                                    // under the tag notifyObservers and the loop goes on to the
                                    // next one.
                                    ComponentRegistry5.defaultParser.error(error, "notifyObservers");
                                }
                            }
                        } else {
                            HashSet listeners;
                            synchronized (listenerRegistry5.lock) {
                                // Copying into a HashSet also collapses duplicate registrations,
                                // and the loop order is the set's order, not registration order.
                                listeners = CollectionsKt.toHashSet((Iterable) listenerRegistry5.getListeners());
                            }
                            for (Object next : listeners) {
                                Object result;
                                try {
                                    PreloadObserver observer = (PreloadObserver) next;
                                    result = Unit.INSTANCE;
                                } catch (Throwable error) {
                                    // Failures are wrapped as a Result failure and unwrapped
                                    // through ResultHolder.exceptionOrNull, so the same
                                    // notifyObservers report is made as on the snapshot path.
                                    result = kotlin.ResultKt.createFailure(error);
                                }
                                Throwable failure = ResultHolder.exceptionOrNull(result);
                                if (failure != null) {
                                    ComponentRegistry5.defaultParser.error(failure, "notifyObservers");
                                }
                            }
                        }
                        // The manager's flags are read once here and used twice: stored on the
                        // request and applied to its URL below, so both always agree.
                        NativeBridge3 nativeBridge3 = manager.config.bridge;
                        boolean hevcEnabled = manager.hevcEnabled;
                        boolean dropMinHeight = manager.dropMinHeight;
                        boolean dropMaxHeight = manager.dropMaxHeight;
                        boolean paramsEnabled = params.enabled;
                        // The request collects every input before its URL and id are known; url
                        // and id are set only after the rewrite and lookup below.
                        PreloadRequest preloadRequest = new PreloadRequest();
                        preloadRequest.videoData = videoData;
                        preloadRequest.params = params;
                        preloadRequest.target = target;
                        preloadRequest.source = labelledCount;
                        preloadRequest.bridge = nativeBridge3;
                        preloadRequest.hevcEnabled = hevcEnabled;
                        preloadRequest.dropMinHeight = dropMinHeight;
                        preloadRequest.dropMaxHeight = dropMaxHeight;
                        preloadRequest.paramsEnabled = paramsEnabled;
                        // The chained assignments store label and count on the request and keep
                        // local copies for the URL work.
                        String label = preloadRequest.label = labelledCount.label;
                        int sourceIndex = preloadRequest.sourceIndex = labelledCount.count;
                        // The manifest URL is first resolved against the source label; this
                        // resolved string is the fallback URL if parsing fails.
                        String url = UriHelper.resolve(videoData.getManifestUrl(), label);
                        Uri uri;
                        // If Uri.parse throws, the error is logged with the offending string and
                        // uri stays null, so the request keeps the resolved but unpatched URL.
                        try {
                            uri = Uri.parse(url);
                        } catch (Throwable parseError) {
                            ComponentRegistry5.defaultParser.error(parseError, "url parsing error ".concat(url));
                            uri = null;
                        }
                        if (uri != null) {
                            FieldNames fieldNames = FieldNames.INSTANCE;
                            // source_index is always set from the source count, for example count
                            // 3 gives source_index=3; the hevc and height rules below then adjust
                            // the same Uri in order.
                            Uri patchedUri = UriHelper.withQueryParameter(uri, "source_index", String.valueOf(sourceIndex));
                            // With hevc enabled, enable_hevc=1 is added; with it off, the
                            // parameter is left as the manifest gave it.
                            if (hevcEnabled) {
                                FieldNames hevcFieldNames = FieldNames.INSTANCE;
                                patchedUri = UriHelper.withQueryParameter(patchedUri, "enable_hevc", "1");
                            }
                            // The drop flags only remove min_res_height and max_res_height; they
                            // never add them, so a URL without them is unchanged.
                            if (dropMinHeight) {
                                FieldNames minFieldNames = FieldNames.INSTANCE;
                                patchedUri = UriHelper.withoutQueryParameter(patchedUri, "min_res_height");
                            }
                            if (dropMaxHeight) {
                                FieldNames maxFieldNames = FieldNames.INSTANCE;
                                patchedUri = UriHelper.withoutQueryParameter(patchedUri, "max_res_height");
                            }
                            url = patchedUri.toString();
                        }
                        preloadRequest.url = url;
                        // The id is derived from the VideoData and is the key for the cache and
                        // queue duplicate checks below.
                        preloadRequest.id = VideoIds.idOf(videoData);
                        Logger6.mark();
                        String vsid = manager.config.vsid;
                        Unit outcome;
                        // An invalid vsid ends the branch with onError and a
                        // PreloadException.ApiCallError; the request is neither format-checked nor
                        // queued.
                        if (!manager.vsidValidator.isValid(vsid)) {
                            PreloadCallbacks callbacks = manager.callbacks;
                            String message = "Incorrect vsid in PreloadConfig: ".concat(vsid);
                            callbacks.onError(preloadRequest, new PreloadException.ApiCallError(message, null, 0L, 6, null));
                            outcome = Unit.INSTANCE;
                        } else {
                            // The format check parses the raw manifest URL again, separately from
                            // the resolved and patched URL, so its extension comes from the
                            // original manifest path.
                            String manifestUrl = videoData.getManifestUrl();
                            Object parsed;
                            try {
                                parsed = Uri.parse(manifestUrl);
                            } catch (Throwable parseError) {
                                parsed = kotlin.ResultKt.createFailure(parseError);
                            }
                            // A parse failure is logged under the UriUtils tag and manifestUri
                            // becomes null, which leads to a null extension and a cancel below.
                            Throwable parseFailure = ResultHolder.exceptionOrNull(parsed);
                            if (parseFailure != null) {
                                Log.e("UriUtils", "Error while parsing to Uri for string '" + manifestUrl + "'", parseFailure);
                            }
                            Uri manifestUri = (Uri) (parsed instanceof ResultFailure ? null : parsed);
                            String extension;
                            if (manifestUri != null) {
                                String lastPathSegment = manifestUri.getLastPathSegment();
                                if (lastPathSegment != null) {
                                    // Whatever StringsKt.t0 yields from the last path segment with
                                    // '.' and an empty default is taken as the extension; an empty
                                    // result becomes null.
                                    String suffix = StringsKt.t0('.', lastPathSegment, "");
                                    if (suffix.length() == 0) {
                                        suffix = null;
                                    }
                                    if (suffix != null) {
                                        // Lower-casing with Locale.ROOT lets an extension like
                                        // M3U8 match a lower-case entry in supportedFormats
                                        // regardless of the device locale.
                                        extension = suffix.toLowerCase(Locale.ROOT);
                                    } else {
                                        extension = null;
                                    }
                                } else {
                                    extension = null;
                                }
                            } else {
                                extension = null;
                            }
                            // A null extension, from a missing path, a missing segment or an empty
                            // suffix, is also looked up in supportedFormats; when it is not found
                            // the request is canceled with UnsupportedMediaType rather than
                            // failed.
                            if (!CollectionsKt.contains((Iterable) PreloadManagerImpl.supportedFormats, extension)) {
                                PreloadCallbacks callbacks = manager.callbacks;
                                String message = StringFormat.join(extension, " format is not supported for preload.");
                                callbacks.onCanceled(preloadRequest,
                                        new PreloadException.CanceledOperationException.UnsupportedMediaType(message, null, 2,
                                                null));
                                outcome = Unit.INSTANCE;
                            } else {
                                String requestId = preloadRequest.id;
                                // Queueing happens only when the id is neither cached nor already
                                // queued, so repeated starts for the same video are ignored.
                                if (manager.cache.get(requestId) == null && manager.queue.find(requestId) == null) {
                                    try {
                                        // onStarted is called only after add returns; a throwable
                                        // from either call is reported through onError with the
                                        // message prefixed by "Error in startPreload: " and the
                                        // original throwable as cause.
                                        manager.queue.add(preloadRequest, false);
                                        manager.callbacks.onStarted(preloadRequest);
                                    } catch (Throwable startError) {
                                        PreloadCallbacks callbacks = manager.callbacks;
                                        String message = StringFormat.appendMessage(startError,
                                                new StringBuilder("Error in startPreload: "));
                                        callbacks.onError(preloadRequest,
                                                new PreloadException.ApiCallError(message, startError, 0L, 4, null));
                                    }
                                    outcome = Unit.INSTANCE;
                                } else {
                                    // Duplicate starts are silent unless DebugFlags.enabled is
                                    // set, in which case the skipped id is logged.
                                    DebugLogger debugLogger = manager.logger;
                                    if (DebugFlags.enabled) {
                                        debugLogger.debug("PreloadManagerImpl", "startPreload",
                                                "Already requested, skipped: ".concat(preloadRequest.id));
                                    }
                                    outcome = Unit.INSTANCE;
                                }
                            }
                        }
                        // Every outcome, whether error, cancel, start or skip, returns Unit;
                        // results reach the caller only through the callbacks.
                        return outcome;
                    }
                // View holder build, run lazily as the panel's view factory set up in branch 6:
                // bound is the PageInfo, second the ResumablePanel, third the SourceCallback and
                // fourth the PanelTracker.
                case 1:
                    {
                        PageInfo pageInfo = (PageInfo) this.bound;
                        ResumablePanel panel = (ResumablePanel) this.second;
                        SourceCallback sourceCallback = (SourceCallback) this.third;
                        PanelTracker tracker = (PanelTracker) this.fourth;
                        // The container comes from PageInfo.get at the moment the lazy view is
                        // first requested, not when branch 6 created the task.
                        ViewGroup group = pageInfo.get();
                        PanelHost host = panel.host;
                        // The three reference objects give the holder callbacks into the panel,
                        // for isResumed, notifyVisibilityChange and notifyHeightChange, without
                        // the holder depending on ResumablePanel itself.
                        ReferenceLambda isResumed = new ReferenceLambda(panel, ResumablePanel.class, "isResumed",
                                "isResumed()Z", 0, (byte) 26);
                        ReferenceBoolAction onVisibilityChange = new ReferenceBoolAction(1, panel, ResumablePanel.class,
                                "notifyVisibilityChange", "notifyVisibilityChange(Z)V", 0, (byte) 29);
                        ReferenceIntAction onHeightChange = new ReferenceIntAction(1, panel, ResumablePanel.class,
                                "notifyHeightChange", "notifyHeightChange(I)V", 0, (byte) 0);
                        boolean expanded = panel.expanded;
                        PanelViewHolder holder = new PanelViewHolder();
                        holder.container = group;
                        holder.host = host;
                        holder.isResumed = isResumed;
                        holder.onVisibilityChange = onVisibilityChange;
                        holder.onHeightChange = onHeightChange;
                        holder.sourceCallback = sourceCallback;
                        holder.tracker = tracker;
                        holder.expanded = expanded;
                        // The holder's context is taken from the container view and reused to read
                        // the spacing resource below.
                        Context context = holder.context = group.getContext();
                        PanelContentFactory contentFactory = new PanelContentFactory((byte) 0);
                        // The factory gets the holder before LazyFactory7.create, so when the
                        // content is first built it can read the holder fields set above.
                        contentFactory.holder = holder;
                        Logger6.mark();
                        // Content is created lazily, so building the holder does not yet build the
                        // panel content.
                        holder.content = LazyFactory7.create(contentFactory);
                        holder.spacing = context.getResources().getDimensionPixelSize(2131170034);
                        Logger6.mark();
                        return holder;
                    }
                // Channel open: bound is the key, second the ChannelFactory, third the
                // NativeAdAdapter and fourth the NativeAdHelper; the adapter and helper are
                // captured in a callback handed to the channel.
                case 2:
                    {
                        String key = (String) this.bound;
                        ChannelFactory channelFactory = (ChannelFactory) this.second;
                        NativeAdAdapter nativeAdAdapter = (NativeAdAdapter) this.third;
                        NativeAdHelper nativeAdHelper = (NativeAdHelper) this.fourth;
                        MultiLambda3 multiLambda3 = new MultiLambda3((byte) 25);
                        multiLambda3.firstArg = nativeAdAdapter;
                        multiLambda3.secondArg = nativeAdHelper;
                        Logger6.mark();
                        ChannelHandle channel = channelFactory.open(key, null, new FunctionAdapter(multiLambda3));
                        // The returned NamedChannel pairs the key with the opened handle.
                        return new NamedChannel(key, channel);
                    }
                // Logs an unsupported scaffold: bound is the ScaffoldParser, second a request id,
                // third a DocumentQuery and fourth the scaffold type. Nothing is thrown; the only
                // effect is one WARNING log entry.
                case 3:
                    {
                        ScaffoldParser parser = (ScaffoldParser) this.bound;
                        String requestId = (String) this.second;
                        DocumentQuery documentQuery = (DocumentQuery) this.third;
                        String scaffoldType = (String) this.fourth;
                        SourceLocation location = SourceLocation.NONE;
                        EventLogger logger = parser.logger;
                        ErrorCategory category = ErrorCategory.ACTION_SERVICE_REQUEST_ERROR;
                        // requestId and query are added through LogAttributes.optional, and the
                        // query is stringified only when it is non-null; locator and scaffoldType
                        // are always present.
                        LazyValue attributes = LogAttributes.of(new Pair<>("locator", "Scaffold.parse"),
                                LogAttributes.optional(requestId, "requestId"),
                                LogAttributes.optional(documentQuery != null ? documentQuery.toString() : null, "query"),
                                new Pair<>("scaffoldType", scaffoldType));
                        EmptyTags tags = EmptyTags.INSTANCE;
                        LogContext logContext = logger.state().context;
                        // Source location capture is switched off, so the default location is reported.
                        if (Boolean.FALSE) {
                            StackTraceElement element = (StackTraceElement) StackTraces.frameAt(0);
                            if (element != null) {
                                String fileName = element.getFileName();
                                if (fileName == null) {
                                    fileName = "No file info";
                                }
                                String methodName = element.getMethodName();
                                int lineNumber = element.getLineNumber();
                                Integer boxedLine = lineNumber;
                                Integer positiveLine;
                                // Line numbers of zero or below are treated as unknown and
                                // reported as "No line info".
                                if (lineNumber > 0) {
                                    positiveLine = boxedLine;
                                } else {
                                    positiveLine = null;
                                }
                                String lineText;
                                if (positiveLine == null || (lineText = positiveLine.toString()) == null) {
                                    lineText = "No line info";
                                }
                                location = new SourceLocation(fileName, methodName, lineText);
                            }
                        }
                        // The errorType attribute is merged into the other attributes so the entry
                        // can be filtered by Scaffold.Decoding.Unsupported.
                        LazyValue errorType = LogAttributes.of(new Pair<>("errorType", "Scaffold.Decoding.Unsupported"));
                        Severity severity = Severity.WARNING;
                        LazyValue merged = LogAttributes.merge(attributes, errorType);
                        String file = location.file;
                        String line = location.line;
                        // With capture switched off, file, method and line all come from
                        // SourceLocation.NONE.
                        logger.log(severity, "Scaffold is unsupported", merged, tags, file, location.method, line);
                        return Unit.INSTANCE;
                    }
                // Ad view attach: bound is the AdViewBinder, second the list of ItemListContext,
                // third the AdContentHolder and fourth the callback used for the view's second
                // lambda.
                case 4:
                    {
                        AdViewBinder binder = (AdViewBinder) this.bound;
                        List list = (List) this.second;
                        AdContentHolder adContentHolder = (AdContentHolder) this.third;
                        Callback4 callback4 = (Callback4) this.fourth;
                        // An empty list only emits NO_ITEMS; no view is created and currentView is
                        // left as it was.
                        if (list.isEmpty()) {
                            adContentHolder.onEvent(AdEvents.NO_ITEMS);
                        } else {
                            Iterable iterable = (Iterable) list;
                            int sizeOrDefault = CollectionsUtil.sizeOrDefault(iterable, 10);
                            ArrayList arrayList = new ArrayList<>(sizeOrDefault);
                            // Each context contributes its items object as one element, so the
                            // factory gets one entry per list element, in list order.
                            for (ItemListContext item : (Iterable<ItemListContext>) iterable) {
                                arrayList.add(item.items);
                            }
                            AdViewFactory factory = binder.factory;
                            SwitchingLambda2 switchingLambda2 = new SwitchingLambda2((byte) 25);
                            switchingLambda2.firstCapture = binder;
                            switchingLambda2.secondCapture = list;
                            switchingLambda2.thirdCapture = adContentHolder;
                            Logger6.mark();
                            MultiCaseLambda multiCaseLambda = new MultiCaseLambda((byte) 2);
                            multiCaseLambda.first = binder;
                            multiCaseLambda.second = callback4;
                            Logger6.mark();
                            View view = factory.create(arrayList, switchingLambda2, multiCaseLambda);
                            // The placement comes from the first context only; get(0) is safe
                            // because the empty case was handled above.
                            AdPlacement placement = ((ItemListContext) list.get(0)).placement();
                            // currentView is replaced only when attach succeeds; on failure
                            // ATTACH_FAILED is emitted and the previous view reference stays.
                            if (!binder.container.attach(view, placement)) {
                                adContentHolder.onEvent(AdEvents.ATTACH_FAILED);
                            } else {
                                binder.currentView = view;
                            }
                        }
                        return Unit.INSTANCE;
                    }
                // Logs an unsupported section: bound is the SectionParser, second the serializer
                // whose context is searched, third the section id and fourth the type.
                case 5:
                    {
                        SectionParser parser = (SectionParser) this.bound;
                        AbstractJsonSerializer abstractJsonSerializer = (AbstractJsonSerializer) this.second;
                        String sectionId = (String) this.third;
                        String type = (String) this.fourth;
                        SourceLocation location = SourceLocation.NONE;
                        EventLogger logger = parser.logger;
                        ErrorCategory category = ErrorCategory.ACTION_SERVICE_REQUEST_ERROR;
                        Pair locatorPair = new Pair<>("locator", "SectionContentParser.parse");
                        // The query is looked up in the serializer's context by Kotlin class; when
                        // neither the holder nor its query exists, the query attribute is left
                        // out.
                        QueryHolder queryHolder = (QueryHolder) MediaTypeParser.contextOf(abstractJsonSerializer)
                                .get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(QueryHolder.class));
                        String queryText;
                        DocumentQuery query;
                        if (queryHolder != null && (query = queryHolder.query) != null) {
                            queryText = query.toString();
                        } else {
                            queryText = null;
                        }
                        Pair queryPair = LogAttributes.optional(queryText, "query");
                        // A TextValue found in the same context supplies the requestId attribute;
                        // without one that attribute is omitted.
                        TextValue textValue = (TextValue) MediaTypeParser.contextOf(abstractJsonSerializer)
                                .get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(TextValue.class));
                        LazyValue attributes = LogAttributes.of(locatorPair, queryPair,
                                LogAttributes.optional(textValue != null ? textValue.text : null, "requestId"),
                                LogAttributes.optional(sectionId, "section_id"), new Pair<>("type", type));
                        EmptyTags tags = EmptyTags.INSTANCE;
                        LogContext logContext = logger.state().context;
                        // Source location capture is switched off, so the default location is reported.
                        if (Boolean.FALSE) {
                            StackTraceElement element = (StackTraceElement) StackTraces.frameAt(0);
                            if (element != null) {
                                String fileName = element.getFileName();
                                if (fileName == null) {
                                    fileName = "No file info";
                                }
                                String methodName = element.getMethodName();
                                int lineNumber = element.getLineNumber();
                                Integer boxedLine = lineNumber;
                                Integer positiveLine;
                                // As in branch 3, only positive line numbers are kept; others
                                // become "No line info".
                                if (lineNumber > 0) {
                                    positiveLine = boxedLine;
                                } else {
                                    positiveLine = null;
                                }
                                String lineText;
                                if (positiveLine == null || (lineText = positiveLine.toString()) == null) {
                                    lineText = "No line info";
                                }
                                location = new SourceLocation(fileName, methodName, lineText);
                            }
                        }
                        LazyValue errorType = LogAttributes.of(new Pair<>("errorType", "Section.Decoding.Unsupported"));
                        Severity severity = Severity.WARNING;
                        LazyValue merged = LogAttributes.merge(attributes, errorType);
                        String file = location.file;
                        String line = location.line;
                        // One WARNING entry tagged Section.Decoding.Unsupported is the only
                        // effect; parsing is not stopped here.
                        logger.log(severity, "Section is unsupported", merged, tags, file, location.method, line);
                        return Unit.INSTANCE;
                    }
                // Panel creation: bound is the PanelFactory, second the PageInfo, third the
                // SourceCallback and fourth the PanelTracker. A disabled factory yields an
                // EmptyPanel and nothing else is built.
                case 6:
                    {
                        PanelFactory panelFactory = (PanelFactory) this.bound;
                        PageInfo pageInfo = (PageInfo) this.second;
                        SourceCallback sourceCallback = (SourceCallback) this.third;
                        PanelTracker tracker = (PanelTracker) this.fourth;
                        Object result;
                        if (!panelFactory.enabled) {
                            result = new EmptyPanel();
                        } else {
                            PanelHost host = panelFactory.host;
                            boolean expanded = panelFactory.expanded;
                            // The dispatch function captures the factory and is handed to the
                            // batch processor below as its action.
                            DispatchFunction6 dispatchFunction6 = new DispatchFunction6((byte) 13);
                            dispatchFunction6.target = panelFactory;
                            Logger6.mark();
                            ResumablePanel panel = new ResumablePanel();
                            // host and expanded are copied onto the panel because the branch-1
                            // task reads them from the panel, not from the factory, when the view
                            // is first built.
                            panel.host = host;
                            panel.expanded = expanded;
                            // The slot order here must match branch 1's casts: PageInfo, panel,
                            // SourceCallback, PanelTracker.
                            BranchingTask viewTask = new BranchingTask((byte) 1);
                            viewTask.bound = pageInfo;
                            viewTask.second = panel;
                            viewTask.third = sourceCallback;
                            viewTask.fourth = tracker;
                            Logger6.mark();
                            // The view holder is built only when lazyView is first read, which
                            // runs branch 1 at that time.
                            panel.lazyView = LazyFactory7.create(viewTask);
                            BatchProcessor batchProcessor = new BatchProcessor((byte) 4);
                            batchProcessor.panel = panel;
                            batchProcessor.callback = sourceCallback;
                            batchProcessor.action = dispatchFunction6;
                            Logger6.mark();
                            panel.processor = batchProcessor;
                            // Each new panel gets its own ConcurrentSet of listeners.
                            panel.listeners = new ConcurrentSet();
                            Logger6.mark();
                            result = panel;
                        }
                        return result;
                    }
                // Teardown: releases the owner's animations, then removes the player listener from
                // the error notifier; bound is the registry, second the owner, third the
                // components and fourth the listener.
                case 7:
                    {
                        AnimationRegistry animationRegistry = (AnimationRegistry) this.bound;
                        AnimationOwner animationOwner = (AnimationOwner) this.second;
                        PlayerComponents playerComponents = (PlayerComponents) this.third;
                        PlayerListener playerListener = (PlayerListener) this.fourth;
                        animationRegistry.release(animationOwner);
                        playerComponents.errorNotifier.listeners.unregister(playerListener);
                        return Unit.INSTANCE;
                    }
                // Flag wiring: the three lazy slots give the context, the storage and the state,
                // and the fourth slot is the FlagOwner; the result is a FlagSource whose three
                // parts share the same objects.
                case 8:
                    {
                        LazyValue lazyValue = (LazyValue) this.bound;
                        LazyValue lazyValue2 = (LazyValue) this.second;
                        LazyValue lazyValue3 = (LazyValue) this.third;
                        FlagOwner flagOwner = (FlagOwner) this.fourth;
                        // The context and storage lazies are resolved first; the state lazy is
                        // resolved only after the session exists.
                        FlagContext flagContext = (FlagContext) lazyValue.getValue();
                        FlagStorage flagStorage = (FlagStorage) lazyValue2.getValue();
                        FlagSession session = new FlagSession();
                        session.owner = flagOwner;
                        // The session reads its flags from the owner's config at build time.
                        session.flags = flagOwner.config.flags;
                        TaskDispatcher taskDispatcher = new TaskDispatcher((byte) 4);
                        taskDispatcher.payload = session;
                        Logger6.mark();
                        // The session's own state is lazy; the TaskDispatcher is given the session
                        // as payload before LazyFactory7.create.
                        session.lazyState = LazyFactory7.create(taskDispatcher);
                        Logger6.mark();
                        FlagState flagState = (FlagState) lazyValue3.getValue();
                        FlagSource flagSource = new FlagSource();
                        // Coordinator, controller and resolver all get the same session, so they
                        // see one shared flag session; the resolver takes only storage and
                        // session.
                        ExperimentsCoordinator experimentsCoordinator = new ExperimentsCoordinator(0);
                        experimentsCoordinator.context = flagContext;
                        experimentsCoordinator.source = flagStorage;
                        experimentsCoordinator.owner = session;
                        experimentsCoordinator.state = flagState;
                        Logger6.mark();
                        flagSource.coordinator = experimentsCoordinator;
                        ContentController contentController = new ContentController();
                        contentController.primary = flagContext;
                        contentController.secondary = flagStorage;
                        contentController.tertiary = session;
                        contentController.extra = flagState;
                        Logger6.mark();
                        flagSource.controller = contentController;
                        FlagResolver flagResolver = new FlagResolver((byte) 0);
                        flagResolver.storage = flagStorage;
                        flagResolver.session = session;
                        Logger6.mark();
                        flagSource.resolver = flagResolver;
                        Logger6.mark();
                        return flagSource;
                    }
                // Cookie write: bound is the ActionGate, second the Uri, third the cookie string
                // and fourth the invoker to notify.
                case 9:
                    {
                        ActionGate actionGate = (ActionGate) this.bound;
                        Uri uri = (Uri) this.second;
                        String cookie = (String) this.third;
                        ReferenceInvoker2 referenceInvoker2 = (ReferenceInvoker2) this.fourth;
                        // The CookieManager comes from the gate's lazy value, so the first use of
                        // this branch may create it.
                        CookieManager cookieManager = (CookieManager) actionGate.cookieManager.getValue();
                        String url = uri.toString();
                        CookieResultCallback callback = new CookieResultCallback((byte) 2);
                        callback.invoker = referenceInvoker2;
                        Logger6.mark();
                        // The three-argument CookieManager.setCookie reports its Boolean outcome
                        // to the callback asynchronously, so the invoker runs after this method
                        // has returned.
                        cookieManager.setCookie(url, cookie, callback);
                        return Unit.INSTANCE;
                    }
                // Marks the state true first, then launches an ActionJob of kind 0 in the given
                // scope; the job runs later, so the state is already true when it starts.
                case 10:
                    {
                        CoroutineScope coroutineScope2 = (CoroutineScope) this.bound;
                        MutableState liveDataHolder2 = (MutableState) this.second;
                        ActionHandler actionHandler = (ActionHandler) this.third;
                        ResultWrapper2 resultWrapper2 = (ResultWrapper2) this.fourth;
                        liveDataHolder2.setValue(Boolean.TRUE);
                        kotlinx.coroutines.BuildersKt.launch$default(coroutineScope2, null, null, new ActionJob(actionHandler, resultWrapper2, null, (byte) 0), 3, null);
                        return Unit.INSTANCE;
                    }
                // Runs the supplied Function0 synchronously before launching an ActionJob of kind
                // 1, so its effects are visible to the job.
                case 11:
                    {
                        Function0 function0 = (Function0) this.bound;
                        CoroutineScope coroutineScope2 = (CoroutineScope) this.second;
                        ActionHandler actionHandler = (ActionHandler) this.third;
                        ResultWrapper2 resultWrapper2 = (ResultWrapper2) this.fourth;
                        function0.invoke();
                        kotlinx.coroutines.BuildersKt.launch$default(coroutineScope2, null, null, new ActionJob(actionHandler, resultWrapper2, null, (byte) 1), 3, null);
                        return Unit.INSTANCE;
                    }
                // Editor close or back request: bound is the view model, second the callback,
                // third a busy flag and fourth a pending flag. Busy does nothing; pending while
                // not rendering sets keyStateB to true; pending while rendering does nothing;
                // otherwise the editor state is reset and the callback runs.
                case 12:
                    {
                        ThemeEditorViewModel themeEditorViewModel = (ThemeEditorViewModel) this.bound;
                        Function0 function0 = (Function0) this.second;
                        ObservableValue busy = (MutableState) this.third;
                        ObservableValue pending = (MutableState) this.fourth;
                        Unit result;
                        // The flags are unboxed straight from getValue, so each MutableState must
                        // hold a non-null Boolean.
                        if ((Boolean) busy.getValue()) {
                            result = Unit.INSTANCE;
                        } else {
                            if ((Boolean) pending.getValue()) {
                                if (!(Boolean) themeEditorViewModel.isRendering.getValue()) {
                                    ErrorNotifier keyState = themeEditorViewModel.keyStateB;
                                    Boolean value = Boolean.TRUE;
                                    keyState.update(null, value);
                                }
                            } else {
                                // The editor state is reset before the callback runs, so the
                                // callback sees the cleared state.
                                themeEditorViewModel.resetEditorState();
                                function0.invoke();
                            }
                            result = Unit.INSTANCE;
                        }
                        return result;
                    }
                // Track download: bound is the downloader, second the track, third the sink and
                // fourth an optional SizeSpec. The result of the job is returned, possibly null.
                case 13:
                    {
                        TrackDownloaderImpl downloader = (TrackDownloaderImpl) this.bound;
                        Track track = (Track) this.second;
                        DownloadSink sink = (DownloadSink) this.third;
                        SizeSpec sizeSpec = (SizeSpec) this.fourth;
                        FrameSize frameSize;
                        // A restricted connection or a missing SizeSpec drops the frame size, for
                        // example width 320 and height 180 become a FrameSize only when the
                        // connection is not restricted.
                        if (((ConnectionState) downloader.connectionState.getValue()).isRestricted() || sizeSpec == null) {
                            frameSize = null;
                        } else {
                            float width = sizeSpec.width;
                            float height = sizeSpec.height;
                            frameSize = new FrameSize(width, height);
                        }
                        DownloadEngine engine = downloader.engine;
                        DownloadKind downloadKind = DownloadKind.Download;
                        ContentKind contentKind = ContentKind.TRACK;
                        DownloadJob job = new DownloadJob(engine, downloadKind, track, frameSize, contentKind, sink);
                        try {
                            if (false) {
                                throw (IOException) null;
                            }
                            DebugLog.write(3, "TrackDownloaderImpl", null, "download() - trying to download " + track);
                            // The job runs synchronously on the calling thread; the finish log is
                            // written only when run returns normally.
                            job.run(null);
                            DownloadResult result = (DownloadResult) job.result;
                            if (result == null) {
                                result = null;
                            }
                            DebugLog.write(3, "TrackDownloaderImpl", null, "download() - finish downloading " + track);
                            return result;
                        } catch (IOException ioError) {
                            ErrorHandling.handle(ioError);
                            throw ErrorWrapping.wrap(ioError, null);
                        }
                    }
                // Trigger check: bound is the launcher, second the condition context, third the
                // dispatcher and fourth the document context. Each trigger's condition is
                // evaluated and its action dispatched when the result is true.
                case 14:
                    {
                        TriggerLauncher launcher = (TriggerLauncher) this.bound;
                        ConditionContext conditionContext = (ConditionContext) this.second;
                        ActionDispatcher dispatcher = (ActionDispatcher) this.third;
                        DocumentContext documentContext = (DocumentContext) this.fourth;
                        SourceLocation defaultLocation = SourceLocation.NONE;
                        LinkedHashMap triggers = launcher.triggers;
                        EventLogger logger = launcher.logger;
                        // Triggers are visited in LinkedHashMap insertion order, so actions
                        // dispatch in the order the triggers were added.
                        for (Map.Entry entry : (Set<Map.Entry>) triggers.entrySet()) {
                            Object key = entry.getKey();
                            Object value = entry.getValue();
                            String triggerName = (String) key;
                            Trigger trigger = (Trigger) value;
                            ConditionEvaluator evaluator = launcher.evaluator;
                            Condition condition = trigger.condition;
                            EvaluationResult evaluation = evaluator.evaluate(condition, conditionContext);
                            if (evaluation instanceof EvaluationSuccess) {
                                Object outcome = ((EvaluationSuccess) evaluation).value;
                                // Only a Boolean success decides dispatch: true dispatches with
                                // EmptyParams, false skips, and both move on to the next trigger.
                                if (outcome instanceof Boolean) {
                                    if ((Boolean) outcome) {
                                        dispatcher.dispatch(trigger.action, documentContext, EmptyParams.INSTANCE);
                                    }
                                    continue;
                                }
                                ErrorCategory category = ErrorCategory.ACTION_SERVICE_REQUEST_ERROR;
                                // A non-Boolean success is logged as an ERROR with its simple
                                // class name, or no unexpectedResult attribute when the value is
                                // null, and the loop continues.
                                String typeName = outcome != null ? outcome.getClass().getSimpleName() : null;
                                Pair[] pairs = new Pair[2];
                                pairs[0] = LogAttributes.optional(typeName, "unexpectedResult");
                                String conditionName = condition.name;
                                pairs[1] = new Pair<>("triggerConditionName", conditionName);
                                LazyValue attributes = LogAttributes.of(pairs);
                                EmptyTags tags = EmptyTags.INSTANCE;
                                LogContext logContext = logger.state().context;
                                StackTraceElement element;
                                SourceLocation location;
                                // Source location capture is switched off, so the default location is reported.
                                if (Boolean.FALSE && (element = (StackTraceElement) StackTraces.frameAt(0)) != null) {
                                    String fileName = element.getFileName();
                                    if (fileName == null) {
                                        fileName = "No file info";
                                    }
                                    String methodName = element.getMethodName();
                                    int lineNumber = element.getLineNumber();
                                    Integer boxedLine = lineNumber;
                                    if (lineNumber <= 0) {
                                        boxedLine = null;
                                    }
                                    String lineText;
                                    if (boxedLine == null || (lineText = boxedLine.toString()) == null) {
                                        lineText = "No line info";
                                    }
                                    location = new SourceLocation(fileName, methodName, lineText);
                                } else {
                                    location = defaultLocation;
                                }
                                LazyValue errorType = LogAttributes.of(new Pair<>("errorType",
                                        "JasonStatham.Integration.TriggerLauncher.NonBoolean.Result"));
                                Severity severity = Severity.ERROR;
                                LazyValue merged = LogAttributes.merge(attributes, errorType);
                                String file = location.file;
                                String line = location.line;
                                logger.log(severity, "Trigger condition returns non-boolean result", merged, tags, file,
                                        location.method, line);
                            } else {
                                // An evaluation that is neither success nor failure calls
                                // ErrorReporter3.unreachable and returns null, leaving later
                                // triggers unevaluated.
                                if (!(evaluation instanceof EvaluationFailure)) {
                                    ErrorReporter3.unreachable();
                                    return null;
                                }
                                Pair[] pairs = new Pair[3];
                                ErrorCategory category = ErrorCategory.ACTION_SERVICE_REQUEST_ERROR;
                                String conditionName = condition.name;
                                pairs[0] = new Pair<>("triggerConditionName", conditionName);
                                Throwable cause = ((EvaluationFailure) evaluation).error;
                                // A failed check logs the condition name, the throwable and its
                                // message as one ERROR entry and continues with the next trigger.
                                pairs[1] = new Pair<>("cause", cause);
                                String message = cause.getMessage();
                                pairs[2] = new Pair<>("description", message);
                                LazyValue attributes = LogAttributes.of(pairs);
                                EmptyTags tags = EmptyTags.INSTANCE;
                                LogContext logContext = logger.state().context;
                                StackTraceElement element;
                                SourceLocation location;
                                // Source location capture is switched off, so the default location is reported.
                                if (Boolean.FALSE && (element = (StackTraceElement) StackTraces.frameAt(0)) != null) {
                                    String fileName = element.getFileName();
                                    if (fileName == null) {
                                        fileName = "No file info";
                                    }
                                    String methodName = element.getMethodName();
                                    int lineNumber = element.getLineNumber();
                                    Integer boxedLine = lineNumber;
                                    if (lineNumber <= 0) {
                                        boxedLine = null;
                                    }
                                    String lineText;
                                    if (boxedLine == null || (lineText = boxedLine.toString()) == null) {
                                        lineText = "No line info";
                                    }
                                    location = new SourceLocation(fileName, methodName, lineText);
                                } else {
                                    location = defaultLocation;
                                }
                                LazyValue errorType = LogAttributes.of(new Pair<>("errorType",
                                        "JasonStatham.Integration.TriggerLauncher.Condition.Check.Failed"));
                                Severity severity = Severity.ERROR;
                                LazyValue merged = LogAttributes.merge(attributes, errorType);
                                String file = location.file;
                                String line = location.line;
                                logger.log(severity, "Trigger condition check failed with error", merged, tags, file,
                                        location.method, line);
                            }
                        }
                        return Unit.INSTANCE;
                    }
                // Forwards a method name and its string arguments to the host's bridge together
                // with the reply channel; bound is the host, second the method, third the
                // arguments and fourth the channel.
                case 15:
                    {
                        ProxyHost proxyHost = (ProxyHost) this.bound;
                        String method = (String) this.second;
                        String[] args = (String[]) this.third;
                        ProxyChannel proxyChannel = (ProxyChannel) this.fourth;
                        proxyHost.bridge.call(method, args, proxyChannel);
                        return Unit.INSTANCE;
                    }
                // Trial offer click: bound is the offer, second the fetcher, third the item and
                // fourth the AccountHolder. The fetcher is invoked only the first time, since
                // handled is set afterwards.
                case 16:
                    {
                        TrialOffer offer = (TrialOffer) this.bound;
                        ImageFetcher imageFetcher = (ImageFetcher) this.second;
                        OfferItem item = (OfferItem) this.third;
                        // A logged-in account gives PurchaseMode.TRY and any other gives
                        // LOGIN_AND_TRY; the account is checked even when the offer is already
                        // handled.
                        PurchaseMode mode = ((AccountHolder) this.fourth).account.isLoggedIn() ? PurchaseMode.TRY
                                : PurchaseMode.LOGIN_AND_TRY;
                        if (!offer.handled) {
                            imageFetcher.invoke(item, mode);
                        }
                        // handled is set true even when it already was, so every later invocation
                        // is a no-op apart from the account check.
                        offer.handled = true;
                        return Unit.INSTANCE;
                    }
                // Setup wizard finish: bound is the view model, second a Context, third an
                // optional Activity and fourth a callback run at the end. It reports consent,
                // records completion, syncs the stats setting and opens the next screen.
                case 17:
                    {
                        SetupWizardViewModel viewModel = (SetupWizardViewModel) this.bound;
                        Context context = (Context) this.second;
                        Activity activity = (Activity) this.third;
                        Function0 function0 = (Function0) this.fourth;
                        SetupState setupState = viewModel.state;
                        ErrorNotifier statsConsent = viewModel.statsConsent;
                        boolean consentGiven = (Boolean) statsConsent.getValue();
                        InputMethodState inputMethodState = viewModel.analytics;
                        EmptyParams emptyParams;
                        // The consent choice is reported as success or decline; emptyParams is
                        // assigned on both paths because the later reports reuse it.
                        if (consentGiven) {
                            emptyParams = EmptyParams.INSTANCE;
                            inputMethodState.report("extra_stats", "send_extra_stats_success", emptyParams);
                        } else {
                            emptyParams = EmptyParams.INSTANCE;
                            inputMethodState.report("extra_stats", "send_extra_stats_decline", emptyParams);
                        }
                        // The setup step is saved as done before any screen is opened.
                        viewModel.preferences.put("setup_step", SetupStep.STEP_SETUP_DONE);
                        // The stats setting is written only when the stored preference differs
                        // from the consent value, for example stored false with consent true
                        // enables it.
                        if (((Boolean) ((PreferenceValue) ((PreferenceStateHolder) setupState.settings.store.statsPreference.holder).flow
                                .getValue()).get()).booleanValue() != ((Boolean) statsConsent.getValue()).booleanValue()) {
                            boolean consent = (Boolean) statsConsent.getValue();
                            setupState.controller.statsSetting.setEnabled(consent);
                        }
                        // The feature flag picks the themes screen inside SettingsActivity;
                        // otherwise the regular settings screen opens. Both pass "wizard" as the
                        // source and carry the deep link when present.
                        if ((Boolean) viewModel.features.get(FeatureFlags4.themesScreenAfterOnboarding).value()) {
                            // The source is read from the activity's intent, or from null when no
                            // activity was given.
                            String source = IntentSources.sourceOf(activity != null ? activity.getIntent() : null);
                            inputMethodState.report("themes", "open", emptyParams);
                            Uri deepLink = setupState.deepLink;
                            Intent intent = new Intent().setClass(context, SettingsActivity.class).setFlags(335544320)
                                    .putExtra("open_themes_screen", true).putExtra("themes_screen_source", "wizard")
                                    .setData(deepLink);
                            IntentSources.attachSource(intent, source);
                            SessionState2.startActivity(context, intent);
                        } else {
                            String source = IntentSources.sourceOf(activity != null ? activity.getIntent() : null);
                            inputMethodState.report("settings", "open", emptyParams);
                            Uri deepLink = setupState.deepLink;
                            SharedHelpers.openSettingsScreenWithData(context, source, "wizard",
                                    deepLink != null ? deepLink.toString() : null);
                        }
                        // The callback runs only after the next screen has been requested.
                        function0.invoke();
                        return Unit.INSTANCE;
                    }
                // Binds the view with the page layout config and options, then fires a click
                // through a ClickListenerAdapter wrapping the handler; binding first means the
                // handler sees the bound view.
                case 18:
                    {
                        PairHolder pairHolder = (PairHolder) this.bound;
                        View view = (View) this.second;
                        ViewTarget viewTarget = (ViewTarget) this.third;
                        ClickHandler clickHandler = (ClickHandler) this.fourth;
                        ViewBindings.bind(view, viewTarget, pairHolder.page.layoutConfig, pairHolder.options);
                        ClickListenerAdapter listener = new ClickListenerAdapter((byte) 0);
                        listener.handler = clickHandler;
                        Logger6.mark();
                        listener.onClick(view);
                        return Unit.INSTANCE;
                    }
                // Builds a NetworkResponseHandler; the application context is preferred over the
                // given context for both the handler and its LocationSource, falling back to the
                // given context when getApplicationContext returns null.
                case 19:
                    {
                        Context context = (Context) this.bound;
                        TemplateStore templateStore = (TemplateStore) this.second;
                        NetworkSource networkSource = (NetworkSource) this.third;
                        NetworkStateProvider networkStateProvider = (NetworkStateProvider) this.fourth;
                        Context applicationContext = context.getApplicationContext();
                        Context appContext = applicationContext == null ? context : applicationContext;
                        Context locationContext;
                        LocationSource locationSource = new LocationSource(
                                (locationContext = context.getApplicationContext()) != null ? locationContext : context,
                                networkSource, networkStateProvider);
                        return new NetworkResponseHandler(appContext, templateStore, locationSource);
                    }
                // Batched item bind for any other branch value: bound is the renderer, second the
                // PairHolder, third the request context and fourth the item list, which may be
                // null.
                default:
                    {
                        PageRenderer pageRenderer = (PageRenderer) this.bound;
                        PairHolder pairHolder = (PairHolder) this.second;
                        RequestContext2 requestContext2 = (RequestContext2) this.third;
                        List items = (List) this.fourth;
                        PageState page = pairHolder.page;
                        BatchCounter batch = page.batch;
                        // The depth counter makes nested binds share one flush: depth 0 becomes 1
                        // here and back to 0 below, which flushes; a nested call at depth 1 goes
                        // to 2 and back to 1 without flushing.
                        batch.depth++;
                        ItemBinder binder = pageRenderer.binder;
                        // A null list binds nothing but still runs the decrement, so an outer
                        // flush happens as usual.
                        if (items != null) {
                            // Only items returned by ViewBindings.filterFor for this request
                            // context are bound, one at a time in iteration order.
                            Iterator iterator = ViewBindings.filterFor(items, requestContext2).iterator();
                            while (iterator.hasNext()) {
                                ItemBinder.bindItem(binder, page, requestContext2, (PageItem) iterator.next());
                            }
                        }
                        if (--batch.depth == 0) {
                            batch.flush();
                        }
                        return Unit.INSTANCE;
                    }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally; the throw keyword only tells the compiler this
            // path ends.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased and checks nothing at runtime, so the original throwable
        // propagates with its own type and stack trace.
        throw (T) thrown;
    }
}
