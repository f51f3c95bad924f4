/*
 * Runs one of thirty small tasks, chosen by taskId, as a Kotlin Function0, with each task reading
 * its input from the shared payload field. Callers must set payload to the type the chosen case
 * casts it to before calling invoke, or the cast throws ClassCastException. The tasks include
 * building a map of tablet keyboard layouts, opening preferences, sending a RemoteAction's
 * PendingIntent, inflating a popup menu, building labels for item counts and assembling a cached
 * worker scheduler. Any throwable raised by a case leaves invoke unchanged through
 * rethrowUnchecked.
 */
package unnamed;

import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.app.RemoteAction;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.ComponentActivity;

import com.yandex.smartcamera.bottomsheet.behavior.AutoscrollBehavior;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;

public final class ActionDispatcher7 implements Function0 {
	/**
	 * Input of the chosen task, typed only as Object and cast inside each case, so its runtime
	 * type must match taskId.
	 */
	public Object payload;
	/**
	 * Fixed at construction and selects the branch in invoke; any value outside 0 to 28 falls into
	 * the default branch, which restarts a voice session.
	 */
	public final byte taskId;

	public ActionDispatcher7(byte b) {
		this.taskId = b;
	}

	@Override
	public final Object invoke() {
		try {
			switch (taskId) {
				case 0:
					TabletLayoutProvider provider = (TabletLayoutProvider) payload;
					// Builds a map from language keys to tablet layouts; a layout that
					// layoutSource cannot find just leaves its keys out, so the result may be
					// empty.
					LayoutMapBuilder builder = ListFactory.newBuilder();
					LayoutSource layoutSource = provider.layoutSource;
					KeyboardLayout russianLayout = layoutSource.findLayout("ru:east_slavic_tablet");
					if (russianLayout != null) {
						// The same Russian layout object is registered under two keys.
						provider.putLayout(builder, "ru", russianLayout);
						provider.putLayout(builder, "ru:east_slavic_extra_cyrillic", russianLayout);
					}
					KeyboardLayout englishLayout = layoutSource.findLayout("en:qwerty_tablet");
					if (englishLayout != null) {
						provider.putLayout(builder, "en", englishLayout);
					}
					KeyboardLayout latinLayout = layoutSource.findLayout("unklat:qwerty_tablet");
					if (latinLayout != null) {
						provider.putLayout(builder, "unklat", latinLayout);
					}
					return ListFactory.build(builder);
				case 1:
					TapToSearchPrefsHolder prefsHolder = (TapToSearchPrefsHolder) payload;
					// Mode 0 is Context.MODE_PRIVATE.
					return prefsHolder.context.getSharedPreferences("SmartCameraTapToSearchPrefs", 0);
				case 2:
					ComponentActivity componentActivity = ((ActivityHolder) payload).activity;
					return new ItemList5Holder(componentActivity);
				case 3:
					ScanSearchState searchState = (ScanSearchState) payload;
					// The pending result is cleared first, then scan, search query and intent are
					// reset in that order; this task always returns Boolean.TRUE.
					searchState.pendingResult = null;
					ScanUtils.resetScan(searchState);
					SearchBarHelper.clearQuery(searchState);
					IntentHelper.refreshIntent(searchState);
					return Boolean.TRUE;
				case 4:
					PendingIntent actionIntent = ((RemoteAction) payload).getActionIntent();
					// From API 34 the intent is sent with an options bundle built from
					// ActivityOptions.makeBasic(); older releases send it with no options. A
					// CanceledException is logged under the TextClassification tag and swallowed,
					// so the task still returns Unit.
					if (Build.VERSION.SDK_INT >= 34) {
						try {
							actionIntent.send(PendingIntentOptions.withBackgroundStart(ActivityOptions.makeBasic()).toBundle());
						} catch (PendingIntent.CanceledException e) {
							String str = "error sending pendingIntent: " + actionIntent + " error: " + e;
							Log.e("TextClassification", str);
						}
					} else {
						// A cancelled intent is only logged here as well.
						try {
							actionIntent.send();
						} catch (PendingIntent.CanceledException e) {
							String str = "error sending pendingIntent: " + actionIntent + " error: " + e;
							Log.e("TextClassification", str);
						}
					}
					return Unit.INSTANCE;
				case 5:
					NodeBase node = (StatefulNode) payload;
					boolean attached = node.attached;
					// A detached node gets StateDefaults.EMPTY without resolveState being called.
					return attached ? UiHelpers4.resolveState(node) : StateDefaults.EMPTY;
				// Clears the scroll target held by the adapter's delegate, which must be an
				// AutoscrollBehavior or the cast fails.
				case 6:
					((AutoscrollBehavior) ((CallbackAdapter) payload).delegate).scrollTarget = null;
					return Unit.INSTANCE;
				case 7:
					((SheetController) payload).dismiss();
					return Unit.INSTANCE;
				case 8:
					SelectionHandleState handleState = (SelectionHandleState) payload;
					// The handle position is computed only when forceShow is set or the current
					// pointer mode is Touch; any other mode yields the fixed packed value below.
					if (handleState.forceShow || ((PointerMode) ((ValueSource) handleState.manager.inputModeState).getValue()) == PointerMode.Touch) {
						return PackedRect.box(PositionMath.handlePosition(handleState.layout, handleState.manager, handleState.isStart, ((OffsetHolder) ((ValueSource) handleState.offsetState).getValue()).packed));
					}
					// both packed coordinates are NaN
					return PackedRect.box(9205357640488583168L);
				case 9:
					return PackedInt.box(((IntSource) payload).current());
				case 10:
					PlaybackController controller = ((PlayerScreen) payload).playback;
					// Clears the callback, then stops and releases the controller, in that order.
					controller.setCallback(null);
					controller.stop();
					controller.release();
					return Unit.INSTANCE;
				case 11:
					SourceModel model = (SourceModel) payload;
					// Returns the DeferredAction, built with byte 26 and holding the model,
					// without running it.
					DeferredAction action = new DeferredAction((byte) 26);
					action.source = model;
					Logger8.mark();
					return action;
				case 12:
					// Calls the holder's factory on every invocation; nothing is cached here.
					return (AnalyticsLogger) ((LazyFactoryHolder) payload).factory.invoke();
				case 13:
					((RefreshTask) payload).refresh();
					return Unit.INSTANCE;
				case 14:
					((ActionCallback) payload).invoke();
					return Unit.INSTANCE;
				case 15:
					// The view is looked up in rootView on each call; findViewById gives null if
					// the id is not in that tree.
					return (TextView) ((TitledScreen) payload).rootView.findViewById(2131433499);
				case 16:
					AutofillToggleItem autofillToggleItem = (AutofillToggleItem) payload;
					// Passes the inverted flag, so an unchecked item asks for true; checked itself
					// is not changed here.
					autofillToggleItem.onToggle.invoke(!autofillToggleItem.checked);
					return Unit.INSTANCE;
				case 17:
					TokenStore tokenStore = (TokenStore) payload;
					ProfileAccountManager profileAccountManager = (ProfileAccountManager) tokenStore.e;
					// Builds the popup menu: it inflates the layout with no parent, may set a
					// focus chain on the filtered children, and attaches five click listeners,
					// numbered 0 to 4, that share tokenStore as owner. Each clicked view is reset
					// to the unselected style.
					ContextMenuPopup popup = new ContextMenuPopup((ContextThemeWrapper) profileAccountManager.c, null, 0);
					popup.setOutsideTouchable(true);
					View inflate = LayoutInflater.from((ContextThemeWrapper) profileAccountManager.c).inflate(2131624803, (ViewGroup) null);
					ViewGroup viewGroup = (ViewGroup) inflate.findViewById(2131428393);
					StylerConfig stylerConfig = SelectionStyler.config;
					List children = SequenceHelpers.toList(SequenceHelpers.filter(new ViewGroupSequence(viewGroup), new ViewFilter((byte) 1)));
					// With fewer than two filtered children no focus chain is set, so
					// children.get(1) is read only when it exists.
					if (children.size() >= 2) {
						View view = (View) CollectionsKt.S(children);
						ViewTagStore.setFocusChain(viewGroup, new FocusChain(view, (View) children.get(1), (View) CollectionsKt.b0(children), (View) StringFormat.getOrNull(2, children)));
					}
					TextView textView = (TextView) inflate.findViewById(2131428397);
					MenuClickListener firstListener = new MenuClickListener((byte) 0);
					firstListener.owner = tokenStore;
					Logger8.mark();
					textView.setOnClickListener(firstListener);
					SelectionStyler.setSelectedStyle((TextView) inflate.findViewById(2131428397), false);
					TextView textView2 = (TextView) inflate.findViewById(2131428396);
					MenuClickListener secondListener = new MenuClickListener((byte) 1);
					secondListener.owner = tokenStore;
					Logger8.mark();
					textView2.setOnClickListener(secondListener);
					SelectionStyler.setSelectedStyle((TextView) inflate.findViewById(2131428396), false);
					TextView textView3 = (TextView) inflate.findViewById(2131428398);
					MenuClickListener thirdListener = new MenuClickListener((byte) 2);
					thirdListener.owner = tokenStore;
					Logger8.mark();
					textView3.setOnClickListener(thirdListener);
					SelectionStyler.setSelectedStyle((TextView) inflate.findViewById(2131428398), false);
					TextView textView4 = (TextView) inflate.findViewById(2131428392);
					MenuClickListener fourthListener = new MenuClickListener((byte) 3);
					fourthListener.owner = tokenStore;
					Logger8.mark();
					textView4.setOnClickListener(fourthListener);
					SelectionStyler.setSelectedStyle((TextView) inflate.findViewById(2131428392), false);
					LinearLayout linearLayout = (LinearLayout) inflate.findViewById(2131428395);
					MenuClickListener layoutListener = new MenuClickListener((byte) 4);
					layoutListener.owner = tokenStore;
					Logger8.mark();
					linearLayout.setOnClickListener(layoutListener);
					SelectionStyler.setSelectedStyle((LinearLayout) inflate.findViewById(2131428395), false);
					popup.setContentView(inflate);
					return popup;
				case 18:
					((ViewPositionWatcher) payload).refresh(true);
					return Unit.INSTANCE;
				case 19:
					ObservableItemList items = ((StateListHolder) ((Connection) payload).a).items;
					ArrayList arrayList = new ArrayList();
					Iterator entryIterator = items.iterator();
					while (((ListIteratorBase) entryIterator).hasNext()) {
						EntryInfo entryInfo = ((EntryWrapper) ((ListIteratorImpl) entryIterator).next()).entry;
						String name = entryInfo.name;
						// A name is kept only when the entry has a non-null source and the name
						// itself is non-null; other entries are skipped.
						if (!(entryInfo.source != null)) {
							name = null;
						}
						if (name != null) {
							arrayList.add(name);
						}
					}
					return CollectionsKt.K0(arrayList);
				case 20:
					ViewModelOwner owner = (ViewModelOwner) payload;
					DeferredSites deferred = owner.pendingSites;
					ArrayList sites = null;
					if (deferred != null) {
						List list = (List) deferred.value;
						// When the deferred value is not ready, runBlocking blocks the calling
						// thread until the SuspendTask produces the list.
						if (list == null) {
							list = (List) BuildersKt.runBlocking(kotlin.coroutines.h.a, new SuspendTask(deferred, null, (byte) 25));
						}
						sites = new ArrayList();
						Iterator siteIterator = list.iterator();
						while (siteIterator.hasNext()) {
							TopSite topSite = (TopSite) siteIterator.next();
							// Each top site becomes an unpinned speed-dial site marked as coming
							// from top sites, keeping its url, title and highlighted flag.
							sites.add(new SpeedDialSite(topSite.url, topSite.title, PinState.UNPINNED, SiteSource.TOP_SITE, topSite.highlighted, 368));
						}
						// pendingSites is cleared after conversion, so a later call takes the else
						// branch.
						owner.pendingSites = null;
					} else {
						Checks.failState("Required value was null.");
					}
					return sites;
				case 21:
					DataHolder dataHolder = (DataHolder) payload;
					SelectionSummary summary = (SelectionSummary) dataHolder.data;
					Context context = (Context) dataHolder.extra;
					ItemCounts counts = summary.counts;
					int groupCount = summary.groupCount;
					int sourceCount = summary.sourceCount;
					List labels = new ArrayList();
					int images = counts.images;
					int others = counts.others;
					int documents = counts.documents;
					int videos = counts.videos;
					if (images != 0) {
						// Images and documents use a different plural resource when the selection
						// has exactly one source and one group.
						labels.add(context.getResources().getQuantityString(sourceCount == 1 && groupCount == 1 ? 2131951683 : 2131951684, images, Integer.valueOf(images)));
					}
					if (videos != 0) {
						labels.add(context.getResources().getQuantityString(2131951688, videos, Integer.valueOf(videos)));
					}
					if (documents != 0) {
						labels.add(context.getResources().getQuantityString(sourceCount == 1 && groupCount == 1 ? 2131951685 : 2131951686, documents, Integer.valueOf(documents)));
					}
					// Items in the others category are counted only when FeatureChecks.isEnabled
					// returns true.
					if (others != 0 && FeatureChecks.isEnabled()) {
						labels.add(context.getResources().getQuantityString(2131951687, others, Integer.valueOf(others)));
					}
					// When exactly one label was built, the first of images, videos, documents and
					// others whose count is 1 replaces it with a fixed string. For example,
					// images=1 with every other count 0 gives the single-image string, while
					// images=2 keeps the plural label. All counts 0 gives an empty list.
					if (labels.size() == 1) {
						if (images == 1) {
							labels = Collections.singletonList(context.getString(2132095578));
						} else if (videos == 1) {
							labels = Collections.singletonList(context.getString(2132095621));
						} else if (documents == 1) {
							labels = Collections.singletonList(context.getString(2132095597));
						} else if (others == 1) {
							labels = Collections.singletonList(context.getString(2132095612));
						}
					}
					return labels;
				case 22:
					return PositionMath.viewBounds((View) ((ViewRef) payload).view);
				case 23:
					CallbackRegistryOwner registryOwner = (CallbackRegistryOwner) payload;
					Handler handler = registryOwner.handler;
					ListenerGroup listeners = registryOwner.listeners;
					// The new registry shares the owner's handler and listener group and gets
					// fresh, empty, insertion-ordered pending and active maps.
					CallbackRegistry registry = new CallbackRegistry();
					registry.handler = handler;
					registry.listeners = listeners;
					registry.pending = new LinkedHashMap();
					registry.active = new LinkedHashMap();
					Logger8.mark();
					return registry;
				case 24:
					LazyComputation computation = (LazyComputation) payload;
					int mode = LazyComputation.MODE;
					return computation.compute();
				case 25:
					PanelFragment panelFragment = (PanelFragment) payload;
					Session activeSession = panelFragment.getSession();
					// The session is closed only if one is open; dismissPanel and updateState run
					// either way, in that order.
					if (activeSession != null) {
						activeSession.close();
					}
					panelFragment.dismissPanel();
					panelFragment.updateState();
					return Unit.INSTANCE;
				case 26:
					DisplayReport report = (DisplayReport) payload;
					LinkedHashMap params = ExperimentRegistry.copyToLinkedMap(report.params);
					// The put goes to a fresh copy, so the map returned by copyToLinkedMap is not
					// changed; an existing displays key is overwritten.
					LinkedHashMap result = new LinkedHashMap(params);
					result.put("displays", report.displays);
					return result;
				case 27:
					((IdProvider) payload).generator.getClass();
					return new UUID(0L, 0L).toString();
				case 28:
					WorkerDependencies deps = (WorkerDependencies) payload;
					// Builds a CachedWorkerScheduler from an empty concurrent task cache and a
					// scheduler wired with the seven dependencies, with lastRunTime starting at
					// -1L.
					TaskCache cache = new TaskCache();
					cache.entries = new ConcurrentHashMap();
					Logger8.mark();
					NetworkClient client = deps.client;
					AppInfo appInfo = deps.appInfo;
					WorkerStore store = deps.store;
					PermissionChecker permissions = deps.permissions;
					ConnectivityMonitor connectivity = deps.connectivity;
					PowerState power = deps.power;
					TaskLogger logger = deps.logger;
					WorkerScheduler scheduler = new WorkerScheduler();
					scheduler.client = client;
					scheduler.appInfo = appInfo;
					scheduler.store = store;
					scheduler.permissions = permissions;
					scheduler.connectivity = connectivity;
					scheduler.power = power;
					scheduler.logger = logger;
					scheduler.lastRunTime = -1L;
					Logger8.mark();
					CachedWorkerScheduler cachedScheduler = new CachedWorkerScheduler();
					cachedScheduler.cache = cache;
					cachedScheduler.scheduler = scheduler;
					Logger8.mark();
					return cachedScheduler;
				default:
					VoiceSession voiceSession = (VoiceSession) payload;
					// The pending job is cleared before the engine restarts.
					voiceSession.pendingJob = null;
					((VoiceEngine) voiceSession.engine).restart();
					return Unit.INSTANCE;
			}
		} catch (Throwable th) {
			throw rethrowUnchecked(th);
		}
	}

	// rethrows checked exceptions without declaring them
	private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
		// The cast to T is erased at runtime, so the original throwable is thrown as is; the
		// RuntimeException return type only lets callers write throw in front of the call.
		throw (T) thrown;
	}
}
