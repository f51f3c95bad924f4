/*
 * Packs many small callbacks into one Function0: the caller fixes kind at construction, then fills
 * receiver and argument, and invoke() casts those two references to the types the chosen case
 * expects and runs that case's body. Most cases perform a side effect, such as registering a
 * listener, recoloring toolbar buttons or deleting database rows, and return Unit. A few return a
 * built object instead: a SharedPreferences, a composite item, a descriptor, a share request or a
 * merged map. Every kind value not listed, including negatives, falls into the default case. If
 * kind and the stored references disagree, the cast throws ClassCastException.
 */
package unnamed;

import android.animation.LayoutTransition;
import android.app.Application;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.ColorFilter;
import android.os.StrictMode;
import android.view.Choreographer;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.yandex.browser.YandexBrowserMainActivity;
import com.yandex.browser.alice.AliceSolverUiController;
import com.yandex.browser.toolbar.BottomNavigationTabCounter;
import com.yandex.div.core.view2.Div2View;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;
import java.util.WeakHashMap;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.yandex.searchplugin.lib.ntp.bottombar.BottomNavigationToolbar;
import ru.yandex.searchplugin.lib.ntp.bottombar.buttons.BottomNavigationButton;

/**
 * A Function0 whose body is chosen by {@link #kind}, working on the captured
 * receiver and argument references.
 */
public final class DispatchingFunction2 implements Function0 {
    /**
     * Chooses the case invoke() runs; it never changes after construction, while receiver and
     * argument stay null until assigned.
     */
    public final byte kind;
    /**
     * Typed as Object so one class can serve every case; each case casts it to its own expected
     * type.
     */
    public Object receiver;
    public Object argument;

