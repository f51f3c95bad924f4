/*
 * Implements one Function1 whose behaviour is chosen by the opcode byte, so a single class serves
 * many unrelated callbacks. Each branch of invoke casts first and second back to the values it
 * captured and casts p to its argument, then acts on them. The branches build request headers,
 * drive sheet and selection UI, count diff items by key, tear down ad views, read and write notes
 * through a database connection, and place layout items. Either constructor fixes the opcode, but
 * first and second are public and may be filled in later, so they must be set before invoke runs.
 * Any throwable raised in a branch leaves invoke unchanged through the catch at its end.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.util.ArrayMap;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;

import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.nativeads.NativeAdView;
import com.yandex.payment.sdk.nfcscanner.NfcResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.yandex.video.m3.player.PreparingParams;

public final class CaptureLambda implements Function1 {

    /**
     * Selects the branch of invoke. Values 0 to 28 each have their own case; any other value falls
     * to the default branch, which expects PreparingParams and PlaybackSource captures.
     */
    public final byte opcode;
    /**
     * First captured value, whose type depends on opcode; a value of the wrong type fails with
     * ClassCastException inside invoke.
     */
    public Object first;
    public Object second;

    /**
     * Leaves first and second null, so callers must assign them before invoke for any branch that
     * reads them.
     */
    public CaptureLambda(byte opcode) {
        this.opcode = opcode;
    }

    /**
     * Sets the opcode and both captures at once, for callers that already know the values when
     * they create the lambda.
     */
    public CaptureLambda(Object first, Object second, byte opcode) {
        this.opcode = opcode;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object p) {
        // Wraps the whole dispatch so that every throwable, checked or not, is rethrown as it is
        // by sneakyThrow.
        try {
            switch (this.opcode) {
                case 0:
                    // Copies the builder's method, URL, parameters and encoding into RequestData.
                    // The service token header is always added to the builder's headers, and the
                    // device id and OAuth headers are added only when their values are present.
                    RequestBuilder requestBuilder = (RequestBuilder) this.first;
                    ServiceConfig serviceConfig = (ServiceConfig) this.second;
                    AuthInfo authInfo = (AuthInfo) p;
                    HttpMethod method = requestBuilder.method();
                    String url = requestBuilder.url();
                    ConfigValues2 queryParams = requestBuilder.queryParams();
                    ConfigValues2 formParams = requestBuilder.formParams();
                    ConfigValues2 headers = requestBuilder.headers();
                    headers.put("X-Service-Token", serviceConfig.token);
                    String deviceId = serviceConfig.deviceId;
                    if (deviceId != null) {
                        headers.put("X-Device-Id", deviceId);
                    }
                    // When auth is null, the request carries neither an Authorization header nor
                    // an X-Uid header.
                    if (authInfo != null) {
                        headers.put("Authorization", "OAuth " + authInfo.token);
                        headers.put("X-Uid", authInfo.uid);
                    }
                    return new RequestData(method, url, queryParams, formParams, headers, requestBuilder.encoding());
                case 1:
                    ScaleState scaleState = (ScaleState) this.first;
                    ScaleSource scaleSource = (ScaleSource) this.second;
                    EventSource eventSource = (EventSource) p;
                    float value = ((ScaleValue) scaleState.holder.state).getFloat();
                    // Reads the low 32 bits of packedSize as float bits. The scale update is
                    // skipped when either float is NaN or this divisor is zero, which keeps the
                    // origin division below from dividing by zero.
                    float intBitsToFloat = Float.intBitsToFloat((int) (((CounterDispatcher) eventSource).packedSize & 4294967295L));
                    if (!Float.isNaN(value) && !Float.isNaN(intBitsToFloat) && intBitsToFloat != 0.0f) {
                        float floatValue = ((Number) scaleSource.value()).floatValue();
                        float scaleX = ZoomMath.horizontalScale(eventSource, floatValue);
                        ((CounterDispatcher) eventSource).setScaleX(scaleX);
                        ((CounterDispatcher) eventSource).setScaleY(ZoomMath.verticalScale(eventSource, floatValue));
                        ((CounterDispatcher) eventSource).setTransformOrigin(ResourceUtils.packOrigin(0.5f, (value + intBitsToFloat) / intBitsToFloat));
                    }
                    return Unit.INSTANCE;
                case 2:
                    PanelState panelState = (PanelState) this.first;
                    kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.second;
                    ActionSignal actionSignal = (ActionSignal) p;
                    SheetHolder sheetHolder = panelState.sheet;
                    // Nothing is sent while the sheet is hidden. Otherwise dismiss is always sent.
                    // Expand is also sent when the sheet is half expanded; if it is not, collapse
                    // is sent when a HalfExpanded anchor exists. Each callback captures the same
                    // panel state and scope, with its own opcode 0, 1 or 2.
                    if (((ValueSource) sheetHolder.stateHolder).getValue() != SheetState.Hidden) {
                        CaptureCallback captureCallback = new CaptureCallback((byte) 0);
                        captureCallback.first = panelState;
                        captureCallback.second = scope;
                        Logger6.log();
                        ServiceKey2[] keys = ActionSignalHandler.keys;
                        actionSignal.send(EventNames.dismiss, new ActionEvent(null, captureCallback));
                        if (((ValueSource) sheetHolder.stateHolder).getValue() == SheetState.HalfExpanded) {
                            CaptureCallback captureCallback2 = new CaptureCallback((byte) 1);
                            captureCallback2.first = panelState;
                            captureCallback2.second = scope;
                            Logger6.log();
                            actionSignal.send(EventNames.expand, new ActionEvent(null, captureCallback2));
                        } else if (sheetHolder.policy().anchors.containsKey(SheetState.HalfExpanded)) {
                            CaptureCallback captureCallback3 = new CaptureCallback((byte) 2);
                            captureCallback3.first = panelState;
                            captureCallback3.second = scope;
                            Logger6.log();
                            actionSignal.send(EventNames.collapse, new ActionEvent(null, captureCallback3));
                        }
                    }
                    return Unit.INSTANCE;
                case 3:
                    HashMap hashMap = (HashMap) this.first;
                    ValueSession valueSession = (ValueSession) this.second;
                    DiffItem diffItem = (DiffItem) p;
                    // The item type's ordinal chooses the key. Ordinal 1 parses a colon pair from
                    // the key and source type; 3 uses a TypedKey only for TABLE kinds; 4 uses a
                    // NamedKey. Ordinals 0, 2 and 5, and 3 for non-TABLE kinds, all share the
                    // default key. An unknown ordinal calls Assertions.fail and returns null.
                    ValueKind valueKind = valueSession.settings().kind();
                    int ordinal = diffItem.type().ordinal();
                    EntryKey key = KeyConstants.defaultKey;
                    switch (ordinal) {
                        case 0:
                        case 2:
                            break;
                        case 1:
                            key = UrlSearchUtils.parseColonPair(diffItem.getKey(), diffItem.getSource().getType());
                            break;
                        case 3:
                            switch (valueKind) {
                                case TABLE:
                                    String key2 = diffItem.getKey();
                                    TypedKey typedKey = new TypedKey();
                                    typedKey.name = key2;
                                    Logger6.log();
                                    key = typedKey;
                                    break;
                                default:
                                    break;
                            }
                            break;
                        case 4:
                            String key3 = diffItem.getKey();
                            key = new NamedKey(key3);
                            break;
                        case 5:
                            break;
                        default:
                            Assertions.fail();
                            return null;
                    }
                    // Counts occurrences per key in the captured map, starting from zero when a
                    // key is absent. Two items with the default key give counts 1, then 2. Because
                    // the map is updated in place, one lambda instance keeps adding to its counts
                    // across calls, and each result pairs the item with its count at that moment.
                    Object obj = hashMap.get(key);
                    if (obj == null) {
                        obj = new CountEntry(key, 0);
                    }
                    CountEntry countEntry = (CountEntry) obj;
                    CountEntry countEntry2 = new CountEntry(countEntry.key, countEntry.count + 1);
                    hashMap.put(key, countEntry2);
                    ItemResult result = new ItemResult();
                    result.entry = countEntry2;
                    result.item = diffItem;
                    Logger6.log();
                    return result;
                case 4:
                    ArrayOwner arrayOwner = (ArrayOwner) this.first;
                    Function1 function1 = (Function1) this.second;
                    // Registers list.size() entries with the builder. The third argument and the
                    // composable content both hold the same list object, not a copy.
                    List list = arrayOwner.items;
                    JobListCanceller jobListCanceller = new JobListCanceller((byte) 1);
                    jobListCanceller.first = list;
                    Logger6.log();
                    ItemsCapture itemsCapture = new ItemsCapture((byte) 2);
                    itemsCapture.first = list;
                    itemsCapture.second = function1;
                    Logger6.log();
                    ((PreferenceScreenBuilder) ((PreferenceContainer) p)).addItems(list.size(), null, jobListCanceller, new androidx.compose.runtime.internal.ComposableLambdaImpl(802480018, true, itemsCapture));
                    return Unit.INSTANCE;
                case 5:
                    List list2 = (List) this.first;
                    AnalyticsContext analyticsContext = (AnalyticsContext) this.second;
                    // Each entry is stored in the context cache under its descriptor id before the
                    // holder is built. The returned holder therefore carries the same list that
                    // has just been cached.
                    Iterator it = list2.iterator();
                    while (it.hasNext()) {
                        TrackedEntry trackedEntry = (TrackedEntry) it.next();
                        ((EntryMap) analyticsContext.cache).put(trackedEntry.descriptor.id, trackedEntry);
                    }
                    ResultHolder resultHolder = new ResultHolder((byte) 19);
                    resultHolder.entries = list2;
                    resultHolder.connection = analyticsContext;
                    Logger6.log();
                    return resultHolder;
                case 6:
                    BannerComposable bannerComposable = (BannerComposable) this.first;
                    BannerConfig bannerConfig = (BannerConfig) this.second;
                    BannerAdView bannerAdView = (BannerAdView) p;
                    // Binds the ad view passed in with the captured config, through the
                    // composable's owner.
                    bannerComposable.owner.bind(bannerAdView, bannerConfig);
                    return Unit.INSTANCE;
                case 7:
                    BindableStatement bindableStatement = (BindableStatement) this.first;
                    ImageKeys imageKeys = (ImageKeys) this.second;
                    Uri uri = (Uri) p;
                    // URIs whose scheme is div-action, in any letter case, are left alone. Every
                    // other URI, including one with no scheme, goes to the router.
                    if (!"div-action".equalsIgnoreCase(uri.getScheme())) {
                        bindableStatement.router.handle(uri, 15, imageKeys);
                    }
                    return Unit.INSTANCE;
                case 8:
                    AdItemState adItemState = (AdItemState) this.first;
                    ComposeView composeView = (ComposeView) this.second;
                    NativeAdView nativeAdView = (NativeAdView) p;
                    ArrayList pending = adItemState.pending;
                    // The released flag limits the teardown of the session, pending callbacks and
                    // cache to the first call on this state. The view cleanup below runs on every
                    // call.
                    if (!adItemState.released) {
                        adItemState.released = true;
                        adItemState.session.cancel(new CancellationException("Native ad Compose session is released"));
                        // The size is read before the loop. Callbacks added while the loop runs
                        // are therefore not invoked, but clear still removes them.
                        int pendingCount = pending.size();
                        int index = 0;
                        while (index < pendingCount) {
                            Object callback = pending.get(index);
                            index++;
                            ((Function0) callback).invoke();
                        }
                        pending.clear();
                        adItemState.cache.clear();
                    }
                    // Runs even when the state was already released, so the Compose view and the
                    // ad view's children are cleared on each invocation.
                    composeView.e();
                    nativeAdView.removeAllViews();
                    return Unit.INSTANCE;
                case 9:
                    BindableStatement bindableStatement2 = (BindableStatement) this.first;
                    AdRequest adRequest = (AdRequest) this.second;
                    EventBinding eventBinding = (EventBinding) p;
                    // The payload is delivered only when the tracker has an observable for the
                    // request id; when there is none, the event is dropped.
                    Observable3 observable3 = ((TrackerBase) bindableStatement2.dispatch.tracker).find(adRequest.id);
                    if (observable3 != null) {
                        observable3.deliver(eventBinding.payload);
                    }
                    return Unit.INSTANCE;
                case 10:
                    DragState dragState = (DragState) this.first;
                    SelectionBounds selectionBounds = (SelectionBounds) this.second;
                    SpanHolder spanHolder = (SpanHolder) p;
                    // Applies the span over the whole text, from offset 0 to its length.
                    TextSpanner.applySpan(dragState, selectionBounds, spanHolder, 0, spanHolder.layoutInput.text.annotated.raw.length());
                    return Unit.INSTANCE;
                case 11:
                    ((Dispatcher) this.first).dispatch((Key) this.second, p);
                    return Unit.INSTANCE;
                case 12:
                    Set set = (Set) this.first;
                    Dispatcher dispatcher = (Dispatcher) this.second;
                    // Only values in the captured set are handled. Their scopes, stored either as
                    // a single Key or as a QueueBlock of keys, are removed from the invalidated
                    // block, and a value with no scopes returns at once.
                    if (set.contains(p)) {
                        ObjectMap scopeMap = dispatcher.scopeMap;
                        QueueBlock invalidated = dispatcher.invalidated;
                        Object scopes = scopeMap.get(p);
                        if (scopes == null) {
                            return Unit.INSTANCE;
                        }
                        if (scopes instanceof QueueBlock) {
                            QueueBlock block = (QueueBlock) scopes;
                            Object[] elements = block.elements;
                            long[] metadata = block.metadata;
                            // The loop visits groups 0 through lastIndex, so the final metadata
                            // entry is never scanned. A metadata length under 2 makes lastIndex
                            // negative and nothing is removed.
                            int lastIndex = metadata.length - 2;
                            if (lastIndex < 0) {
                                return Unit.INSTANCE;
                            }
                            int i = 0;
                            while (true) {
                                long slot = metadata[i];
                                // a group whose control bytes are not all empty/deleted holds at least one element
                                if ((((~slot) << 7) & slot & 0x8080808080808080L) != -9187201950435737472L) {
                                    // count is 8 for every group before lastIndex and 7 for the
                                    // group at lastIndex. With lastIndex 2, i = 0 gives 8 - (~(-2)
                                    // >>> 31) = 8 - 0 = 8, while i = 2 gives 8 - (~0 >>> 31) = 8 -
                                    // 1 = 7.
                                    int count = 8 - ((~(i - lastIndex)) >>> 31);
                                    for (int k = 0; k < count; k++) {
                                        // A control byte below 128 marks a filled slot, whose key
                                        // sits at element i * 8 + k. Group 1, slot 3 gives element
                                        // 11.
                                        if ((255 & slot) < 128) {
                                            invalidated.remove((Key) elements[(i << 3) + k]);
                                        }
                                        slot >>= 8;
                                    }
                                    // Only the group at lastIndex has a short count, so finishing
                                    // it ends the scan.
                                    if (count != 8) {
                                        return Unit.INSTANCE;
                                    }
                                }
                                if (i == lastIndex) {
                                    return Unit.INSTANCE;
                                }
                                i++;
                            }
                        } else {
                            invalidated.remove((Key) scopes);
                        }
                    }
                    return Unit.INSTANCE;
                case 13:
                    String str = (String) this.first;
                    TabSource tabSource = (TabSource) this.second;
                    EventParams eventParams = (EventParams) p;
                    // Records the tab string paired with "selectedTab" and the source's name
                    // paired with "source".
                    eventParams.put(str, "selectedTab");
                    eventParams.put(SourceNames.nameOf(tabSource), "source");
                    return Unit.INSTANCE;
                case 14:
                    ItemListener itemListener = (ItemListener) this.first;
                    ItemAdapter itemAdapter = (ItemAdapter) this.second;
                    int position = ((Integer) p).intValue();
                    // The integer argument both indexes the adapter's items and becomes the
                    // event's index.
                    Item item = (Item) itemAdapter.items.get(position);
                    ItemSelectedEvent itemSelectedEvent = new ItemSelectedEvent();
                    itemSelectedEvent.item = item;
                    itemSelectedEvent.index = position;
                    Logger6.log();
                    itemListener.onItemSelected(itemSelectedEvent);
                    return Unit.INSTANCE;
                case 15:
                    ConfigHolder5 configHolder5 = (ConfigHolder5) this.first;
                    SessionHandle sessionHandle = (SessionHandle) this.second;
                    AliceSession aliceSession = (AliceSession) p;
                    // The session is stopped before the host's exit action runs. The handle is
                    // closed last, whether or not a host is current.
                    aliceSession.stop();
                    SessionHost sessionHost = configHolder5.component.sessions().current();
                    if (sessionHost != null) {
                        AppCoordinator appCoordinator = (AppCoordinator) sessionHost;
                        AliceLog.instance.sink.getClass();
                        RadioSdk.log();
                        ((ExitAction) appCoordinator.onExit).invoke();
                    }
                    sessionHandle.close();
                    return Unit.INSTANCE;
                case 16:
                    AutofillScreen autofillScreen = (AutofillScreen) this.first;
                    View view = (View) this.second;
                    // When true, the pool view is hidden if present (8 is View.GONE) and the
                    // pending view is shown (0 is View.VISIBLE), and passwords become visible.
                    // Every registered view is then deselected before the captured view is
                    // selected, so the captured view ends up selected. When false, all views are
                    // hidden.
                    if (((Boolean) p).booleanValue()) {
                        View view2 = (View) autofillScreen.viewPool;
                        if (view2 != null) {
                            view2.setVisibility(8);
                        }
                        ((View) autofillScreen.pendingState).setVisibility(0);
                        autofillScreen.setPasswordsVisible(true);
                        Iterator iterator = ((EntrySet) ((DiagnosticsMap) autofillScreen.viewRegistry).entrySet()).iterator();
                        while (((EntryIterator) iterator).hasNext()) {
                            ((View) ((Map.Entry) ((EntryIterator) iterator).next()).getValue()).setSelected(false);
                        }
                        view.setSelected(true);
                    } else {
                        autofillScreen.hideAllViews();
                    }
                    return Unit.INSTANCE;
                case 17:
                    Holder7 holder7 = (Holder7) this.first;
                    String str2 = (String) this.second;
                    // Shows the captured string through the holder's presenter; the argument p is
                    // ignored.
                    holder7.presenter.show(str2);
                    return Unit.INSTANCE;
                case 18:
                    Context context = (Context) this.first;
                    Callback6 callback6 = (Callback6) this.second;
                    ContextAware contextAware = new ContextAware();
                    contextAware.context = context;
                    Logger6.log();
                    CallbackAware callbackAware = new CallbackAware();
                    callbackAware.callback = callback6;
                    Logger6.log();
                    // Both tasks, one holding the context and one holding the callback, are passed
                    // together to runAll.
                    CollectionUtils2.runAll(null, new Task[]{contextAware, callbackAware});
                    return Unit.INSTANCE;
                case 19:
                    ChartBuilder chartBuilder = (ChartBuilder) this.first;
                    ViewParams chartParams = (ChartParams) this.second;
                    LayoutDsl layoutDsl = (LayoutDsl) p;
                    layoutDsl.setWidth(0);
                    layoutDsl.setHeight(-2);
                    // Links this view's bottom to the top of the view with parentId.
                    Link verticalLink = layoutDsl.link(new Pair<>(Side.BOTTOM, Side.TOP), chartParams.parentId);
                    DisplayMetrics displayMetrics = AppResources.displayMetrics;
                    // Margins are written in dp and converted to pixels by density, truncating any
                    // fraction. At density 2.75, 32 dp gives 88 px and 16 dp gives 44 px.
                    MarginLink verticalMargin = ChartBuilder.withMargin(verticalLink, (int) (32.0f * displayMetrics.density));
                    MarginLink startMargin = ChartBuilder.withMargin(LinkFactory.create(Side.START, Side.START, layoutDsl, 0), (int) (displayMetrics.density * 16.0f));
                    chartBuilder.constrain(verticalMargin, startMargin, ChartBuilder.withMargin(LinkFactory.create(Side.END, Side.END, layoutDsl, 0), (int) (16.0f * displayMetrics.density)));
                    return Unit.INSTANCE;
                case 20:
                    View view3 = (View) this.first;
                    NfcHost nfcHost = (NfcHost) this.second;
                    NfcResult nfcResult = (NfcResult) p;
                    // The two NFC result fields are posted to the view's message queue only when
                    // the flag is enabled. The status event is reported in both cases.
                    if (Flags.isEnabled(UiConstants.ENABLE_NFC_FLAG)) {
                        String pattern = nfcResult.a;
                        String str3 = nfcResult.b;
                        TaskRunnable6 taskRunnable6 = new TaskRunnable6((byte) 21);
                        taskRunnable6.target = view3;
                        taskRunnable6.payload = pattern;
                        taskRunnable6.extra = str3;
                        Logger6.log();
                        view3.post(taskRunnable6);
                    }
                    ResultSink resultSink = nfcHost.getSink();
                    ServiceLocator3 serviceLocator32 = StatusFactory.create();
                    ((EventReporter) resultSink).reportEvent(serviceLocator32);
                    return Unit.INSTANCE;
                case 21:
                    TextBuilder textBuilder = (TextBuilder) this.first;
                    Runnable runnable = (Runnable) this.second;
                    NoticeBar noticeBar = (NoticeBar) p;
                    // The action wraps the captured runnable, and the message is the builder's
                    // formatting of the FAVORITE_ADD key.
                    PendingAction pendingAction = new PendingAction((byte) 2);
                    pendingAction.action = runnable;
                    Logger6.log();
                    noticeBar.setAction(R.string.starred_action, pendingAction);
                    noticeBar.setMessage(textBuilder.format(FavoriteKind.FAVORITE_ADD.key()));
                    return Unit.INSTANCE;
                case 22:
                    ExperimentsCoordinator coordinator = (ExperimentsCoordinator) this.first;
                    String str4 = (String) this.second;
                    String str5 = (String) p;
                    ((HashSet) coordinator.keys).add(str5);
                    ((ArrayMap) coordinator.values).put(str5, str4);
                    return Unit.INSTANCE;
                case 23:
                    NotesRepository notesRepository = (NotesRepository) this.first;
                    Note note = (Note) this.second;
                    // Inserts the captured note through the connection passed in, so the caller
                    // decides which connection or transaction is used.
                    notesRepository.dao.insert((DbConnection) p, note);
                    return Unit.INSTANCE;
                case 24:
                    String noteId = (String) this.first;
                    NotesRepository notesRepository2 = (NotesRepository) this.second;
                    // Looks up a single note by id. Column indexes are resolved once, only the
                    // first row is read, and no matching row yields null. The finally block closes
                    // the statement on success, on no row and on any exception.
                    ConnectionConfig statement = ((DbConnection) p).prepare("SELECT * FROM notes WHERE id = ?");
                    Note loadedNote;
                    try {
                        statement.bindText(1, noteId);
                        int idIndex = CursorUtils.columnIndex(statement, "id");
                        int scheduleIdIndex = CursorUtils.columnIndex(statement, "schedule_id");
                        int titleIndex = CursorUtils.columnIndex(statement, "title");
                        int textIndex = CursorUtils.columnIndex(statement, "text");
                        int deadlineIndex = CursorUtils.columnIndex(statement, "deadline");
                        int pinnedIndex = CursorUtils.columnIndex(statement, "pinned");
                        int statusIndex = CursorUtils.columnIndex(statement, "status");
                        int createdIndex = CursorUtils.columnIndex(statement, "createdDateTime");
                        int updatedIndex = CursorUtils.columnIndex(statement, "updatedDateTime");
                        int subtasksIndex = CursorUtils.columnIndex(statement, "subtasks");
                        int remindersIndex = CursorUtils.columnIndex(statement, "reminders");
                        int scheduleIndex = CursorUtils.columnIndex(statement, "schedule");
                        int hashIndex = CursorUtils.columnIndex(statement, "hash");
                        int originalUuidIndex = CursorUtils.columnIndex(statement, "original_uuid");
                        int originalDeviceIdIndex = CursorUtils.columnIndex(statement, "original_device_id");
                        if (statement.step()) {
                            String id = statement.getText(idIndex);
                            String scheduleId = statement.getText(scheduleIdIndex);
                            // Nullable columns are checked with isNull before they are read. The
                            // id, schedule_id, status and hash columns are read directly.
                            String title = statement.isNull(titleIndex) ? null : statement.getText(titleIndex);
                            String text = statement.isNull(textIndex) ? null : statement.getText(textIndex);
                            String deadlineText = statement.isNull(deadlineIndex) ? null : statement.getText(deadlineIndex);
                            DateValue deadline = (DateValue) notesRepository2.dateConverter().fromDb(deadlineText);
                            // Any non-zero stored value counts as pinned.
                            boolean pinned = (int) statement.getLong(pinnedIndex) != 0;
                            NoteStatus status = NotesRepository.parseStatus(statement.getText(statusIndex));
                            String createdText = statement.isNull(createdIndex) ? null : statement.getText(createdIndex);
                            DateValue created = (DateValue) notesRepository2.dateConverter().fromDb(createdText);
                            String updatedText = statement.isNull(updatedIndex) ? null : statement.getText(updatedIndex);
                            DateValue updated = (DateValue) notesRepository2.dateConverter().fromDb(updatedText);
                            String subtasksText = statement.isNull(subtasksIndex) ? null : statement.getText(subtasksIndex);
                            List subtasks = (List) ((SubtaskListConverter) notesRepository2.subtasksConverter.getValue()).fromDb(subtasksText);
                            // Subtasks and reminders must convert to a list, and a null conversion
                            // aborts the read with IllegalStateException. A null schedule is
                            // passed into the Note unchanged.
                            if (subtasks == null) {
                                throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<com.yandex.quark.notes.NoteSubtask>', but it was NULL.");
                            }
                            String remindersText = statement.isNull(remindersIndex) ? null : statement.getText(remindersIndex);
                            List reminders = (List) ((ReminderListConverter) notesRepository2.remindersConverter.getValue()).fromDb(remindersText);
                            if (reminders == null) {
                                throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<com.yandex.quark.notes.NoteReminder>', but it was NULL.");
                            }
                            String scheduleText = statement.isNull(scheduleIndex) ? null : statement.getText(scheduleIndex);
                            Schedule schedule = (Schedule) ((ScheduleConverter) notesRepository2.scheduleConverter.getValue()).fromDb(scheduleText);
                            loadedNote = new Note(id, scheduleId, title, text, deadline, pinned, status, created, updated, subtasks, reminders, schedule, statement.getText(hashIndex), statement.isNull(originalUuidIndex) ? null : statement.getText(originalUuidIndex), statement.isNull(originalDeviceIdIndex) ? null : statement.getText(originalDeviceIdIndex));
                        } else {
                            loadedNote = null;
                        }
                    } finally {
                        statement.close();
                    }
                    return loadedNote;
                case 25:
                    SlotStore slotStore = (SlotStore) this.first;
                    SlotKind slotKind = (SlotKind) this.second;
                    ArrayList slotItems = ((SlotUpdate) p).items;
                    // Ordinal 0 stores the items as primary and ordinal 1 as secondary. Any other
                    // kind calls Assertions.fail and returns null instead of the items.
                    int slotOrdinal = slotKind.ordinal();
                    if (slotOrdinal != 0) {
                        if (slotOrdinal == 1) {
                            slotStore.secondaryItems = slotItems;
                        } else {
                            Assertions.fail();
                            slotItems = null;
                        }
                    } else {
                        slotStore.primaryItems = slotItems;
                    }
                    return slotItems;
                case 26:
                    OffsetModifierNode offsetNode = (OffsetModifierNode) this.first;
                    PlacedItem placedItem = (PlacedItem) this.second;
                    LayoutPlacer placer = (LayoutPlacer) p;
                    // The offset packs x in the high 32 bits and y in the low 32 bits. For
                    // example, (5L << 32) | 7 gives x 5 and y 7, and casting the low half to int
                    // restores a negative y.
                    long packedOffset = ((OffsetValue) offsetNode.offsetProvider.invoke(placer)).packed;
                    // The node's relative flag chooses placeRelative; otherwise place is used.
                    if (offsetNode.relative) {
                        LayoutPlacer.placeRelative(placer, placedItem, (int) (packedOffset >> 32), (int) (packedOffset & 4294967295L));
                    } else {
                        LayoutPlacer.place(placer, placedItem, (int) (packedOffset >> 32), (int) (packedOffset & 4294967295L), null, 12);
                    }
                    return Unit.INSTANCE;
                case 27:
                    SelectionState selectionState = (SelectionState) this.first;
                    TitleDeps titleDeps = (TitleDeps) this.second;
                    TitledItem titledItem = (TitledItem) p;
                    // A null item is ignored, which keeps the previous selection and title.
                    if (titledItem != null) {
                        selectionState.selected = titledItem;
                        ((TitlePresenter) titleDeps.presenterProvider.get()).show(TextWrapper.of(titledItem.getTitle()), false, false);
                    }
                    return Unit.INSTANCE;
                case 28:
                    PageLoader pageLoader = (PageLoader) this.first;
                    LoadTarget loadTarget = (LoadTarget) this.second;
                    LoadScope loadScope = (LoadScope) p;
                    UrlSource urlSource = pageLoader.source;
                    String baseUrl;
                    switch (urlSource.kind) {
                        case 1:
                            baseUrl = urlSource.url;
                            break;
                        default:
                            baseUrl = urlSource.url;
                            break;
                    }
                    // The page URI is the source URL with the loader's parameters added. Both
                    // steps share one TimestampRef that starts at -1, so a time written by one
                    // step is visible to the other.
                    Uri pageUri = pageLoader.withParams(Uri.parse(baseUrl));
                    TimestampRef startTime = new TimestampRef();
                    startTime.value = -1L;
                    String pageUrl = pageUri.toString();
                    LoadStep firstStep = new LoadStep((byte) 0);
                    firstStep.loader = pageLoader;
                    firstStep.target = loadTarget;
                    firstStep.startTime = startTime;
                    Logger6.log();
                    LoadStep secondStep = new LoadStep((byte) 1);
                    secondStep.loader = pageLoader;
                    secondStep.startTime = startTime;
                    secondStep.target = loadTarget;
                    Logger6.log();
                    // Returns whatever load produces for the scope, URL and the two steps.
                    return pageLoader.load(loadScope, pageUrl, firstStep, secondStep);
                default:
                    // Reached for every opcode outside 0 to 28. It fills the request with the
                    // captured params and a snapshot of the playback source.
                    PreparingParams preparingParams = (PreparingParams) this.first;
                    PlaybackSource playbackSource = (PlaybackSource) this.second;
                    PrepareRequest prepareRequest = (PrepareRequest) p;
                    prepareRequest.params = preparingParams;
                    prepareRequest.source = playbackSource.snapshot();
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so this throw statement only gives the catch a
            // terminating form and never runs with a returned value.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T erases to Throwable at run time, so the original throwable leaves with its
        // own type and stack trace.
        throw (T) thrown;
    }
}
