/*
 * Packs many unrelated one-argument callbacks into one Function1. caseId, fixed at construction,
 * selects a branch of invoke, and that branch casts capturedFirst, capturedSecond and the argument
 * to the types it expects, so the captured objects must match the chosen case or a
 * ClassCastException results. Most branches act on views, binders, presenters or callbacks and
 * return Unit.INSTANCE. Cases 9, 12, 18 and 21 return a newly built object, and cases 23 and 24
 * turn query rows into a list of ExactTimeJob. Any Throwable raised inside a branch leaves invoke
 * unchanged through rethrow.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import com.yandex.div.core.view2.Div2View;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

import org.json.JSONObject;

public final class CallbackDispatcher8 implements Function1 {

    /**
     * Branch selector for invoke. The values 0 to 28 pick a numbered case, and every other byte
     * value, negatives included, runs the default branch.
     */
    public final byte caseId;
    /**
     * Every branch reads both captured values, so before invoke runs they must hold the types that
     * the selected case casts them to.
     */
    public Object capturedFirst;
    public Object capturedSecond;

    /**
     * Leaves both captured values null, so they must be assigned before invoke is called.
     */
    public CallbackDispatcher8(byte caseId) {
        this.caseId = caseId;
    }

    /**
     * Captures both inputs in one step; the caller must pass the caseId whose casts match their
     * types.
     */
    public CallbackDispatcher8(Object first, Object second, byte caseId) {
        this.caseId = caseId;
        this.capturedFirst = first;
        this.capturedSecond = second;
    }

    /**
     * Builds a case-6 dispatcher with the view as capturedFirst and the tabs state as
     * capturedSecond, the same order in which case 6 casts them.
     */
    public CallbackDispatcher8(DivWrapperView view, TabsHolder holder, TabsState state) {
        this((byte) 6);
        this.capturedFirst = view;
        this.capturedSecond = state;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (this.caseId) {
                case 0:
                    // Wraps the incoming listener in a ZoomTouchListener that shares the captured
                    // TouchState and gets its own two-element location arrays, then registers it
                    // on the captured view, which must be a ViewContainer.
                    TouchState touchState = (TouchState) this.capturedFirst;
                    View view = (View) this.capturedSecond;
                    View.OnTouchListener onTouchListener = (View.OnTouchListener) obj;
                    ZoomTouchListener zoomTouchListener = new ZoomTouchListener();
                    zoomTouchListener.state = touchState;
                    zoomTouchListener.delegate = onTouchListener;
                    zoomTouchListener.viewLocation = new int[2];
                    zoomTouchListener.rootLocation = new int[2];
                    InitHook.run();
                    ((ViewContainer) view).addTouchListener(zoomTouchListener);
                    return Unit.INSTANCE;
                case 1:
                    Function1 function1 = (Function1) this.capturedFirst;
                    Function0 function0 = (Function0) this.capturedSecond;
                    Boolean bool = (Boolean) obj;
                    // Unboxing throws NullPointerException on a null argument before either
                    // callback runs. function1 always receives the flag, and function0 runs after
                    // it only when the flag is true.
                    boolean enabled = bool;
                    function1.invoke(bool);
                    if (enabled) {
                        function0.invoke();
                    }
                    return Unit.INSTANCE;
                case 2:
                    StoryHolder storyHolder = (StoryHolder) this.capturedFirst;
                    String str = (String) this.capturedSecond;
                    // The task is posted only when the argument is false and a non-null string was
                    // captured; a null argument fails at unboxing.
                    if (!(Boolean) obj && str != null) {
                        DelayedRunnable runnable = new DelayedRunnable(storyHolder, str, (byte) 22);
                        AppUtils.postTaskWithPriority(runnable, 7);
                    }
                    return Unit.INSTANCE;
                case 3:
                    PreloadHost preloadHost = (PreloadHost) this.capturedFirst;
                    String str2 = (String) this.capturedSecond;
                    // On a false argument, loads only the captured id and marks the first loaded
                    // layout's JSON with preloaded set to true. An empty result or a layout
                    // without JSON leaves nothing to mark.
                    if (!(Boolean) obj) {
                        LoadedLayout loadedLayout = (LoadedLayout) CollectionsKt.firstOrNull(preloadHost.loader.load(Collections.singletonList(str2)).items);
                        if (loadedLayout != null) {
                            JSONObject layoutJson = loadedLayout.json;
                            if (layoutJson != null) {
                                layoutJson.put("preloaded", true);
                            }
                        }
                    }
                    return Unit.INSTANCE;
                case 4:
                    ProcessProvider processProvider = (ProcessProvider) this.capturedFirst;
                    WelcomePresenter welcomePresenter = (WelcomePresenter) this.capturedSecond;
                    StoryEvent storyEvent = (StoryEvent) obj;
                    // Event ordinal 0 becomes SWIPE and ordinal 1 becomes LAST_STORY. Any other
                    // ordinal is reported and returns null without closing the presenter.
                    int ordinal = storyEvent.ordinal();
                    StoryAction storyAction;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            ErrorReporter3.report();
                            return null;
                        }
                        storyAction = StoryAction.LAST_STORY;
                    } else {
                        storyAction = StoryAction.SWIPE;
                    }
                    // The close listener is notified only when a provider exists and the first
                    // entry of the mapping table is 1. The presenter below is closed on every path
                    // that does not return null.
                    if (processProvider != null) {
                        CloseType closeType = CloseType.CLOSE;
                        switch (StoryActionMappings.$SwitchMap$unnamed$StoryAction[0]) {
                            case 1:
                                // CloseSource follows storyAction's ordinal: 0 gives BUTTON, 1
                                // gives SWIPE and 2 gives LAST_STORY. Anything else is reported
                                // and returns null before the presenter closes.
                                int actionOrdinal = storyAction.ordinal();
                                CloseSource closeSource;
                                if (actionOrdinal != 0) {
                                    if (actionOrdinal != 1) {
                                        if (actionOrdinal != 2) {
                                            ErrorReporter3.report();
                                            return null;
                                        }
                                        closeSource = CloseSource.LAST_STORY;
                                    } else {
                                        closeSource = CloseSource.SWIPE;
                                    }
                                } else {
                                    closeSource = CloseSource.BUTTON;
                                }
                                // The provider's main UI must be a StoryViewerUi; if it has no
                                // close listener, notification is skipped silently.
                                StoryCloseListener closeListener = (StoryCloseListener) ((StoryViewerUi) processProvider.mainUi).closeListener;
                                if (closeListener != null) {
                                    closeListener.onClosed(closeSource);
                                }
                                break;
                            default:
                                break;
                        }
                    }
                    // The reason embeds the event's enum name, so an event named SWIPE produces
                    // the text "by internal tutorial logic (SWIPE)".
                    welcomePresenter.close("by internal tutorial logic (" + storyEvent.name() + ")");
                    return Unit.INSTANCE;
                case 5:
                    TabsHolder tabsHolder = (TabsHolder) this.capturedFirst;
                    DivViewBase divViewBase = (DivWrapperView) this.capturedSecond;
                    Long boxedValue = (Long) obj;
                    long longValue = boxedValue;
                    // The boxed value is stored on the holder before the adapter check, so the
                    // selection is kept even when no tabs adapter exists yet.
                    tabsHolder.selectedIndex = boxedValue;
                    TabsAdapter divTabsAdapter = divViewBase.getDivTabsAdapter();
                    if (divTabsAdapter != null) {
                        int currentItem;
                        // clamp the long to the int range
                        if ((longValue >> 31) == 0 || (longValue >> 31) == -1) {
                            currentItem = (int) longValue;
                        } else {
                            // Values whose top 33 bits are not all equal do not fit an int. For
                            // example, 5000000000 shifted right by 31 is 2, so it becomes
                            // Integer.MAX_VALUE, while -7 shifted gives -1 and stays -7.
                            currentItem = longValue > 0 ? Integer.MAX_VALUE : Integer.MIN_VALUE;
                        }
                        divTabsAdapter.setCurrentItem(currentItem);
                    }
                    return Unit.INSTANCE;
                case 6:
                    DivViewBase view2 = (DivWrapperView) this.capturedFirst;
                    TabsState tabsState = (TabsState) this.capturedSecond;
                    boolean scrollEnabled = (Boolean) obj;
                    TabsAdapter tabsAdapter = view2.getDivTabsAdapter();
                    if (tabsAdapter != null) {
                        // For three tabs lastIndex is 2. Turning scrolling off passes J0 applied
                        // to the range 0..2, and turning it on passes an empty set. With no tabs
                        // the range 0..-1 is empty.
                        int lastIndex = tabsState.items.size() - 1;
                        LinkedHashSet disabledPages = scrollEnabled ? new LinkedHashSet<>() : CollectionsKt.J0(new IntRange(0, lastIndex));
                        tabsAdapter.pager.setDisabledScrollPages(disabledPages);
                    }
                    return Unit.INSTANCE;
                case 7:
                    BindingHolder bindingHolder = (BindingHolder) this.capturedFirst;
                    PendingViewBinder pendingViewBinder = (PendingViewBinder) this.capturedSecond;
                    NodeItem nodeItem = (NodeItem) obj;
                    // The node is recorded on the holder and appended to the binder's list before
                    // its nested nodes are visited.
                    bindingHolder.node = nodeItem;
                    pendingViewBinder.nodes.add(nodeItem);
                    // The holder comes from the node's root data component, so each nested node is
                    // visited by a fresh VariableTrackingVisitor over that one variable store.
                    ComponentHolder componentHolder = ((DataComponent) nodeItem.root.getDataComponent$div()).holder();
                    ArrayList nestedNodes = MiscUtils.getNestedNodes(nodeItem);
                    int nestedCount = nestedNodes.size();
                    for (int i = 0; i < nestedCount; i++) {
                        FormEvent formEvent = (FormEvent) nestedNodes.get(i);
                        new VariableTrackingVisitor(componentHolder.variables).dispatchNode(formEvent);
                    }
                    return Unit.INSTANCE;
                case 8:
                    PendingViewBinder pendingViewBinder2 = (PendingViewBinder) this.capturedFirst;
                    BindingKey bindingKey = (BindingKey) this.capturedSecond;
                    BindingTarget bindingTarget = (BindingTarget) obj;
                    LinkedHashMap targets = pendingViewBinder2.targets;
                    // This is a reference comparison: the key is removed only while it still maps
                    // to this exact target, so a target registered later under the same key
                    // survives.
                    if (targets.get(bindingKey) == bindingTarget) {
                        targets.remove(bindingKey);
                    }
                    return Unit.INSTANCE;
                case 9:
                    ComputedProperty computedProperty = (ComputedProperty) this.capturedFirst;
                    Observable3 observable3 = (Observable3) this.capturedSecond;
                    ChangeEvent changeEvent = (ChangeEvent) obj;
                    // Subscribes the property's onVariableChanged to the captured observable.
                    // Instead of Unit, it returns an ObserverCallback that holds the observable
                    // and this same adapter instance.
                    AdapterFunction2 adapterFunction2 = new AdapterFunction2(1, computedProperty, ComputedProperty.class, "onVariableChanged", "onVariableChanged(Lcom/yandex/div/data/Variable;)V", 0, (byte) 26);
                    observable3.addObserver(adapterFunction2);
                    ObserverCallback observerCallback = new ObserverCallback((byte) 11);
                    observerCallback.observable = observable3;
                    observerCallback.function = adapterFunction2;
                    InitHook.run();
                    return observerCallback;
                case 10:
                    ImageHolder imageHolder = (ImageHolder) this.capturedFirst;
                    Div2View div2View = (Div2View) this.capturedSecond;
                    ImageResult imageResult = (ImageResult) obj;
                    // A null result changes no widget but still shows the root below. Drawable and
                    // bitmap results are set and made visible, and a URL result goes to
                    // ImageLoader with the Div2View. Any other type is reported and returns null
                    // before the root is shown.
                    if (imageResult != null) {
                        ImageWidget imageWidget = imageHolder.widget;
                        if (imageResult instanceof DrawableResult) {
                            imageWidget.setImageDrawable(((DrawableResult) imageResult).drawable);
                            imageWidget.setVisibility(View.VISIBLE);
                        } else if (imageResult instanceof BitmapResult) {
                            imageWidget.setImageBitmap(((BitmapResult) imageResult).bitmap);
                            imageWidget.setVisibility(View.VISIBLE);
                        } else if (imageResult instanceof UrlResult) {
                            ImageLoader.loadUrl(div2View, ((UrlResult) imageResult).url);
                        } else {
                            ErrorReporter3.report();
                            return null;
                        }
                    }
                    imageHolder.root.setVisibility(View.VISIBLE);
                    return Unit.INSTANCE;
                case 11:
                    ScaleValue scaleValue = (ScaleValue) obj;
                    ScaleHolder scaleHolder = (ScaleHolder) this.capturedFirst;
                    ImageWidget imageWidget2 = (ImageWidget) this.capturedSecond;
                    // The holder's scale is updated before the widget is bound to the same value.
                    scaleHolder.setScale(scaleValue);
                    imageWidget2.bind(scaleValue);
                    return Unit.INSTANCE;
                case 12:
                    DelegatingCall delegatingCall = (DelegatingCall) this.capturedFirst;
                    kotlinx.coroutines.CoroutineScope coroutineScope2 = (kotlinx.coroutines.CoroutineScope) this.capturedSecond;
                    ChangeEvent changeEvent2 = (ChangeEvent) obj;
                    // Points the call at the captured scope and returns an ActionTask5 targeting
                    // that call, not Unit.
                    delegatingCall.delegate = coroutineScope2;
                    ActionTask5 actionTask5 = new ActionTask5((byte) 13);
                    actionTask5.target = delegatingCall;
                    InitHook.run();
                    return actionTask5;
                // Cases 13 and 14 pass the captured string and the loaded item unchanged to their
                // sinks and differ only in the sink type.
                case 13:
                    ((ImageSink) this.capturedFirst).onImageLoaded((String) this.capturedSecond, (ImageItem2) obj);
                    return Unit.INSTANCE;
                case 14:
                    ((ImageSink2) this.capturedFirst).onImageLoaded((String) this.capturedSecond, (ImageItem2) obj);
                    return Unit.INSTANCE;
                case 15:
                    AppCoordinator appCoordinator = (AppCoordinator) this.capturedFirst;
                    DrawableKey drawableKey = (DrawableKey) this.capturedSecond;
                    // Sets the drawable as the background of the owner's holder view, then
                    // replaces the coordinator's cache with a new entry keyed by the captured
                    // DrawableKey.
                    Drawable drawable = (Drawable) obj;
                    ((View) ((ViewBinder) appCoordinator.owner).holder.view).setBackground(drawable);
                    DrawableCacheEntry drawableCacheEntry = new DrawableCacheEntry();
                    drawableCacheEntry.key = drawableKey;
                    InitHook.run();
                    appCoordinator.cache = drawableCacheEntry;
                    return Unit.INSTANCE;
                case 16:
                    OmniboxViews omniboxViews = (OmniboxViews) this.capturedFirst;
                    ControllerRef2 controllerRef2 = (ControllerRef2) this.capturedSecond;
                    Integer num = (Integer) obj;
                    TextView textView = (TextView) omniboxViews.label;
                    // A null id hides the label. Otherwise the id is used as a string resource.
                    // The label is offset by half of a dimension resource only while the live-data
                    // collection is non-null and non-empty, and its offset is 0 otherwise. 0 is
                    // View.VISIBLE.
                    if (num != null) {
                        textView.setText(num.intValue());
                        Collection collection = (Collection) ((LiveDataHolder) controllerRef2.holder).liveData.getValue();
                        textView.setTranslationY(collection != null && !collection.isEmpty() ? UiUtils.getDimensionPixelSize3(2131166956, textView) / 2.0f : 0.0f);
                        textView.setVisibility(0);
                    } else {
                        UiUtils.hide(textView);
                    }
                    return Unit.INSTANCE;
                case 17:
                    TargetHolder targetHolder = (TargetHolder) this.capturedFirst;
                    ResultKey resultKey = (ResultKey) this.capturedSecond;
                    DbConnection dbConnection = (DbConnection) obj;
                    targetHolder.binder.bind(dbConnection, resultKey);
                    return Unit.INSTANCE;
                case 18:
                    DocScannerResultPresenter docScannerResultPresenter = (DocScannerResultPresenter) this.capturedFirst;
                    LiveDataHolder owner = (LiveDataHolder) this.capturedSecond;
                    LifecycleOwner lifecycleOwner = (LifecycleOwner) obj;
                    // Assembles a new LeftButtonState from the presenter's fields and the captured
                    // holder. The lifecycle owner only feeds the transition provider, whose result
                    // becomes the state's playable, and the built state is returned.
                    SettingsHost3 host = (SettingsHost3) docScannerResultPresenter.host;
                    PlayableMapper playable = (PlayableMapper) ((ReferenceDispatcher) docScannerResultPresenter.transitionProvider).invoke(lifecycleOwner);
                    DownloadManagerActions downloads = (DownloadManagerActions) docScannerResultPresenter.dataSource;
                    ConfigSource provider = (ConfigSource) docScannerResultPresenter.provider;
                    ConfigField config = (ConfigField) provider.configGroup;
                    ConfigValue value = (ConfigValue) docScannerResultPresenter.listener;
                    LeftButtonState leftButtonState = new LeftButtonState((byte) 17, false);
                    leftButtonState.activity = host;
                    leftButtonState.playable = playable;
                    leftButtonState.owner = owner;
                    leftButtonState.downloads = downloads;
                    leftButtonState.config = config;
                    leftButtonState.value = value;
                    leftButtonState.source = provider;
                    InitHook.run();
                    return leftButtonState;
                case 19:
                    ProgressCallback progressCallback = (ProgressCallback) this.capturedFirst;
                    Slider slider = (Slider) this.capturedSecond;
                    long dragOffset = ((DragEvent) obj).offset;
                    // When reverse is set, the factor -1.0f flips the drag offset before
                    // computeOffset packs it.
                    long packed = TimeValue.computeOffset(slider.reverse ? -1.0f : 1.0f, dragOffset);
                    // The chosen 32-bit half holds raw float bits, so Float.intBitsToFloat
                    // restores the float. Masking with 4294967295L keeps only the low half before
                    // the int cast.
                    SliderOrientation orientation = slider.orientation;
                    SerializerFactoryC defaultStyle = SliderStyles.DEFAULT;
                    // the vertical component sits in the low 32 bits, the horizontal one in the high 32 bits
                    progressCallback.onProgressChanged(Float.intBitsToFloat((int) (orientation == SliderOrientation.Vertical ? packed & 4294967295L : packed >> 32)));
                    return Unit.INSTANCE;
                case 20:
                    ContactFormBinding contactFormBinding = (ContactFormBinding) this.capturedFirst;
                    Dialog dialog = (BookmarkEditDialog) this.capturedSecond;
                    Boolean visible = (Boolean) obj;
                    ViewGroup.LayoutParams layoutParams = ((ImageView) contactFormBinding.closeImage).getLayoutParams();
                    ViewGroup.MarginLayoutParams marginParams = layoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams : null;
                    // Only MarginLayoutParams carry a top margin; any other params type leaves the
                    // close icon as it is.
                    if (marginParams != null) {
                        marginParams.topMargin = dialog.getContext().getResources().getDimensionPixelSize(2131165565);
                    }
                    return Unit.INSTANCE;
                case 21:
                    LayoutInflater inflater = (LayoutInflater) this.capturedFirst;
                    SearchInputView searchInputView = (SearchInputView) this.capturedSecond;
                    SuggestItem suggest = (SuggestItem) obj;
                    // Inflated with attachToRoot false, so the container only supplies layout
                    // params, and the returned icon is not yet part of it.
                    ImageView iconView = (ImageView) inflater.inflate(2131624454, searchInputView.suggestionsContainer, false);
                    iconView.setImageDrawable(AudioLogger.resolveIcon(searchInputView.context, suggest.icon));
                    iconView.setContentDescription(iconView.getContext().getString(suggest.descriptionRes));
                    // The click listener captures both the input view and this suggestion.
                    ItemClickListener listener = new ItemClickListener((byte) 26);
                    listener.first = searchInputView;
                    listener.second = suggest;
                    InitHook.run();
                    iconView.setOnClickListener(listener);
                    return iconView;
                case 22:
                    BaseViewHolder2 baseViewHolder2 = (RecyclerHolder) this.capturedFirst;
                    ItemBinder itemBinder = (ItemBinder) this.capturedSecond;
                    SuggestItem boundItem = (SuggestItem) obj;
                    int position = baseViewHolder2.getBindingPosition();
                    // Position -1 is skipped, so only a holder with a real binding position
                    // triggers updateItemAt.
                    if (position != -1) {
                        itemBinder.adapter.updateItemAt(position);
                    }
                    return Unit.INSTANCE;
                case 23:
                    String sql = (String) this.capturedFirst;
                    ExactTimeJobDao exactTimeJobDao = (ExactTimeJobDao) this.capturedSecond;
                    // Runs the captured SQL text with no bound arguments. Its rows must expose the
                    // id, tag, time, actions and network_criterion columns, because each index is
                    // looked up by name before the loop.
                    ConnectionConfig cursor2 = ((DbConnection) obj).query(sql);
                    ArrayList jobs;
                    try {
                        int columnIndex = CursorUtils.getColumnIndex(cursor2, "id");
                        int columnIndex2 = CursorUtils.getColumnIndex(cursor2, "tag");
                        int columnIndex3 = CursorUtils.getColumnIndex(cursor2, "time");
                        int columnIndex4 = CursorUtils.getColumnIndex(cursor2, "actions");
                        int columnIndex5 = CursorUtils.getColumnIndex(cursor2, "network_criterion");
                        jobs = new ArrayList<>();
                        while (cursor2.moveToNext()) {
                            // The id is read as a long and narrowed to int, so 2147483648 becomes
                            // -2147483648. Tag and actions are decoded from JSON with the DAO's
                            // two serializers, and time is wrapped in an ExactTime.
                            int jobId = (int) cursor2.getLong(columnIndex);
                            String tagJson = cursor2.getString(columnIndex2);
                            AbstractJsonSerializer tagSerializer = (DefaultJsonSerializer) exactTimeJobDao.tagConverter.json;
                            JobAction jobAction = (JobAction) tagSerializer.decodeFromString(tagJson, JobAction.Companion.serializer());
                            long timeValue = cursor2.getLong(columnIndex3);
                            ExactTime exactTime = new ExactTime(timeValue);
                            String actionsJson = cursor2.getString(columnIndex4);
                            AbstractJsonSerializer actionsSerializer = (DefaultJsonSerializer) exactTimeJobDao.actionsConverter.json;
                            List actions = (List) actionsSerializer.decodeFromString(actionsJson, new JsonListSerializer(Action.Companion.serializer(), (byte) 0));
                            NetworkCriterion networkCriterion = ExactTimeJobDao.parseCriterion(cursor2.getString(columnIndex5));
                            jobs.add(new ExactTimeJob(jobId, jobAction, exactTime, actions, networkCriterion));
                        }
                    } finally {
                        // Closing in finally releases the cursor even when decoding throws, before
                        // the exception reaches rethrow.
                        cursor2.close();
                    }
                    return jobs;
                case 24:
                    ExactTimeJobDao exactTimeJobDao2 = (ExactTimeJobDao) this.capturedFirst;
                    ExactTime cutoff = (ExactTime) this.capturedSecond;
                    ConnectionConfig cursor4 = ((DbConnection) obj).query("SELECT * FROM exact_time_job WHERE time <= ?");
                    ArrayList jobs2;
                    try {
                        // The cutoff is converted to milliseconds by its unit, so value 2 in
                        // seconds would bind 2000. The query keeps rows whose time is at or before
                        // that cutoff.
                        cursor4.bindLong(1, cutoff.unit.toMillis(cutoff.value));
                        int columnIndex6 = CursorUtils.getColumnIndex(cursor4, "id");
                        int columnIndex7 = CursorUtils.getColumnIndex(cursor4, "tag");
                        int columnIndex8 = CursorUtils.getColumnIndex(cursor4, "time");
                        int columnIndex9 = CursorUtils.getColumnIndex(cursor4, "actions");
                        int columnIndex10 = CursorUtils.getColumnIndex(cursor4, "network_criterion");
                        jobs2 = new ArrayList<>();
                        while (cursor4.moveToNext()) {
                            // Each row is decoded exactly as in case 23.
                            int jobId2 = (int) cursor4.getLong(columnIndex6);
                            String tagJson2 = cursor4.getString(columnIndex7);
                            AbstractJsonSerializer tagSerializer2 = (DefaultJsonSerializer) exactTimeJobDao2.tagConverter.json;
                            JobAction jobAction2 = (JobAction) tagSerializer2.decodeFromString(tagJson2, JobAction.Companion.serializer());
                            long timeValue2 = cursor4.getLong(columnIndex8);
                            ExactTime exactTime2 = new ExactTime(timeValue2);
                            String actionsJson2 = cursor4.getString(columnIndex9);
                            AbstractJsonSerializer actionsSerializer2 = (DefaultJsonSerializer) exactTimeJobDao2.actionsConverter.json;
                            List actions2 = (List) actionsSerializer2.decodeFromString(actionsJson2, new JsonListSerializer(Action.Companion.serializer(), (byte) 0));
                            NetworkCriterion criterion2 = ExactTimeJobDao.parseCriterion(cursor4.getString(columnIndex10));
                            jobs2.add(new ExactTimeJob(jobId2, jobAction2, exactTime2, actions2, criterion2));
                        }
                    } finally {
                        cursor4.close();
                    }
                    return jobs2;
                case 25:
                    ExactTimeJobDao exactTimeJobDao3 = (ExactTimeJobDao) this.capturedFirst;
                    ExactTimeJob job3 = (ExactTimeJob) this.capturedSecond;
                    DbConnection dbConnection4 = (DbConnection) obj;
                    // Gives the captured job and the connection to the DAO's binder; case 17 does
                    // the same with a target holder's binder.
                    exactTimeJobDao3.binder.bind(dbConnection4, job3);
                    return Unit.INSTANCE;
                case 26:
                    DeviceProvider deviceProvider = (DeviceProvider) this.capturedFirst;
                    ItemEventListener itemEventListener = (ItemEventListener) this.capturedSecond;
                    UserAgentHolder userAgentHolder = (UserAgentHolder) obj;
                    Context safeContext = (Context) ((ContextHolder) deviceProvider.contextProvider.getValue()).context.getValue();
                    int timeoutMs = TimeUtils.DEFAULT_TIMEOUT;
                    // The version stays "?" when lookup fails, so a complete string is still
                    // built, with the Android release inserted after the version.
                    String versionName = "?";
                    try {
                        String strPackageName = safeContext.getPackageName();
                        versionName = safeContext.getPackageManager().getPackageInfo(strPackageName, 0).versionName;
                    } catch (PackageManager.NameNotFoundException e) {
                        // the version stays "?"
                    }
                    userAgentHolder.userAgent = TextUtils2.concat(
                            CommonUtils5.concatThree("com.yandex.music.sdk.implementation/", versionName, " (Linux;Android "),
                            Build.VERSION.RELEASE,
                            ") AndroidXMedia3/1.6.1");
                    // The listener is stored on the same holder as the new user-agent text.
                    userAgentHolder.listener = itemEventListener;
                    return Unit.INSTANCE;
                case 27:
                    Function2 function2 = (Function2) this.capturedFirst;
                    Key2 key2 = (Key2) this.capturedSecond;
                    Boolean flagValue = (Boolean) obj;
                    // Unboxing throws NullPointerException for a null argument, so function2 only
                    // receives a non-null flag with the captured key.
                    flagValue.booleanValue();
                    function2.invoke(key2, flagValue);
                    return Unit.INSTANCE;
                // Parses the text with NumberParser.parseFloatOrNull and passes the result to the
                // callback together with the captured float flag.
                case 28:
                    ((Function2) this.capturedFirst).invoke((FloatFlag) this.capturedSecond, NumberParser.parseFloatOrNull((String) obj));
                    return Unit.INSTANCE;
                // Reached for every caseId outside 0 to 28. toIntOrNull gives 42 for "42" and null
                // for "4.2" or "abc", and that value, null or not, goes to the callback with the
                // integer flag.
                default:
                    ((Function2) this.capturedFirst).invoke((IntFlag) this.capturedSecond, StringsKt.toIntOrNull((String) obj));
                    return Unit.INSTANCE;
            }
        } catch (Throwable throwable) {
            // Every Throwable, checked or unchecked, leaves invoke as the same object, with
            // nothing wrapped or logged.
            throw rethrow(throwable);
        }
    }

    // Rethrows checked exceptions without wrapping them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type parameter is unchecked and erased, so it never fails at run time
        // and the original throwable is thrown as-is. The method never returns; its
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