    public DispatchingFunction2(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            // Adds the captured item to the captured playlist value.
            case 0: {
                PlaylistValue receiver = (PlaylistValue) this.receiver;
                PlaylistItem argument = (PlaylistItem) this.argument;
                receiver.addItem(argument);
                return Unit.INSTANCE;
            }
            // Attaches the component holder to the feature state.
            case 1: {
                FeatureState receiver = (FeatureState) this.receiver;
                ComponentHolder2 argument = (ComponentHolder2) this.argument;
                receiver.attach(argument);
                return Unit.INSTANCE;
            }
            // Registers the tab with the holder's tab collection.
            case 2: {
                TabSessionHolder this$0 = (TabSessionHolder) receiver;
                TabEventDispatcher2 tab = (TabEventDispatcher2) argument;
                this$0.tabs.register(tab);
                return Unit.INSTANCE;
            }
            case 3: {
                SolverHolder holder = (SolverHolder) this.receiver;
                PlaybackSession2 session = (PlaybackSession2) this.argument;
                // The controller may be null; the session is then not added, and the call still
                // returns Unit without error.
                AliceSolverUiController solverController = (AliceSolverUiController) holder.controller;
                if (solverController != null) {
                    solverController.listeners.add(session);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                // Adds the float dispatcher to the listeners of the group holder's state.
                GroupHolder this$0 = (GroupHolder) receiver;
                FloatDispatcher onFramesCountFinishedListener = (FloatDispatcher) argument;
                this$0.state.listeners.add(onFramesCountFinishedListener);
                return Unit.INSTANCE;
            }
            case 5: {
                // The argument is passed on uncast, as any Object.
                ConfigurableSource this$0 = (ConfigurableSource) receiver;
                Object identity = argument;
                this$0.register(identity);
                return Unit.INSTANCE;
            }
            case 6: {
                // Stops this observer from receiving change notifications from the captured
                // content resolver.
                ContentResolver receiver = (ContentResolver) this.receiver;
                ContentChangeObserver observer = (ContentChangeObserver) this.argument;
                receiver.unregisterContentObserver(observer);
                return Unit.INSTANCE;
            }
            case 7: {
                OutlineDrawNode this$0 = (OutlineDrawNode) receiver;
                OutlineSource it = (OutlineSource) argument;
                // Replaces the stored outline with one built from the current draw size, layout
                // direction and the source itself.
                this$0.outline = this$0.shape.createOutline_Pq9zytI(it.drawContext.getSize(), it.getLayoutDirection(), it);
                return Unit.INSTANCE;
            }
            case 8: {
                LambdaDispatcher6 dispatcher = (LambdaDispatcher6) this.receiver;
                SessionComponents sessionComponents = (AppUpdateController) this.argument;
                // The dispatcher runs first, so the session is finished only after the dispatcher
                // returns without throwing.
                dispatcher.invoke();
                sessionComponents.session.finish();
                return Unit.INSTANCE;
            }
            case 9: {
                BottomNavigationToolbar this$0 = (BottomNavigationToolbar) receiver;
                ToolbarColorProvider colorProvider = (ToolbarColorProvider) argument;
                int defaultState = BottomNavigationToolbar.DEFAULT_STATE;
                // One filter, resolved from the toolbar's context, is applied to every button
                // below so their icons match.
                ColorFilter filter = colorProvider.resolveFilter(this$0.getContext());

                this$0.homeButton.setIconColorFilter(filter);

                // Entries that are null are skipped instead of failing.
                for (BottomNavigationButton button : new BottomNavigationButton[]{this$0.bottomSheetButton, this$0.tabButton, this$0.cornerButton, this$0.tabListButton}) {
                    if (button != null) {
                        button.setIconColorFilter(filter);
                    }
                }
                if (this$0.aliceButton != null) {
                    // The coral flag key depends on compactMode: with compactMode true only
                    // coral_icon_on_ntp is read, with false only coral_icon_on_tab; when that flag
                    // is on, the Alice button gets the disabled-icon filter.
                    if ((this$0.compactMode && FeatureFlags3.getBooleanWithDefault(FeatureFlags.store, "coral_icon_on_ntp", false))
                            || (!this$0.compactMode && FeatureFlags3.getBooleanWithDefault(FeatureFlags.store, "coral_icon_on_tab", false))) {
                        this$0.aliceButton.setDisabledIconFilter(colorProvider.resolveDisabledFilter(this$0.getContext(), false));
                    } else if (ThemeChecker.INSTANCE.isEnabled()) {
                        this$0.aliceButton.setIconColorFilter(filter);
                    } else if (ThemeModes.isActive()) {
                        this$0.aliceButton.setDisabledIconFilter(colorProvider.resolveDisabledFilter(this$0.getContext(), false));
                    }
                }
                if (this$0.tabCounter != null) {
                    // The same resolved color goes to both the counter's text and icon, and
                    // refresh() runs only after all three fields are set.
                    int textColorRes = colorProvider.getTextColorRes();
                    BottomNavigationTabCounter counter = this$0.tabCounter;
                    int color = ContextCompat.getColor(this$0.getContext(), textColorRes);
                    counter.iconFilter = filter;
                    counter.textColor = color;
                    counter.iconColor = color;
                    counter.refresh();
                }
                StateRegistry profileHolderResource = this$0.profileHolder;
                // The profile holder is optional and is updated only when present.
                if (profileHolderResource != null) {
                    profileHolderResource.applyFilter(filter);
                }
                return Unit.INSTANCE;
            }
            case 10: {
                // Unlike most cases this returns the clids SharedPreferences itself, after filling
                // the holder's brand id as a side effect.
                Context context = (Application) this.receiver;
                ClidsHolder receiver = (ClidsHolder) this.argument;
                // Mode 0 is Context.MODE_PRIVATE.
                SharedPreferences providedClids = context.getApplicationContext().getSharedPreferences("clids", 0);
                // Disk reads are allowed for the lookup only; the finally block restores the
                // previous policy even if reading throws.
                StrictMode.ThreadPolicy prevPolicy = StrictMode.allowThreadDiskReads();
                try {
                    String brandIdFromProvider = providedClids.getString("brand_id", "");
                    String brandId = context.getString(2132084418);
                    // A non-empty stored brand_id wins; otherwise the resource string is used
                    // unless it is empty or the call with "$" returns true. Example: stored "" and
                    // resource "" gives null.
                    receiver.brandId = brandIdFromProvider.length() > 0 ? brandIdFromProvider : ((brandId.length() > 0 && !kotlin.text.b.s(brandId, "$", false)) ? brandId : null);
                } finally {
                    StrictMode.setThreadPolicy(prevPolicy);
                }
                return providedClids;
            }
            case 11: {
                Reference2 this$0 = (Reference2) receiver;
                Binding binding = (Binding) argument;
                ParseLogger parseLogger = (ParseLogger) binding.logger;
                DivViewStore viewStore = (DivViewStore) binding.store;
                Object item;
                // With no reference only the view-data item is returned; otherwise the referenced
                // source comes first in a composite, ahead of a new view-data item.
                if (this$0 == null) {
                    item = new ViewDataItem(viewStore, parseLogger);
                } else {
                    item = new CompositeItem(new ItemSource[]{(ItemSource) this$0.get(), new ViewDataItem(viewStore, parseLogger)});
                }
                return item;
            }
            case 12: {
                IslandState receiver = (IslandState) this.receiver;
                IslandState receiver2 = (IslandState) this.argument;
                IslandContent content = (IslandContent) receiver.value;
                // Returns the argument state's value, cast to ActionResult2.
                return (ActionResult2) receiver2.requireValue();
            }
            case 13: {
                IslandHostHolder this$0 = (IslandHostHolder) receiver;
                IslandFactory components = (IslandFactory) argument;
                ResultWrapper2 presenterProvider = new ResultWrapper2(this$0);
                IslandConfig config = this$0.config;
                // Experimental configs use the experiment factory, enabled when the host state or
                // the config reports enabled; other configs build a dialog from layout, header,
                // body and footer.
                return config.experimental ? ((ExperimentFactory) components.experimentFactories.get()).create(config,
                        (this$0.host.state.enabled
                                ? true
                                : config.isEnabled()), presenterProvider) :
                        DialogFactory.create(components.dependencies,
                                config.layout,
                                config.header,
                                config.body,
                                config.footer,
                                presenterProvider,
                                0x60);
            }
            case 14: {
                kotlinx.coroutines.CoroutineScope this$0 = (kotlinx.coroutines.CoroutineScope) receiver;
                Function0 function = (Function0) argument;
                // Wraps the function in a CoroutineAction and hands it to Coroutines.launch on the
                // captured scope.
                Coroutines.launch(this$0, null, null, new CoroutineAction(function, null, (byte) 1), 0x3);
                return Unit.INSTANCE;
            }
            case 15: {
                Function0 this$0 = (Function0) receiver;
                Action receiver = (Action) argument;
                // The main function always runs first; a callback then runs only when the action
                // is an ActionProvider and its callback is non-null.
                this$0.invoke();
                if (receiver instanceof ActionProvider) {
                    Function0 callback = ((ActionProvider) receiver).getCallback();
                    if (callback != null) {
                        callback.invoke();
                    }
                }
                return Unit.INSTANCE;
            }
            case 16: {
                SearchLibEventHub this$0 = (SearchLibEventHub) receiver;
                CacheEntry strongRef = ((CacheOwner) this.argument).cache;
                // The bridge is replaced on every call with one wrapping the cache in a fresh
                // IslandState, then paired with the existing component.
                IslandState someRef = new IslandState(strongRef);
                this$0.bridge = new ListenerBridge(someRef);
                CustomTabComponent2 body = (CustomTabComponent2) this$0.component;
                ListenerBridge bridge = (ListenerBridge) this$0.bridge;
                ComponentResult componentResult = new ComponentResult();
                componentResult.component = body;
                componentResult.bridge = bridge;
                Logger8.trace();
                return componentResult;
            }
            case 17: {
                ListenerHolder this$0 = (ListenerHolder) receiver;
                // Forwards the event to the holder's callback, cast to Function1.
                Event event = (Event) argument;
                ((Function1) this$0.callback).invoke(event);
                return Unit.INSTANCE;
            }
            case 18: {
                File receiver = (File) this.receiver;
                CrashReporter receiver2 = (CrashReporter) this.argument;
                try {
                    // Only a SecurityException from clearing is caught and reported; any other
                    // exception still propagates to the caller.
                    DiskCache.clearAll(receiver);
                } catch (SecurityException e) {
                    String lineInfo = "No line info";
                    String fileInfo = "No file info";
                    StackInfo stackInfo = StackInfo.EMPTY;
                    Integer lineNumberValue = null;
                    // Report attributes: the exception message, the exception itself and the
                    // directory path being cleared.
                    Pair[] pairArr = new Pair[3];
                    ServiceEvent component1 = ServiceEvent.ACTION_SERVICE_REQUEST_ERROR;
                    pairArr[0] = new Pair<>("description", e.getMessage());
                    pairArr[1] = new Pair<>("cause", e);
                    String path = receiver.getPath();
                    pairArr[2] = new Pair<>("directory", path);
                    Lazy2 mapOf = PairUtils.mapOf(pairArr);
                    DefaultPathSegments segments = DefaultPathSegments.INSTANCE;
                    ConstantProvider provider = receiver2.config().kind;
                    // Stack lookup is switched off, so the default stack info is reported.
                    if (Boolean.FALSE) {
                        StackTraceElement stackElement = (StackTraceElement) Messages.getStackElement(0);
                        if (stackElement != null) {
                            String classFileName = stackElement.getFileName();
                            if (classFileName != null) {
                                fileInfo = classFileName;
                            }
                            String methodName = stackElement.getMethodName();
                            int lineNumber = stackElement.getLineNumber();
                            Integer boxedLineNumber = lineNumber;
                            if (lineNumber > 0) {
                                lineNumberValue = boxedLineNumber;
                            }
                            if (lineNumberValue != null) {
                                String lineText = lineNumberValue.toString();
                                if (lineText != null) {
                                    lineInfo = lineText;
                                }
                            }
                            stackInfo = new StackInfo(fileInfo, methodName, lineInfo);
                        }
                    }
                    Lazy2 map2 = PairUtils.mapOf(new Pair<>("errorType", "DiskCaching.ClearAllFiles.Failed"));
                    Severity severity2 = Severity.ERROR;
                    // The errorType entry is merged into the attribute map so the report carries
                    // all four entries.
                    Lazy2 mapPair = PairUtils.merge(mapOf, map2);
                    String fileName = stackInfo.fileName;
                    String line = stackInfo.lineNumber;
                    // Reported at ERROR severity, after which the case still returns Unit.
                    receiver2.report(severity2, "Failed to clear all cache files", mapPair, segments, fileName, stackInfo.methodName, line);
                }
                return Unit.INSTANCE;
            }
            case 19: {
                Div2View this$0 = (Div2View) receiver;
                Cancellable cancellable = (Cancellable) argument;
                this$0.p.add(cancellable);
                return Unit.INSTANCE;
            }
            case 20: {
                View.OnClickListener receiver = (View.OnClickListener) this.receiver;
                View argument4 = (View) this.argument;
                // Calls the listener directly with the captured view, without any actual touch
                // event.
                receiver.onClick(argument4);
                return Unit.INSTANCE;
            }
            case 21: {
                AnimationHolder this$0 = (AnimationHolder) receiver;
                ConfigHolder configOutput = (ConfigHolder) argument;
                // Copies the current animations setting from the config into the holder.
                this$0.setAnimationsEnabled$div(configOutput.animations.get());
                return Unit.INSTANCE;
            }
            case 22: {
                YandexBrowserMainActivity this$0 = (YandexBrowserMainActivity) receiver;
                ConfigRef configRef = (ConfigRef) argument;
                Builder builder = ToolbarBuilders.create(this$0);
                // Configured items go into the builder first, so the CorePlugin and the toolbar
                // module are added after all of them.
                for (Item item : (Iterable<Item>) configRef.get()) {
                    ((ArrayList) builder.items).add(item);
                }

                io.noties.markwon.core.CorePlugin afterTextRenderer = io.noties.markwon.core.CorePlugin.create();
                // The plugin is marked as having an explicit movement method before it is added.
                afterTextRenderer.hasExplicitMovementMethod(true);
                builder.addItem(afterTextRenderer);
                builder.addItem(ToolbarModule.create());
                return builder.build();
            }
            case 23: {
                ArrayList itemsId = (ArrayList) this.receiver;
                CardStateStore this$0 = (CardStateStore) this.argument;
                // One "?" per id lets each id bind as a separate SQL argument: three ids give NOT
                // IN (?,?,?), deleting every card state whose card_id is not among them.
                int size = itemsId.size();
                String[] placeholders = new String[size];
                for (int i = 0; i < size; i++) {
                    placeholders[i] = "?";
                }
                String sql = "DELETE FROM div_card_states WHERE card_id NOT IN (%s)";
                Object[] args = {ArrayJoiner.join(placeholders, ",", null, null, null, 0x3E)};
                // The ids are passed in list order, matching the placeholders one to one.
                CardStateStore.execute(this$0.database.rawQuery(String.format(sql, Arrays.copyOf(args, 1)),
                        (String[]) itemsId.toArray(new String[0])));
                return Unit.INSTANCE;
            }
            case 24: {
                Holder this$0 = (Holder) receiver;
                Listener listener = (Listener) argument;
                // The listener is dropped from both pending and bindings; the timeout report fires
                // only when bindings still held it.
                this$0.pending.remove(listener);
                WeakHashMap map = this$0.bindings;
                if (map.remove(listener) != null) {
                    String lineInfo = "No line info";
                    String fileInfo = "No file info";
                    StackInfo stackInfo = StackInfo.EMPTY;
                    Integer lineNumberValue = null;
                    CrashReporter receiver = this$0.reporter;
                    ServiceEvent component1 = ServiceEvent.ACTION_SERVICE_REQUEST_ERROR;
                    Pair<String, Object> timeout = new Pair<>("timeout", Long.valueOf(1000L));
                    Lazy2 mapOf = PairUtils.mapOf(timeout);
                    DefaultPathSegments segments = DefaultPathSegments.INSTANCE;
                    ConstantProvider provider = receiver.config().kind;
                    // Stack lookup is switched off, so the default stack info is reported.
                    if (Boolean.FALSE) {
                        StackTraceElement stackElement = (StackTraceElement) Messages.getStackElement(0);
                        if (stackElement != null) {
                            String classFileName = stackElement.getFileName();
                            if (classFileName != null) {
                                fileInfo = classFileName;
                            }
                            String methodName = stackElement.getMethodName();
                            int lineNumber = stackElement.getLineNumber();
                            Integer boxedLineNumber = lineNumber;
                            if (lineNumber > 0) {
                                lineNumberValue = boxedLineNumber;
                            }
                            if (lineNumberValue != null) {
                                String lineText = lineNumberValue.toString();
                                if (lineText != null) {
                                    lineInfo = lineText;
                                }
                            }
                            stackInfo = new StackInfo(fileInfo, methodName, lineInfo);
                        }
                    }
                    Lazy2 map2 = PairUtils.mapOf(new Pair<>("errorType", "Divkit.BindingCoordination.Error"));
                    Severity severity2 = Severity.WARNING;
                    Lazy2 mapPair = PairUtils.merge(mapOf, map2);
                    String fileName = stackInfo.fileName;
                    String line = stackInfo.lineNumber;
                    receiver.report(severity2, "Binding timeout reached. Forcing release to avoid a container stuck in placeholder mode.", mapPair, segments, fileName, stackInfo.methodName, line);
                    // Release waits until no bindings remain, so one timed-out listener does not
                    // release while others are still bound.
                    if (map.isEmpty()) {
                        this$0.release();
                    }
                }
                return Unit.INSTANCE;
            }
            case 25: {
                Dependency2 this$0 = (Dependency2) receiver;
                FrameListener listener = (FrameListener) argument;
                // Defers the work to a frame callback carrying this owner and the listener, posted
                // to the current thread's Choreographer.
                Choreographer choreographer = Choreographer.getInstance();
                PostedFrameCallback frameCallback = new PostedFrameCallback((byte) 1);
                frameCallback.owner = this$0;
                frameCallback.pair = listener;
                Logger8.trace();
                choreographer.postFrameCallback(frameCallback);
                return Unit.INSTANCE;
            }
            case 26: {
                EnumTypeSerializer this$0 = (EnumTypeSerializer) receiver;
                String serialName = (String) argument;
                EnumTypeDescriptor enumDescriptor = (EnumTypeDescriptor) this$0.descriptor;
                // A descriptor already held by the serializer is returned as is; otherwise one is
                // built named serialName, with one element per enum constant, in array order,
                // using name().
                if (enumDescriptor != null) {
                    return enumDescriptor;
                }
                Enum[] values = (Enum[]) this$0.values;
                EnumTypeDescriptor descriptor = new EnumTypeDescriptor(serialName, values.length);
                for (Enum<?> entry : values) {
                    descriptor.addElement(entry.name(), false);
                }
                return descriptor;
            }
            case 27: {
                View child = (View) this.receiver;
                SessionManager sessionManager = (SessionManager) this.argument;
                LayoutHolder layoutHolder = sessionManager.layoutHolder;
                LayoutTransition layoutTransition = layoutHolder.transition;
                // Type 2, LayoutTransition.APPEARING, is off only while the child is inserted at
                // index 0, then turned back on, so just this insertion skips that animation.
                layoutTransition.disableTransitionType(2);
                layoutHolder.getContainer().addView(child, 0);
                layoutTransition.enableTransitionType(2);
                return Unit.INSTANCE;
            }
            case 28: {
                Preconditions2 this$0 = (Preconditions2) receiver;
                ShareData shareData = (ShareData) argument;
                // Each call creates a new share request from the captured preconditions and share
                // data.
                return new ShareRequest(this$0, shareData);
            }
            default: {
                MetricsHolder this$0 = (MetricsHolder) receiver;
                Map tags = (Map) argument;
                // Merges the default tags with the given tags; how duplicate keys resolve is up to
                // MapUtils.merge.
                return MapUtils.merge((Map) this$0.defaultTags.getValue(), tags);
            }
        }
    }
}
