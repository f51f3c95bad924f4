/*
 * Implements a single Kotlin Function1 whose invoke() switches on a byte kind to run one of many
 * unrelated actions. Each action reads its captured objects from the untyped fields first, second
 * and third and casts them to the types that branch expects. Callers create an instance with a
 * kind, fill the fields, then pass it to code that calls invoke with one argument. Most branches
 * return Unit, but a few return a built object, a transformed item, a lambda or null. Kinds 13 and
 * 16 to 28 delegate to private helpers that read the same fields, and any kind outside 0 to 28
 * runs the default list-diff branch.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.recyclerview.widget.RecyclerView;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.Charsets;
import kotlinx.coroutines.CoroutineScopeKt;

import okhttp3.OkHttpClient;

import ru.yandex.video.m3.data.DecoderData;
import ru.yandex.video.m3.data.PlaybackStats;
import ru.yandex.video.m3.data.VideoType;

/**
 * The field values must match the casts of the branch chosen by kind. A mismatch shows up only as
 * a ClassCastException when invoke runs, not when the fields are assigned.
 */
public final class MultiStepLambda implements Function1 {
	
	// Selects which captured action invoke() runs.
	public final byte kind;

	/**
	 * First captured value, cast according to kind: for example, a FeedPager for kind 0 and a
	 * SelectionManager for kind 16.
	 */
	public Object first;

	/**
	 * Second captured value, cast according to kind. Kinds 14 and 15 keep their SelectionManager
	 * here rather than in first.
	 */
	public Object second;

	/**
	 * Third captured value, cast according to kind. For kind 12 it is the MutableFlag into which
	 * that branch writes its IME-action and tab results.
	 */
	public Object third;

	/**
	 * Leaves first, second and third null. The creator must assign every field the chosen kind
	 * reads before invoke is called, as the kind-3 branch does for the kind-4 instance it builds.
	 */
	public MultiStepLambda(byte kind) {
		this.kind = kind;
	}
	
	/**
	 * The only typed constructor. It fixes kind 3 and stores the dispatcher, cache value and
	 * initializer in the order that the kind-3 branch casts them back.
	 */
	public MultiStepLambda(CallbackDispatcher10 callbackDispatcher10, CacheValue cacheValue, ComponentInitializer view) {
		this((byte) 3);
		first = callbackDispatcher10;
		second = cacheValue;
		third = view;
	}
	
	@Override
	public Object invoke(Object o1) {
		// Each case casts first, second and third to its own types. Block cases either return from
		// inside or fall out of the switch to the final Unit return below.
		switch (this.kind) {
			case 0 -> {
				FeedPager this$0 = (FeedPager) first;
				String $feedId = (String) second;
				Function1 $onRequestNextPageError = (Function1) third;

				// The listener is read before the error callback runs, so the listener notified is
				// the one set when the failure arrived.
				FeedListener feedListener = this$0.listener;
				// The failure value goes to the caller's error callback first; only then is the
				// failed feed id reported to the listener.
				$onRequestNextPageError.invoke(o1);
				feedListener.onPageFailed($feedId);

				return Unit.INSTANCE;
			}
			case 1 -> {
				AudioPlayerFactory this$0 = (AudioPlayerFactory) first;
				PcmProcessor[] $audioProcessors = (PcmProcessor[]) second;
				AudioSinkSource $audioSink = (AudioSinkSource) third;

				// The argument is a player builder that has not been built yet. Every assignment
				// below is preceded by a check on buildCalled, so this branch must run before the
				// builder is built.
				PlayerBuilder newInstance = (PlayerBuilder) o1;

				// Arrays.copyOf makes a new array of the same length, so later element replacement
				// in the captured array does not reach the renderers factory.
				PcmProcessor[] audioProcessors = Arrays.copyOf($audioProcessors, $audioProcessors.length);
				ProcessorRenderersFactory dynamicSink = new ProcessorRenderersFactory();
				dynamicSink.owner = this$0;
				dynamicSink.processors = audioProcessors;
				Logger6.publish();

				StateCheck.require(!newInstance.buildCalled);
				// The renderers factory is not set directly but wrapped in a kind-2 SupplierLambda
				// that holds it in first.
				SupplierLambda renderersSupplier = new SupplierLambda((byte) 2);
				renderersSupplier.first = dynamicSink;
				Logger6.publish();
				newInstance.renderersFactory = renderersSupplier;

				// The looper comes from a Kotlin Lazy, which returns the same Looper instance on
				// every call, so every player configured here gets that same looper.
				Looper looper = (Looper) PlayerLooper.lazyLooper.getValue();
				StateCheck.require(!newInstance.buildCalled);
				newInstance.looper = looper;

				StateCheck.require(!newInstance.buildCalled);
				// The captured audio sink source is wrapped in a kind-5 SupplierLambda and
				// installed as the builder's audio sink factory.
				SupplierLambda sinkSupplier = new SupplierLambda((byte) 5);
				sinkSupplier.first = $audioSink;
				Logger6.publish();
				newInstance.audioSinkFactory = sinkSupplier;

				StateCheck.require(!newInstance.buildCalled);
				newInstance.featureEnabled = false;
				StateCheck.require(!newInstance.buildCalled);
				// The release timeout is fixed at 4500 milliseconds for every builder configured
				// by this branch.
				newInstance.releaseTimeoutMs = 4500L;

				return Unit.INSTANCE;
			}
			case 2 -> {
				// The captured order differs from the cast order: the Context is in first, the URL
				// string in second and the provider in third.
				Context $context = (Context) first;
				ClientProvider this$0 = (ClientProvider) third;
				String $getPostEngagementCaskApiUrl = (String) second;

				// The argument is a module scope; each get call looks a module up by its class key
				// and casts it, so all three modules must be registered there.
				ModuleScope userLocationModule = (ModuleScope) o1;

				AuthModule authModule = (AuthModule) userLocationModule.get(ClassKeys.of(AuthModule.class));
				DatabasePathInfo databasePathInfo = (DatabasePathInfo) userLocationModule.get(ClassKeys.of(DatabasePathInfo.class));
				MessageDigestHasher messageDigestHasher = MessageDigestHasher.INSTANCE;
				AppInfoModule appInfoModule = (AppInfoModule) userLocationModule.get(ClassKeys.of(AppInfoModule.class));

				// The provider's client is handed, together with the URL, to the kind-26 listener
				// lambda that fills in the settings.
				OkHttpClient cronetOkHttpClient = (OkHttpClient) this$0.provide(new SharedState(null, null, 53)).client;

				OkHttpClient okHttpClient = authModule.okHttpClient;

				ListenerLambda builder = new ListenerLambda((byte) 26);
				builder.second = $getPostEngagementCaskApiUrl;
				builder.first = cronetOkHttpClient;

				Logger6.publish();

				Context context2 = $context.getApplicationContext();
				PlayerSettings settings = new PlayerSettings();
				Logger6.publish();
				// Applying the builder lambda to a fresh PlayerSettings is what populates the
				// settings fields that are read right after this call.
				builder.invoke(settings);
				Context applicationContext = context2.getApplicationContext();
				String projectName = settings.projectName;
				// When the settings leave the project name null, a fixed default name is used for
				// the init params, request factory and browser config.
				if (projectName == null) {
					projectName = "AndroidPlayer";
				}
				ArrayList featureFlags = settings.featureFlags;
				ApiKeys derivedXApiKeys = settings.derivedApiKeys;
				ApiKeys devDerivedXApiKeys = settings.devApiKeys;
				LogSaver logSaver = settings.logSaver;
				OkHttpClient defaultOkHttpClientForTests = settings.testClient;
				ApiKeys partnerDerivedXApiKeys;
				KeyVersion kmsKeyVersion = DefaultKeys.VERSION;
				KeyVersion kmsKeyVersion2 = ApiKeySet.DEFAULT_VERSION;
				// When dev keys are set, a third key set copies their primary and secondary keys
				// and adds a fixed perf path. Without dev keys that slot stays null.
				if (devDerivedXApiKeys != null) {
					String k1 = devDerivedXApiKeys.secondary;
					String k2 = devDerivedXApiKeys.primary;
					partnerDerivedXApiKeys = new ApiKeys();
					ApiKeys perfKeys = partnerDerivedXApiKeys;
					perfKeys.primary = k2;
					perfKeys.secondary = k1;
					perfKeys.path = "/v2/perf";

					Logger6.publish();
				} else {
					partnerDerivedXApiKeys = null;
				}
				// The main, dev and derived key sets are combined into one ApiKeySet. Its keys
				// drive the manifest prefetch, and its versions are read below.
				ApiKeySet apiKeySet = ApiKeySets.build(derivedXApiKeys, devDerivedXApiKeys, partnerDerivedXApiKeys, 16);

				KeyVersion kmsKeyVersion3 = apiKeySet.keyVersion;
				// This key version is used only by the posts request. A null version falls back to
				// the default key version.
				if (kmsKeyVersion3 == null) {
					kmsKeyVersion3 = DefaultKeys.VERSION;
				}
				ClockSource instantSource = new ClockSource(0);
				// The manifest URL is built once from a new clock source. It is reused to load the
				// manifest and is captured by the kind-17 init-request lambda.
				String manifestUrl = new UrlBuilder(instantSource).build("MAN");

				Context applicationContext2 = applicationContext.getApplicationContext();
				ThreadFactory defaultThreadFactory = Executors.defaultThreadFactory();
				ThreadFactoryLambda threadFactory = new ThreadFactoryLambda((byte) 3);
				threadFactory.first = defaultThreadFactory;
				Logger6.publish();
				// A cached thread pool has no upper bound on threads. Its threads come from the
				// default factory wrapped in a kind-3 lambda, and the same executor goes into both
				// the init params and the player init.
				ExecutorService newCachedThreadPool = Executors.newCachedThreadPool(threadFactory);

				Authorization authorization = Authorization.provider.from(applicationContext2);
				// A client injected through the settings is used for prefetching when present.
				// Otherwise a plain new OkHttpClient is used.
				OkHttpClient okHttpClient2 = defaultOkHttpClientForTests == null ? new OkHttpClient() : defaultOkHttpClientForTests;

				// The prefetch call runs before the manifest is loaded on the next line.
				Manifests.prefetch(applicationContext2, apiKeySet.keys, okHttpClient2);

				Manifest featuresFromManifest = Manifests.load(ManifestSources.DEFAULT, manifestUrl);
				// The key set's primary version takes precedence. When it is null, the version
				// from the loaded manifest's config is used. This value feeds the client-config
				// lambda, the init params and the playlists API.
				KeyVersion kmsKeyVersion4 = apiKeySet.primaryVersion;
				if (kmsKeyVersion4 == null) {
					kmsKeyVersion4 = featuresFromManifest.config.keyVersion;
				}
				// Each numeric feature id becomes its decimal string; for example, ids 3 and 17
				// become "3" and "17". The list's initial capacity comes from Sizes.orDefault,
				// with 10 passed as the default.
				Iterable iterable = (Iterable) featuresFromManifest.featureIds;
				ArrayList collection = new ArrayList<>(Sizes.orDefault(iterable, 10));
				for (Number number : (Iterable<Number>) iterable) {
					collection.add(String.valueOf(number.intValue()));
				}
				List featureFlagsSorted;
				// When the settings carry feature flags, they and the converted manifest ids go
				// through CollectionsKt.n0 and then M. Otherwise only the manifest ids go through
				// M.
				if (featureFlags != null) {
					featureFlagsSorted = CollectionsKt.M(CollectionsKt.n0(featureFlags, collection));
				} else {
					featureFlagsSorted = CollectionsKt.M(collection);
				}
				// The API client starts from the auth module's client, while the logs client
				// starts from the injected test client or a fresh one. All of them are configured
				// against the manifest config.
				OkHttpClient newClientForApi = HttpClients.configure(okHttpClient, applicationContext2, featuresFromManifest.config, false);
				OkHttpClient newClientForLogs;
				// An injected test client is configured only. The fresh client in the other branch
				// also gets the authorization interceptor.
				if (defaultOkHttpClientForTests != null) {
					newClientForLogs = HttpClients.configure(defaultOkHttpClientForTests, applicationContext2, featuresFromManifest.config, false);
				} else {
					newClientForLogs = new OkHttpClient();
					newClientForLogs = HttpClients.configure(newClientForLogs, applicationContext2, featuresFromManifest.config, false);
					newClientForLogs = HttpClients.withAuth(newClientForLogs, authorization.interceptor());
				}
				// On both paths the logs client is wrapped once more. This wrapped client is used
				// by the client-config lambda, the init params, the subscription and the playlists
				// API.
				newClientForLogs = ClientWrappers.wrap(newClientForLogs);
				FileSource fileDataSoruce = FileSource.DEFAULT;
				EmptyParams empty = ParamSets.EMPTY;
				// A kind-25 lambda captures the manifest, the logs client, the key version and the
				// project name for the request factory.
				ClientConfigLambda builder2 = new ClientConfigLambda((byte) 25);
				builder2.first = featuresFromManifest;
				builder2.second = newClientForLogs;
				builder2.third = kmsKeyVersion4;
				builder2.fourth = projectName;
				Logger6.publish();
				RequestFactory youtubeFactory = RequestFactories.create(fileDataSoruce, empty, featureFlagsSorted, null, builder2);
				UrlLambda initRequestLambda = new UrlLambda((byte) 17);
				initRequestLambda.first = manifestUrl;
				Logger6.publish();
				// RequestInfo supplies the session id, which is reused by the user provider, the
				// browser config and the player init. It also supplies the cache provider handed
				// to the promos mediator.
				RequestInfo requestInfo = RequestInfos.create(applicationContext2, youtubeFactory, initRequestLambda);
				// The value is read from a shared counter and the counter is then advanced, so
				// successive inits built here get successive instance ids, such as 0 and then 1.
				int packageVersion = Counters.nextId.getAndIncrement();
				InitParams initParams = new InitParams();
				initParams.context = applicationContext2;
				initParams.client = newClientForLogs;
				initParams.executor = newCachedThreadPool;
				initParams.instanceId = packageVersion;
				initParams.manifest = featuresFromManifest;
				initParams.keyVersion = kmsKeyVersion4;
				initParams.projectName = projectName;
				initParams.requestInfo = requestInfo;
				initParams.featureFlags = featureFlags;
				initParams.logSaver = logSaver;
				Logger6.publish();

				Object uaapiUrl = PostsRequest.baseUrl;
				String token = authorization.session().token;
				String url = authorization.userId();
				AuthHeader initPostsHeader = new AuthHeader(token, url, 22);
				PostsRequest getLiveGoogleUserPostsRequest = new PostsRequest(initPostsHeader, kmsKeyVersion3, true, 32);
				// The subscription goes through an authorized copy of the logs client. Its data,
				// together with the session-based user provider, builds the analytics reporter.
				OkHttpClient authorizedClient = HttpClients.withAuth(newClientForLogs, authorization.interceptor());
				Subscription liveGoogleUserSubscription = new ServiceBuilder(authorizedClient).subscribe(getLiveGoogleUserPostsRequest);
				SubscriptionData userSubscriptionData = liveGoogleUserSubscription.data();

				String packageVersion2 = requestInfo.sessionId;
				UserProvider userProvider = new UserProvider(packageVersion2, null);
				AnalyticsReporter likeAnalyticsReporter = new AnalyticsReporter(newClientForApi, userSubscriptionData, userProvider);

				ClockSource clock = new ClockSource(0);
				InteractProxy interactProxy = new InteractProxy(authorization, clock);

				ApiDispatchers apiDispatchers = ApiDispatcherSets.DEFAULT;

				ManifestConfig experimentsConfig = featuresFromManifest.config;

				// The playlists API receives the logs client, the authorization, the chosen key
				// version and several limits and toggles taken from the manifest config.
				PlaylistsApi playlistsApi = new PlaylistsApi(newClientForLogs, null, apiDispatchers, authorization, null, kmsKeyVersion4,
						experimentsConfig.limits, experimentsConfig.retries, experimentsConfig.primaryToggle, experimentsConfig.keyVersion,
						experimentsConfig.secondaryToggle, experimentsConfig.tertiaryToggle, experimentsConfig.debugToggle, 16);

				String packageVersion3 = requestInfo.sessionId;

				String userId = authorization.userId();
				// An absent user id is stored in the browser config as an empty string rather than
				// null.
				String str2 = userId == null ? "" : userId;
				List featureIds = featuresFromManifest.featureIds;
				String accessToken = authorization.session().token;
				AuthSession session = authorization.session();
				// The browser config holds the session id, user id, project name, feature ids,
				// token, session and a linked map built from the default parameter values.
				LinkedHashMap defaultParams = MapCopies.linked(ParamSets.defaults.values);

				BrowserConfig browserConfig = new BrowserConfig();
				browserConfig.sessionId = packageVersion3;
				browserConfig.userId = str2;
				browserConfig.projectName = projectName;
				browserConfig.featureIds = featureIds;
				browserConfig.accessToken = accessToken;
				browserConfig.session = session;
				browserConfig.params = defaultParams;

				Logger6.publish();
				PlayerCacheProvider playerCacheProvider = requestInfo.cacheProvider;
				RootJob rootJob = Jobs.supervisor();
				MainDispatcher dispatcher = MainDispatcher.INSTANCE;
				// The scope's context is the result of kotlin.coroutines.e.a on the root job and
				// the IO dispatcher, plus a context element keyed by ErrorHandlerKey.
				CoroutineContext plus = kotlin.coroutines.e.a(rootJob, DispatcherHolder.io);
				ErrorHandlerKey continuationInterceptor = ErrorHandlerKey.INSTANCE;
				Scope coroutineScope = CoroutineScopeKt.CoroutineScope(plus.plus(new ContextElement(continuationInterceptor, (byte) 5)));
				PromosMediator promosViewModelsMediator = new PromosMediator();
				promosViewModelsMediator.config = browserConfig;
				promosViewModelsMediator.cacheProvider = playerCacheProvider;
				promosViewModelsMediator.api = playlistsApi;
				promosViewModelsMediator.scope = coroutineScope;
				Logger6.publish();

				// The metrica manager starts with its atomic flag set to false and holds the
				// promos mediator.
				MetricaManager appMetricaManagerMock = new MetricaManager();
				appMetricaManagerMock.mediator = promosViewModelsMediator;
				appMetricaManagerMock.flag = new AtomicFlag(false);

				Logger6.publish();

				String sessionUuid = requestInfo.sessionId;

				PlayerInit playerInit = new PlayerInit();
				playerInit.sessionId = sessionUuid;
				playerInit.reporter = likeAnalyticsReporter;
				playerInit.interactProxy = interactProxy;
				playerInit.params = initParams;
				playerInit.executor = newCachedThreadPool;
				playerInit.metrica = appMetricaManagerMock;

				// A kind-28 lambda captures the subscription and a new empty HashSet. It is stored
				// in the player init.
				SubscriptionLambda subscriptionLambda = new SubscriptionLambda((byte) 28);
				subscriptionLambda.first = liveGoogleUserSubscription;
				subscriptionLambda.second = new HashSet<>();
				Logger6.publish();
				playerInit.subscriptionLambda = subscriptionLambda;

				Logger6.publish();

				// Before returning, this branch reports a stream-session event built from the
				// experiments store.
				ExperimentsStore store = (ExperimentsStore) appInfoModule.experiments.store;
				EventReporter events = store.events();
				ParamsBuilder params = new ParamsBuilder(450);
				// The cast assumes the store's setting holds a Boolean state value. The session id
				// is added next to it.
				params.putBoolean("allowPreheatWithoutCrossfade", (Boolean) ((SettingValue) store.setting).state.value);
				params.putString("sessionId", sessionUuid);
				LinkedHashMap built = params.build();
				// Each ParamValue is unwrapped to its raw value. The builder's key order is kept
				// in a LinkedHashMap created with the capacity MapFactory gives for the entry
				// count.
				int capacity = MapFactory.capacityFor(built.size());
				LinkedHashMap linkedHashMap = new LinkedHashMap<>(capacity);
				for (Map.Entry entry : (Set<Map.Entry>) built.entrySet()) {
					Object that = entry.getKey();
					linkedHashMap.put(that, ((ParamValue) entry.getValue()).getValue());
				}
				events.report("PLAYER_STRM_SESSION", linkedHashMap);

				// This branch returns the assembled PlayerInit instead of Unit.
				return playerInit;
			}
			case 3 -> {
				CallbackDispatcher10 $getListener = (CallbackDispatcher10) first;
				CacheValue this$0 = (CacheValue) second;
				ComponentInitializer $initializer = (ComponentInitializer) third;

				// The clicked view becomes the popup anchor and is also captured by the kind-4
				// action built below.
				View textView = (View) o1;

				// The captured getter runs before any popup state is touched.
				$getListener.invoke();

				SharedState state = this$0.state;

				// A kind-13 listener lambda captures the cache value and the initializer. Both the
				// kind-4 action and the kind-14 lambda reuse it.
				ListenerLambda builder2 = new ListenerLambda((byte) 13);
				builder2.second = this$0;
				builder2.first = $initializer;

				Logger6.publish();

				// Three options are built, once, day and forever, each pairing a duration with a
				// string-resource title. The array order is the order of the options list.
				MuteDuration once = MuteDuration.ONCE;
				TextRes onceTitle = new TextRes(2132086702);
				OnceOption once2 = new OnceOption();
				once2.duration = once;
				once2.title = onceTitle;

				Logger6.publish();

				MuteDuration day = MuteDuration.DAY;
				TextRes dayTitle = new TextRes(2132086700);
				DayOption day2 = new DayOption();
				day2.duration = day;
				day2.title = dayTitle;

				Logger6.publish();

				MuteDuration forever = MuteDuration.FOREVER;
				TextRes foreverTitle = new TextRes(2132086701);
				ForeverOption button2 = new ForeverOption();
				button2.duration = forever;
				button2.title = foreverTitle;

				Logger6.publish();

				List options = Lists.of(new DurationOption[]{once2, day2, button2});
				ListLambda timesModel = new ListLambda((byte) 3);
				timesModel.first = options;

				Logger6.publish();

				DropDirection gravity = DropDirection.DROP_UP;
				PopupAlign align = PopupAlign.CENTER;
				// The popup context is the shared state's base, which the cast requires to be a
				// ThemedContext.
				ThemedContext context = (ThemedContext) state.base;
				int horizontalOffset = context.getResources().getDimensionPixelOffset(2131170418);
				int verticalOffset = context.getResources().getDimensionPixelOffset(2131166710);
				// The popup drops upward and is centered, with its horizontal and vertical offsets
				// read from dimension resources.
				PopupParams popupMenuParams = new PopupParams(horizontalOffset, verticalOffset, gravity, align, 8);

				// Whether the popup is enabled comes from the feature toggle held in the state's
				// source.
				boolean enabledMs = ((FeatureToggle) state.source).isEnabled();
				StateCallback stateCallback = new StateCallback((byte) 11);
				stateCallback.first = state;

				Logger6.publish();
				ComponentInitializer initializer = new ComponentInitializer((byte) 8);
				initializer.first = state;

				Logger6.publish();
				// The kind-4 handler is another instance of this class. It captures the anchor
				// view, the state and the shared listener lambda.
				MultiStepLambda mql = new MultiStepLambda((byte) 4);
				mql.first = textView;
				mql.second = state;
				mql.third = builder2;

				Logger6.publish();

				ListenerLambda builder3 = new ListenerLambda((byte) 14);
				builder3.second = options;
				builder3.first = builder2;

				Logger6.publish();
				MenuPopup popup = new MenuPopup(context, timesModel, popupMenuParams, enabledMs, stateCallback, initializer, mql, builder3);
				// The popup is stored in state.current before it is shown. The kind-4 branch
				// clears that field again.
				state.current = popup;
				popup.showAt(textView);

				return Unit.INSTANCE;
			}
			case 4 -> {
				View $action = (View) first;
				SharedState this$0 = (SharedState) second;
				ListenerLambda $getListener = (ListenerLambda) third;

				View view = (View) o1;
				// The anchor is deactivated and the popup reference is cleared before the listener
				// is notified with null.
				$action.setActivated(false);
				this$0.current = null;
				$getListener.invoke(null);
				// A menu event is tracked only when the analytics holder currently has an
				// observer.
				Analytics observer = (Analytics) ((AnalyticsHolder) this$0.store).ref.value;
				if (observer != null) {
					observer.trackMenu(MenuEvent.SLOW_VIDEO_NOTIFICATION_MENU);
				}

				return Unit.INSTANCE;
			}
			case 5 -> {
				View $selectedView = (View) first;
				Rect $viewFrame = (Rect) second;
				ListScroller this$0 = (ListScroller) third;

				// The integer argument is passed to scrollTo together with the view and its top
				// edge.
				int bottomOfListAfterRemove = (Integer) o1;
				// The captured Rect is overwritten on every call. It first gets the view's own
				// drawing rect, then offsetDescendantRectToMyCoords turns that rect into
				// container-frame coordinates, so its top is measured within the container.
				$selectedView.getDrawingRect($viewFrame);
				this$0.host.getContainerFrame().offsetDescendantRectToMyCoords($selectedView, $viewFrame);
				this$0.scrollTo($selectedView, bottomOfListAfterRemove, $viewFrame.top);

				return Unit.INSTANCE;
			}
			case 6 -> {
				VolumeController this$0 = (VolumeController) first;
				ExoPlayer $player = (ExoPlayer) second;
				PlayerListener $listener = (PlayerListener) third;

				// The throwable is only the trigger. The volume state is reset with 1.0f and the
				// listener is removed, so it stops receiving this player's callbacks.
				Throwable e = (Throwable) o1;
				((VolumeState) this$0).apply(null, 1.0f);
				$player.removeListener($listener);

				return Unit.INSTANCE;
			}
			case 7 -> {
				Object $node = first;
				Function1 $getChildren = (Function1) third;
				TreeSearch this$0 = (TreeSearch) second;

				// A neighbor is searched only when a node was captured and the children getter
				// returns non-null children for the input.
				Object it = o1;
				if ($node != null) {
					Object children = $getChildren.invoke(it);
					Object neighbor = children != null ? this$0.find(children, $node) : null;
					if (neighbor != null) return neighbor;
				}
				// Nothing found: hand the input back unchanged.
				return it;
			}
			case 8 -> {
				SwitcherController this$0 = (SwitcherController) first;
				SwitcherModel $switcherModel = (SwitcherModel) second;
				Function1 $onItemClickListener = (Function1) third;

				View switcherView = (View) o1;
				// The popup drops downward and is aligned to the end, with two offsets read from
				// dimension resources.
				ThemedContext context = this$0.context;
				Resources resources = context.getResources();
				int horizontalOffset = resources.getDimensionPixelSize(2131170759);
				int verticalOffset = resources.getDimensionPixelSize(2131170756);

				DropDirection gravity = DropDirection.DROP_DOWN;
				PopupAlign align = PopupAlign.END;
				PopupParams popupMenuParams = new PopupParams(verticalOffset, horizontalOffset, gravity, align, 0);

				Collection trailingItems = Collections.singletonList(null);

				// CollectionsKt.n0 receives all SwitcherModel values and a one-element list
				// holding null. The result serves as the items for both the adapter and the popup
				// menu.
				ArrayList switcherModelItems = CollectionsKt.n0(ArrayConversions.toList(SwitcherModel.VALUES), trailingItems);

				AdapterLambda adapter = new AdapterLambda((byte) 26);
				adapter.first = switcherModelItems;
				adapter.second = $switcherModel;
				adapter.third = this$0;
				Logger6.publish();

				ClickLambda listener = new ClickLambda((byte) 9);
				listener.first = $onItemClickListener;

				Logger6.publish();
				SwitcherPopupMenu switcherPopupMenu = new SwitcherPopupMenu();
				switcherPopupMenu.items = switcherModelItems;
				switcherPopupMenu.model = $switcherModel;
				switcherPopupMenu.listener = listener;

				Logger6.publish();

				boolean enabledMs = this$0.toggle.isEnabled();
				PlayerContainer playerContainer = this$0.container;
				// The height callback is a function reference to the container's getRealHeight,
				// and the item-click callback is a reference to the popup menu's
				// onSwitcherItemClick.
				IntGetterRef heightGetter = new IntGetterRef(0, playerContainer, PlayerContainer.class, "getRealHeight", "getRealHeight()I", 0, (byte) 4);
				ItemClickRef itemClick = new ItemClickRef(1, switcherPopupMenu, SwitcherPopupMenu.class, "onSwitcherItemClick", "onSwitcherItemClick(I)Z", 0, (byte) 29);
				// Two no-op lambdas fill the remaining callback slots of the popup.
				NoOpLambda firstNoOp = new NoOpLambda((byte) 4);
				NoOpLambda secondNoOp = new NoOpLambda((byte) 5);

				MenuPopup popup = new MenuPopup(context, adapter, popupMenuParams, enabledMs, heightGetter, firstNoOp, secondNoOp, itemClick);
				popup.showAt(switcherView);

				return Unit.INSTANCE;
			}
			case 9 -> {
				PlayerMenu this$0 = (PlayerMenu) first;
				MenuDecorator $decorator = (MenuDecorator) second;
				InterfaceTheme $interfaceTheme = (InterfaceTheme) third;

				MenuStyle it = (MenuStyle) o1;
				// One menu color tints the title, the forward button filter and the decorator.
				// Under dynamic theming it also tints the top and bottom views.
				int menuColor = MenuStyle.menuColor(it);

				MenuBinding viewHolder = this$0.binding;

				ViewTint.tintText((TextView) viewHolder.title, menuColor);

				ImageView forward10Button = (ImageView) viewHolder.forwardButton;
				forward10Button.setColorFilter(ViewTint.colorFilter(menuColor, forward10Button));
				// The forward button's background resource is one of two drawables, chosen by the
				// alt-background flag.
				forward10Button.setBackgroundResource(it.usesAltBackground() ? 2131237995 : 2131237994);

				View divider = viewHolder.divider;
				int dividerColor;
				// Under dynamic theming the divider color comes from the style. Otherwise one of
				// two fixed color resources is chosen by the alt-colors flag.
				if (Theming.isDynamic()) {
					dividerColor = MenuStyle.dividerColor(it);
				} else {
					if (it.usesAltColors()) {
						dividerColor = 2131103390;
					} else {
						dividerColor = 2131103391;
					}
				}
				ViewTint.tintBackground(dividerColor, divider);

				View icon = viewHolder.icon;
				int iconColor;
				// The icon color ignores dynamic theming and depends only on the alt-colors flag.
				if (it.usesAltColors()) {
					iconColor = 2131101233;
				} else {
					iconColor = 2131103388;
				}
				ViewTint.tintBackground(iconColor, icon);

				$decorator.setTint(menuColor);
				if (Theming.isDynamic()) {
					for (Iterator iterator = ViewLists.of(new View[]{$decorator.topView(), $decorator.bottomView()}).iterator(); iterator.hasNext();) {
						View view = (View) iterator.next();
						ViewTint.tintBackground(menuColor, view);
					}
				}

				// The root background always takes the theme palette's background color, whatever
				// the style.
				$decorator.getRoot().setBackgroundColor($interfaceTheme.palette().background);

				return Unit.INSTANCE;
			}
			case 10 -> {
				MutableFlag forceEmit = (MutableFlag) first;
				RangeItem $originalFlow = (RangeItem) second;
				DatesInfo $defaultValue = (DatesInfo) third;

				RangeItem it = (RangeItem) o1;

				RangeItem result;
				// An item is replaced only while the flag is set, its payload is a DatesInfo and
				// its start and end equal the original's. The replacement keeps that range and
				// carries the default value, or a DatesInfo built from zero and null arguments
				// when no default was captured.
				if (forceEmit.value) {
					Object defaultDatesInfoVM = it.payload;
					int endDay = it.end;
					int startDay = it.start;
					if (defaultDatesInfoVM instanceof DatesInfo) {
						if (startDay == $originalFlow.start && endDay == $originalFlow.end) {
							result = new RangeItem(startDay, endDay, $defaultValue == null ? new DatesInfo(0, 0, null, null, null, null, null, 0, null, null, null, 0, null, null, 0xFFFF) : $defaultValue);
						} else {
							result = it;
						}
					} else {
						result = it;
					}
				} else {
					result = it;
				}

				// The flag is updated after the decision, so it records whether this item equalled
				// the original. For example, if the original arrives and the next item has the
				// same range but a new DatesInfo, the next item is replaced.
				forceEmit.value = $originalFlow.equals(it);

				return result;
			}
			case 11 -> {
				TextStateFactory async = (TextStateFactory) first;
				TextCallback $onCompetitionClicked = (TextCallback) second;
				MutableRef state = (MutableRef) third;

				List tabNames = (List) o1;
				// The text value is built from the tab names every time. The observer stored in
				// the ref sees it only when set, and the click callback always receives it.
				TextObserver observer = (TextObserver) state.value;
				TextValue liveInfo = async.build(tabNames);
				if (observer != null) {
					observer.onChanged(null, liveInfo);
				}
				$onCompetitionClicked.invoke(liveInfo);
				return Unit.INSTANCE;
			}
			case 12 -> {
				EditCommand this$0 = (EditCommand) first;
				EditorController this$21 = (EditorController) second;
				MutableFlag futureClick = (MutableFlag) third;

				TextEditor textViewEditor = (TextEditor) o1;

				// The dispatch is on the command's ordinal, so reordering the EditCommand
				// constants changes which action runs. Arrow cases never fall through to the next
				// case.
				switch (this$0.ordinal()) {
					// With text present, a collapsed selection moves one step left. A range
					// instead collapses to its visual left edge: the end in right-to-left text and
					// the start otherwise. Case 1 mirrors this.
					case 0 -> {
						textViewEditor.pending.anchor = null;

						if (textViewEditor.text.text.length() > 0) {
							if (TextRanges.isCollapsed(textViewEditor.selection)) {
								textViewEditor.moveLeft();
							} else if (textViewEditor.isRtl()) {
								int i = TextRanges.end(textViewEditor.selection);
								textViewEditor.setSelection(i, i);
							} else {
								int i = TextRanges.start(textViewEditor.selection);
								textViewEditor.setSelection(i, i);
							}
						}
					}
					case 1 -> {
						textViewEditor.pending.anchor = null;

						if (textViewEditor.text.text.length() > 0) {
							if (TextRanges.isCollapsed(textViewEditor.selection)) {
								textViewEditor.moveRight();
							} else if (textViewEditor.isRtl()) {
								int i = TextRanges.start(textViewEditor.selection);
								textViewEditor.setSelection(i, i);
							} else {
								int i = TextRanges.end(textViewEditor.selection);
								textViewEditor.setSelection(i, i);
							}
						}
					}
					// In right-to-left text the next word offset is used here, otherwise the
					// previous one. A null offset leaves the selection untouched. Case 3 swaps the
					// two.
					case 2 -> {
						PendingMove requests = textViewEditor.pending;
						requests.anchor = null;
						String text = textViewEditor.text.text;
						if (text.length() > 0) {
							if (textViewEditor.isRtl()) {
								requests.anchor = null;
								if (text.length() > 0) {
									Number proxyInputConnection = textViewEditor.nextWordOffset();
									if (proxyInputConnection != null) {
										int v = proxyInputConnection.intValue();
										textViewEditor.setSelection(v, v);
									}
								}
							} else {
								requests.anchor = null;
								if (text.length() > 0) {
									Number proxyInputConnection = textViewEditor.previousWordOffset();
									if (proxyInputConnection != null) {
										int v = proxyInputConnection.intValue();
										textViewEditor.setSelection(v, v);
									}
								}
							}
						}
					}
					case 3 -> {
						PendingMove requests = textViewEditor.pending;
						requests.anchor = null;
						TextContent value = textViewEditor.text;
						String text = value.text;
						if (text.length() > 0) {
							if (textViewEditor.isRtl()) {
								requests.anchor = null;
								if (text.length() > 0) {
									Number proxyInputConnection = textViewEditor.previousWordOffset();
									if (proxyInputConnection != null) {
										int v = proxyInputConnection.intValue();
										textViewEditor.setSelection(v, v);
									}
								}
							} else {
								requests.anchor = null;
								if (text.length() > 0) {
									Number proxyInputConnection = textViewEditor.nextWordOffset();
									if (proxyInputConnection != null) {
										int v = proxyInputConnection.intValue();
										textViewEditor.setSelection(v, v);
									}
								}
							}
						}
					}
					case 4 -> {
						textViewEditor.moveWordLeft();
					}
					case 5 -> {
						textViewEditor.moveWordRight();
					}
					case 6 -> {
						textViewEditor.moveLineStart();
					}
					case 7 -> {
						textViewEditor.moveLineEnd();
					}
					// This goes to line start in right-to-left text and to line end otherwise.
					// Case 9 does the reverse.
					case 8 -> {
						PendingMove requests = textViewEditor.pending;
						requests.anchor = null;
						if (textViewEditor.text.text.length() > 0) {
							if (textViewEditor.isRtl()) {
								textViewEditor.moveLineStart();
							} else {
								textViewEditor.moveLineEnd();
							}
						}
					}
					case 9 -> {
						PendingMove requests = textViewEditor.pending;
						requests.anchor = null;
						if (textViewEditor.text.text.length() > 0) {
							if (textViewEditor.isRtl()) {
								textViewEditor.moveLineEnd();
							} else {
								textViewEditor.moveLineStart();
							}
						}
					}
					// The caret moves by -1 line through lineOffset here, and by 1 in case 11.
					// Nothing moves on empty text or without a line layout.
					case 10 -> {
						if (textViewEditor.text.text.length() > 0) {
							LineLayout lastPointDetector = textViewEditor.lineLayout;
							if (lastPointDetector != null) {
								int v = textViewEditor.lineOffset(lastPointDetector, -1);
								textViewEditor.setSelection(v, v);
							}
						}
					}
					case 11 -> {
						if (textViewEditor.text.text.length() > 0) {
							LineLayout lastPointDetector = textViewEditor.lineLayout;
							if (lastPointDetector != null) {
								int v = textViewEditor.lineOffset(lastPointDetector, 1);
								textViewEditor.setSelection(v, v);
							}
						}
					}
					// Commands 12 and 48 are accepted and do nothing.
					case 12, 48 -> {
					}
					// Page moves use the page layout with -1 and 1, under the same empty-text and
					// missing-layout rules as line moves.
					case 13 -> {
						if (textViewEditor.text.text.length() > 0) {
							PageLayout lastPointDetector = textViewEditor.pageLayout;
							if (lastPointDetector != null) {
								int v = textViewEditor.pageOffset(lastPointDetector, -1);
								textViewEditor.setSelection(v, v);
							}
						}
					}
					case 14 -> {
						if (textViewEditor.text.text.length() > 0) {
							PageLayout lastPointDetector = textViewEditor.pageLayout;
							if (lastPointDetector != null) {
								int v = textViewEditor.pageOffset(lastPointDetector, 1);
								textViewEditor.setSelection(v, v);
							}
						}
					}
					case 15 -> {
						textViewEditor.pending.anchor = null;
						if (textViewEditor.text.text.length() > 0) {
							textViewEditor.setSelection(0, 0);
						}
					}
					// The caret is placed after the last character; for example, with five
					// characters it goes to offset 5.
					case 16 -> {
						textViewEditor.pending.anchor = null;
						TextContent locationBound = textViewEditor.text;
						if (locationBound.text.length() > 0) {
							int v = locationBound.text.length();
							textViewEditor.setSelection(v, v);
						}
					}
					case 17 -> {
						// Copy passes false; paste and cut take no arguments.
						this$21.actions.copy(false);
					}
					case 18 -> {
						this$21.actions.paste();
					}
					case 19 -> {
						this$21.actions.cut();
					}
					// Each delete variant passes a different DeleteLambda kind to deleteBy. A null
					// result means there is nothing to apply.
					case 20 -> {
						List commands = textViewEditor.deleteBy(new DeleteLambda((byte) 19));
						if (commands != null) {
							this$21.apply(commands);
						}
					}
					case 21 -> {
						List commands = textViewEditor.deleteBy(new DeleteLambda((byte) 20));
						if (commands != null) {
							this$21.apply(commands);
						}
					}
					case 22 -> {
						List commands = textViewEditor.deleteBy(new DeleteLambda((byte) 21));
						if (commands != null) {
							this$21.apply(commands);
						}
					}
					case 23 -> {
						List commands = textViewEditor.deleteBy(new DeleteLambda((byte) 22));
						if (commands != null) {
							this$21.apply(commands);
						}
					}
					case 24 -> {
						List commands = textViewEditor.deleteBy(new DeleteLambda((byte) 23));
						if (commands != null) {
							this$21.apply(commands);
						}
					}
					case 25 -> {
						List commands = textViewEditor.deleteBy(new DeleteLambda((byte) 24));
						if (commands != null) {
							this$21.apply(commands);
						}
					}
					// The whole text is selected, for example 0 to 5 for five characters. Empty
					// text leaves the selection as it is.
					case 26 -> {
						textViewEditor.pending.anchor = null;
						TextContent value = textViewEditor.text;
						if (value.text.length() > 0) {
							textViewEditor.setSelection(0, value.text.length());
						}
					}
					// Cases 27 to 42 perform movements like the earlier cases and then each ends
					// by calling keepSelection.
					case 27 -> {
						textViewEditor.moveLeft();
						textViewEditor.keepSelection();
					}
					case 28 -> {
						textViewEditor.moveRight();
						textViewEditor.keepSelection();
					}
					case 29 -> {
						if (textViewEditor.text.text.length() > 0) {
							LineLayout lastPointDetector = textViewEditor.lineLayout;
							if (lastPointDetector != null) {
								int v = textViewEditor.lineOffset(lastPointDetector, -1);
								textViewEditor.setSelection(v, v);
							}
						}
						textViewEditor.keepSelection();
					}
					case 30 -> {
						if (textViewEditor.text.text.length() > 0) {
							LineLayout lastPointDetector = textViewEditor.lineLayout;
							if (lastPointDetector != null) {
								int v = textViewEditor.lineOffset(lastPointDetector, 1);
								textViewEditor.setSelection(v, v);
							}
						}
						textViewEditor.keepSelection();
					}
					case 31 -> {
						if (textViewEditor.text.text.length() > 0) {
							PageLayout lastPointDetector = textViewEditor.pageLayout;
							if (lastPointDetector != null) {
								int v = textViewEditor.pageOffset(lastPointDetector, -1);
								textViewEditor.setSelection(v, v);
							}
						}
						textViewEditor.keepSelection();
					}
					case 32 -> {
						if (textViewEditor.text.text.length() > 0) {
							PageLayout lastPointDetector = textViewEditor.pageLayout;
							if (lastPointDetector != null) {
								int v = textViewEditor.pageOffset(lastPointDetector, 1);
								textViewEditor.setSelection(v, v);
							}
						}
						textViewEditor.keepSelection();
					}
					case 33 -> {
						textViewEditor.pending.anchor = null;
						if (textViewEditor.text.text.length() > 0) {
							textViewEditor.setSelection(0, 0);
						}
						textViewEditor.keepSelection();
					}
					case 34 -> {
						textViewEditor.pending.anchor = null;
						TextContent locationBound = textViewEditor.text;
						if (locationBound.text.length() > 0) {
							int v = locationBound.text.length();
							textViewEditor.setSelection(v, v);
						}
						textViewEditor.keepSelection();
					}
					case 35 -> {
						PendingMove requests = textViewEditor.pending;
						requests.anchor = null;
						String text = textViewEditor.text.text;
						if (text.length() > 0) {
							if (textViewEditor.isRtl()) {
								requests.anchor = null;
								if (text.length() > 0) {
									Number value = textViewEditor.previousWordOffset();
									if (value != null) {
										int v = value.intValue();
										textViewEditor.setSelection(v, v);
									}
								}
							} else {
								requests.anchor = null;
								if (text.length() > 0) {
									Number value = textViewEditor.nextWordOffset();
									if (value != null) {
										int v = value.intValue();
										textViewEditor.setSelection(v, v);
									}
								}
							}
						}
						textViewEditor.keepSelection();
					}
					case 36 -> {
						PendingMove requests = textViewEditor.pending;
						requests.anchor = null;
						TextContent content = textViewEditor.text;
						String text = content.text;
						if (text.length() > 0) {
							if (textViewEditor.isRtl()) {
								requests.anchor = null;
								if (text.length() > 0) {
									Number proxyInputConnection = textViewEditor.nextWordOffset();
									if (proxyInputConnection != null) {
										int v = proxyInputConnection.intValue();
										textViewEditor.setSelection(v, v);
									}
								}
							} else {
								requests.anchor = null;
								if (text.length() > 0) {
									Number proxyInputConnection = textViewEditor.previousWordOffset();
									if (proxyInputConnection != null) {
										int v = proxyInputConnection.intValue();
										textViewEditor.setSelection(v, v);
									}
								}
							}
						}
						textViewEditor.keepSelection();
					}
					case 37 -> {
						textViewEditor.moveWordLeft();
						textViewEditor.keepSelection();
					}
					case 38 -> {
						textViewEditor.moveWordRight();
						textViewEditor.keepSelection();
					}
					case 39 -> {
						textViewEditor.moveLineStart();
						textViewEditor.keepSelection();
					}
					case 40 -> {
						textViewEditor.moveLineEnd();
						textViewEditor.keepSelection();
					}
					case 41 -> {
						textViewEditor.pending.anchor = null;
						if (textViewEditor.text.text.length() > 0) {
							if (textViewEditor.isRtl()) {
								textViewEditor.moveLineStart();
							} else {
								textViewEditor.moveLineEnd();
							}
						}
						textViewEditor.keepSelection();
					}
					case 42 -> {
						textViewEditor.pending.anchor = null;
						if (textViewEditor.text.text.length() > 0) {
							if (textViewEditor.isRtl()) {
								textViewEditor.moveLineEnd();
							} else {
								textViewEditor.moveLineStart();
							}
						}
						textViewEditor.keepSelection();
					}
					case 43 -> {
						textViewEditor.pending.anchor = null;
						if (textViewEditor.text.text.length() > 0) {
							long v = textViewEditor.selection;
							int zero = TextRanges.zero;
							// The low 32 bits of the packed selection hold its end.
							int caret = (int) (v & 4294967295L);
							textViewEditor.setSelection(caret, caret);
						}
					}
					// A multi-line field inserts a newline. A single-line field instead runs the
					// IME-action callback and stores its Boolean result in the captured flag.
					case 44 -> {
						if (!this$21.singleLine) {
							this$21.apply(Collections.singletonList(new InsertText("\n", 1)));
						} else {
							futureClick.value = (Boolean) this$21.options.onImeAction.invoke(ImeActions.wrap(this$21.imeAction));
						}
					}
					// A multi-line field inserts a tab. A single-line field inserts nothing and
					// sets the flag to false.
					case 45 -> {
						if (!this$21.singleLine) {
							this$21.apply(Collections.singletonList(new InsertText("\t", 1)));
						} else {
							futureClick.value = false;
						}
					}
					// Undo first pushes the current value. If an entry lies below the top, that
					// entry becomes the top and is restored, the popped entry moves onto the redo
					// stack and its text length is subtracted from size. For example, with history
					// A and current text B, A is restored and B is put on the redo stack.
					case 46 -> {
						this$21.history.push(TextValue.create(textViewEditor.composition, textViewEditor.text, textViewEditor.selection, 4));
						UndoHistory history = this$21.history;
						StackNode top = history.undoTop;
						TextValue restored = null;
						if (top != null) {
							StackNode below = (StackNode) top.next;
							if (below != null) {
								history.undoTop = below;
								history.size -= ((TextValue) top.value).content.text.length();
								TextValue current = (TextValue) top.value;
								StackNode redo = history.redoTop;
								history.redoTop = new StackNode(redo, current);
								restored = (TextValue) below.value;
							}
						}
						if (restored != null) {
							this$21.onValueChanged.invoke(restored);
						}
					}
					// Redo pops the redo top, pushes it onto the undo stack, adds its text length
					// to size and restores it. An empty redo stack changes nothing.
					case 47 -> {
						UndoHistory history = this$21.history;
						StackNode top = history.redoTop;
						TextValue restored = null;
						if (top != null) {
							history.redoTop = (StackNode) top.next;
							TextValue value = (TextValue) top.value;
							StackNode undo = history.undoTop;
							history.undoTop = new StackNode(undo, value);
							int size = history.size;
							history.size = value.content.text.length() + size;
							restored = (TextValue) top.value;
						}
						if (restored != null) {
							this$21.onValueChanged.invoke(restored);
						}
					}
					// An ordinal without a case reports a missing branch and makes invoke return
					// null instead of Unit.
					default -> {
						Errors.noBranch();
						return null;
					}
				}

				return Unit.INSTANCE;
			}
			// The helpers' return values are discarded here, so kinds 13 and 16 to 28 reach the
			// final Unit return.
			case 13 -> this.buildTextMenu(o1);
			case 14 -> {
				MutableLong savedPositionInContainer = (MutableLong) first;
				SelectionManager this$2 = (SelectionManager) second;
				MutableLong savedSelectionLength = (MutableLong) third;

				PointerOffset it = (PointerOffset) o1;
				// The container position is saved as a long and the saved selection length is
				// reset to 0 before dragging is marked.
				savedPositionInContainer.value = Positions.toLong(this$2.container().position());
				savedSelectionLength.value = 0L;
				this$2.setDragging(true);

				HandleLayout layout = this$2.handleLayout();
				// Without a handle layout, a fixed packed fallback position is published instead
				// of the handle's root position.
				long position = layout != null ? layout.localToRoot(0L) : 9205357640488583168L;
				StateValue dragPosition = this$2.dragPosition;
				PointerOffset offset = PointerOffset.of(position);
				((MutableStateImpl) dragPosition).setValue(offset);
				// The drag starts as a cursor-handle drag from the position saved above.
				this$2.startDrag(HandleKind.Cursor, savedPositionInContainer.value);

				return Unit.INSTANCE;
			}
			case 15 -> {
				DragStartLambda dragging = (DragStartLambda) first;
				SelectionManager this$02 = (SelectionManager) second;
				MenuHider showMenu = (MenuHider) third;

				PointerOffset it = (PointerOffset) o1;
				// The drag callback always runs. The rest runs only for an enabled, editable
				// field.
				dragging.invoke();
				boolean enabled = this$02.enabled;
				TextLayoutState draggingHandle = this$02.layoutState;
				if (enabled && this$02.editable) {
					showMenu.invoke();
					// Handles are shown only when the field has text. The mode is then cleared and
					// the selection is set from the text offset under the pointer.
					if (this$02.field.value().text.length() > 0) {
						this$02.setShowHandles(true);
					}
					this$02.setMode(HandleMode.None);
					this$02.updateSelection(Packing.selectionAt(draggingHandle, draggingHandle.offsetAt(it.packed)));
				}

				return Unit.INSTANCE;
			}
			case 16 -> this.buildSelectionMenu(o1);
			case 17 -> this.deleteTrackCache(o1);
			case 18 -> this.updateCacheType(o1);
			case 19 -> this.observeLiveData(o1);
			case 20 -> this.toggleSelection(o1);
			case 21 -> this.buildVersionsHistory(o1);
			case 22 -> {
				Registry this$0 = (Registry) first;
				String $key = (String) second;
				RegistryItem $item = (RegistryItem) third;

				DisposeScope addCallback = (DisposeScope) o1;
				((LinkedHashMap) this$0.entries).put($key, $item);

				// A kind-8 RemoveLambda captures the registry, key and item. It is returned as the
				// result instead of Unit.
				RemoveLambda mql = new RemoveLambda((byte) 8);
				mql.first = this$0;
				mql.second = $key;
				mql.third = $item;

				Logger6.publish();
				return mql;
			}
			case 23 -> this.onDownloadToggled(o1);
			case 24 -> this.onSelectionToggled(o1);
			case 25 -> this.sendPlayerEvents(o1);
			case 26 -> this.observeResult(o1);
			case 27 -> this.fillAnalyticsParams(o1);
			case 28 -> this.fillPlaybackStats(o1);
			default -> {
				RecyclerView recyclerView = (ItemsRecyclerView) first;
				ItemSource source = (ItemSource) second;
				ItemState itemState = (ItemState) third;

				// Without an adapter nothing happens. Otherwise the old items are diffed against a
				// list rebuilt from the source and the state, the changes are dispatched, and then
				// the snapshot and the change notification follow.
				ItemsAdapter adapter = (ItemsAdapterImpl) recyclerView.getAdapter();
				if (adapter != null) {
					ArrayList oldItems = adapter.items;
					ArrayList newItems = ItemLists.build(source, itemState.items);
					ItemsDiffCallback diffCallback = new ItemsDiffCallback(newItems, oldItems);
					ItemsUpdateCallback updateCallback = new ItemsUpdateCallback(adapter, newItems);
					Diffs.calculate(diffCallback, true).dispatchTo(updateCallback);
					adapter.snapshot = ListCopies.immutable(oldItems);
					adapter.notifyItemsChanged();
				}
				return Unit.INSTANCE;
			}
		}

		// Reached by every case that does not return inside its own block.
		return Unit.INSTANCE;
	}

	/**
	 * Builds a text context menu. Cut, copy and paste are always added, each with its own enabled
	 * condition, while select all and autofill entries are added only when their conditions hold.
	 * Sync is called before and after.
	 */
	private Object buildTextMenu(Object o1) {
		TextSelectionState this$0 = (TextSelectionState) first;
		CoroutineHost $job = (CoroutineHost) second;
		Context $context = (Context) third;

		MenuBuilder addEntries = (MenuBuilder) o1;
		addEntries.sync();

		ItemList menu = addEntries.items;

		// Cut needs a non-collapsed selection, an editable field, no masking transformation and a
		// clipboard. Copy drops only the editability check.
		MenuItems.addTextItem(addEntries, $job, $context, TextAction.Cut, !TextRanges.isCollapsed(this$0.value().selection) && this$0.isEditable() && !(this$0.transformation instanceof MaskedTransformation) && this$0.clipboard != null, new TextActionTask(this$0, null, (byte) 1));

		MenuItems.addTextItem(addEntries, $job, $context, TextAction.Copy, !TextRanges.isCollapsed(this$0.value().selection) && !(this$0.transformation instanceof MaskedTransformation) && this$0.clipboard != null, new TextActionTask(this$0, null, (byte) 2));

		// Paste needs an editable field, a true canPaste state and a clipboard.
		MenuItems.addTextItem(addEntries, $job, $context, TextAction.Paste, (this$0.isEditable() && (Boolean) ((MutableStateImpl) this$0.canPaste).getValue()) && this$0.clipboard != null, new TextActionTask(this$0, null, (byte) 3));

		TextAction callback = TextAction.Cut;
		// Select all is offered only when the selected length differs from the text length. For
		// example, 3 of 10 characters selected shows it, while all 10, or an empty field, hides
		// it.
		int i1 = TextRanges.length(this$0.value().selection) != this$0.value().content.text.length() ? 1 : 0;
		TextStateLambda cb2 = new TextStateLambda((byte) 0);
		cb2.first = this$0;
		Logger6.publish();

		TextStateLambda cb1 = new TextStateLambda((byte) 1);
		cb1.first = this$0;
		Logger6.publish();

		Resources resources = $context.getResources();
		ItemClickLambda builder = new ItemClickLambda((byte) 1);
		builder.first = cb1;
		builder.second = cb2;
		Logger6.publish();

		if (i1 != 0) {
			Object item = MenuIds.selectAll;
			String selectAllLabel = resources.getString(android.R.string.selectAll);

			ContextMenuEntry selectAllItem = new ContextMenuEntry(item);
			selectAllItem.label = selectAllLabel;
			selectAllItem.icon = android.R.attr.actionModeSelectAllDrawable;
			selectAllItem.onClick = builder;
			Logger6.publish();
			menu.add(selectAllItem);
		}

		TextAction autofill = TextAction.Cut;
		// Autofill appears only for an editable field with a collapsed selection. Its click lambda
		// has no second callback.
		int i2 = (this$0.isEditable() && TextRanges.isCollapsed(this$0.value().selection)) ? 1 : 0;
		TextStateLambda cb3 = new TextStateLambda((byte) 2);
		cb3.first = this$0;
		Logger6.publish();
		Resources resources2 = $context.getResources();
		ItemClickLambda builder2 = new ItemClickLambda((byte) 1);
		builder2.first = cb3;
		builder2.second = null;
		Logger6.publish();
		if (i2 != 0) {
			Object item2 = MenuIds.autofill;
			String autofillLabel = resources2.getString(android.R.string.autofill);

			ContextMenuEntry autofillItem = new ContextMenuEntry(item2);
			autofillItem.label = autofillLabel;
			autofillItem.icon = 0;
			autofillItem.onClick = builder2;
			Logger6.publish();
			menu.add(autofillItem);
		}

		addEntries.sync();
		return Unit.INSTANCE;
	}

	/**
	 * Builds the same menu layout for the selection manager, with an obscured flag in place of the
	 * masking and clipboard checks, and adds items through SelectionMenuItems.
	 */
	private Object buildSelectionMenu(Object o1) {
		SelectionManager this$0 = (SelectionManager) first;
		CoroutineHost $job = (CoroutineHost) second;
		Context $context = (Context) third;

		MenuBuilder addEntries = (MenuBuilder) o1;
		addEntries.sync();

		ItemList menu = addEntries.items;

		TextAction cut = TextAction.Cut;
		boolean e1 = !TextRanges.isCollapsed(this$0.field.value().selection) && this$0.isEditable() && !this$0.obscured;
		SelectionActionTask cb = new SelectionActionTask(this$0, null, (byte) 0);
		SelectionMenuItems.add(addEntries, $job, $context, this$0, cut, e1, cb);

		TextAction copy = TextAction.Copy;
		boolean e2 = !TextRanges.isCollapsed(this$0.field.value().selection) && !this$0.obscured;
		SelectionActionTask cb1 = new SelectionActionTask(this$0, null, (byte) 1);
		SelectionMenuItems.add(addEntries, $job, $context, this$0, copy, e2, cb1);

		TextAction paste = TextAction.Paste;
		boolean z;
		// Paste is enabled only when the field is editable and the clipboard state has text.
		if (this$0.isEditable()) {
			if (this$0.clipboardState.hasText) {
				z = true;
			} else {
				Function0 onAutofill = this$0.onAutofill;
				if (onAutofill != null && onAutofill.invoke() != null) {
					Unsupported.fail();
				}
				z = false;
			}
		} else {
			z = false;
		}
		SelectionActionTask cb2 = new SelectionActionTask(this$0, null, (byte) 2);
		SelectionMenuItems.add(addEntries, $job, $context, this$0, paste, z, cb2);

		TextAction selectAll = TextAction.Cut;
		FieldState field = this$0.field;
		// The same length rule as the text menu decides whether select all is added.
		int flag = TextRanges.length(field.value().selection) != field.value().text.length() ? 1 : 0;
		HandleMode mode = HandleMode.Selection;
		SelectionLambda cancelSelection = new SelectionLambda((byte) 7);
		cancelSelection.first = this$0;
		Logger6.publish();
		SelectionLambda select = new SelectionLambda((byte) 8);
		select.first = this$0;
		Logger6.publish();
		Resources selectAllResources = $context.getResources();

		// The select-all click carries the select and cancel lambdas and the Selection handle
		// mode. The autofill-slot click below carries cancel2 and mode None.
		SelectionItemLambda selectAllCallback = new SelectionItemLambda((byte) 12);
		selectAllCallback.first = select;
		selectAllCallback.second = cancelSelection;
		selectAllCallback.third = this$0;
		selectAllCallback.fourth = mode;
		Logger6.publish();

		if (flag != 0) {
			Object item = MenuIds.selectAll;
			String selectAllLabel = selectAllResources.getString(android.R.string.selectAll);

			ContextMenuEntry selectAllItem = new ContextMenuEntry(item);
			selectAllItem.label = selectAllLabel;
			selectAllItem.icon = android.R.attr.actionModeSelectAllDrawable;
			selectAllItem.onClick = selectAllCallback;
			Logger6.publish();
			menu.add(selectAllItem);
		}

		TextAction cancel = TextAction.Cut;
		int i2 = (this$0.isEditable() && TextRanges.isCollapsed(this$0.field.value().selection)) ? 1 : 0;
		SelectionLambda cancel2 = new SelectionLambda((byte) 9);
		cancel2.first = this$0;
		Logger6.publish();
		HandleMode canceledMode = HandleMode.None;
		Resources selectionResetResources = $context.getResources();

		SelectionItemLambda resetCallback = new SelectionItemLambda((byte) 12);
		resetCallback.first = cancel2;
		resetCallback.second = null;
		resetCallback.third = this$0;
		resetCallback.fourth = canceledMode;
		Logger6.publish();
		if (i2 != 0) {
			Object item2 = MenuIds.autofill;
			String autofillLabel = selectionResetResources.getString(android.R.string.autofill);

			ContextMenuEntry autofillItem = new ContextMenuEntry(item2);
			autofillItem.label = autofillLabel;
			autofillItem.icon = 0;
			autofillItem.onClick = resetCallback;
			Logger6.publish();
			menu.add(autofillItem);
		}

		addEntries.sync();

		return Unit.INSTANCE;
	}

	/**
	 * Deletes cache rows that match the track, quality and storage. Both enums map by ordinal to
	 * stored text, so ordinal 3 gives "High" and ordinal 1 of storage gives "Sd".
	 */
	private Object deleteTrackCache(Object o2) {
		try {
			TrackKey trackId = (TrackKey) first;
			Quality quality = (Quality) second;
			Storage storage = (Storage) third;

			SqlConnection db = (SqlConnection) o2;

			SqlStatement deleteTrackCacheStatement = db.prepare("DELETE FROM tracks_cache WHERE track_id = ? AND quality = ? AND storage = ?");
			try {
				deleteTrackCacheStatement.bindText(1, trackId.trackId);

				String qualityValue;
				switch (quality.ordinal()) {
					case 0: qualityValue = "auto"; break;
					case 1: qualityValue = "Low"; break;
					case 2: qualityValue = "Normal"; break;
					case 3: qualityValue = "High"; break;
					case 4: qualityValue = "Lossless"; break;
					// An unlisted ordinal throws before the statement is stepped. The finally
					// block still closes the statement.
					default: throw new NoMatchException(0);
				}

				deleteTrackCacheStatement.bindText(2, qualityValue);

				String storageValue;
				switch (storage.ordinal()) {
					case 0: storageValue = "External"; break;
					case 1: storageValue = "Sd"; break;
					default: throw new NoMatchException(0);
				}

				deleteTrackCacheStatement.bindText(3, storageValue);

				deleteTrackCacheStatement.step();
			} finally {
				deleteTrackCacheStatement.close();
			}
			return Unit.INSTANCE;
		} catch (Throwable e) {
			// Any throwable, checked or not, is rethrown unchanged.
			throw rethrowUnchecked(e);
		}
	}

	private Object updateCacheType(Object o2) {
		try {
			CacheType newCacheType = (CacheType) first;
			TrackKey trackId = (TrackKey) second;
			CacheType oldCacheType = (CacheType) third;

			SqlConnection db = (SqlConnection) o2;

			// Because the old cache type is part of the WHERE clause, only the track's rows that
			// currently have that type are changed.
			SqlStatement updateCacheTypeStatement = db.prepare("UPDATE tracks_cache SET cache_type = ? WHERE track_id = ? AND cache_type = ?");
			try {
				updateCacheTypeStatement.bindText(1, CacheTypes.toDbValue(newCacheType));
				updateCacheTypeStatement.bindText(2, trackId.trackId);
				updateCacheTypeStatement.bindText(3, CacheTypes.toDbValue(oldCacheType));
				updateCacheTypeStatement.step();
			} finally {
				updateCacheTypeStatement.close();
			}
			return Unit.INSTANCE;
		} catch (Throwable e) {
			throw rethrowUnchecked(e);
		}
	}

	private Object observeLiveData(Object o1) {
		LiveDataSource provider = (LiveDataSource) first;
		MutableRef previous = (MutableRef) second;
		MergedLiveData target = (MergedLiveData) third;

		// The provider maps the input to a LiveData, which may be null.
		LiveData<?> liveData = (LiveData<?>) provider.invoke(o1);
		Object previous2 = previous.value;

		// Returning the same instance again changes nothing. A new instance replaces the previous
		// source, and null only detaches the previous one.
		if (previous2 != liveData) {
			if (previous2 != null) {
				target.removeSource((LiveData<?>) previous2);
			}
			previous.value = liveData;
			if (liveData != null) {
				ValueLambda cb = new ValueLambda((byte) 21);
				cb.first = target;
				Logger6.publish();
				// The new source is added with a kind-21 value lambda that forwards to the merged
				// target.
				target.addSource(liveData, new ObserverAdapter(cb, (byte) 8));
			}
		}
		return Unit.INSTANCE;
	}

	private Object toggleSelection(Object o1) {
		Function2 $listener = (Function2) first;
		StateValue isSelectedHolder = (StateValue) second;
		StateValue idHolder = (StateValue) third;

		String it = (String) o1;
		// The new list comes from CollectionsKt.k0 when the id was present, and from
		// CollectionsKt.o0 otherwise.
		boolean contains = ((List) isSelectedHolder.getValue()).contains(it);
		isSelectedHolder.setValue(contains ? CollectionsKt.k0((Iterable) (List) isSelectedHolder.getValue(), it) : CollectionsKt.o0(it, (Collection) (List) isSelectedHolder.getValue()));
		// Only when the id "other" was present does the id holder get reset to an empty string.
		if (contains && it.equals("other")) {
			idHolder.setValue("");
		}

		// The listener receives the id and the inverse of its earlier presence, so true means it
		// was absent before.
		$listener.invoke(it, !contains);
		return Unit.INSTANCE;
	}

	private Object buildVersionsHistory(Object o4) {
		StateFlowRef formattedVersionsHistoryFlow = (StateFlowRef) first;
		KeysProvider keysProvider = (KeysProvider) second;
		PackageCodeProvider packageCodeProvider = (PackageCodeProvider) third;

		LazyItems lazy = (LazyItems) o4;

		// Items are emitted in a fixed order: the current-version title, a header, the history
		// title, one item per version, then two spacer items.
		LazyItems.item(lazy, "current_version_title", null, VersionSections.currentTitle, 2);

		VersionHeaderLambda cb = new VersionHeaderLambda((byte) 18);
		cb.first = keysProvider;
		cb.second = packageCodeProvider;
		Logger6.publish();
		ContentLambda headerContent = new ContentLambda(-1743129984, cb, true);
		LazyItems.item(lazy, null, null, headerContent, 3);

		LazyItems.item(lazy, "versions_history_title", null, VersionSections.historyTitle, 2);

		// The version list is read once, so the item count and both lambdas see the same list.
		VersionList value = (VersionList) formattedVersionsHistoryFlow.getValue();
		int size = value.size();
		KeyLambda keyLambda = new KeyLambda((byte) 1);
		keyLambda.first = value;
		Logger6.publish();
		ItemContentLambda vij = new ItemContentLambda((byte) 6);
		vij.first = value;
		vij.second = value;
		Logger6.publish();
		ContentLambda itemsContent = new ContentLambda(2039820996, vij, true);
		((LazyItemsImpl) lazy).items(size, null, keyLambda, itemsContent);

		LazyItems.item(lazy, null, "spacer", VersionSections.topSpacer, 1);
		LazyItems.item(lazy, null, "spacer", VersionSections.bottomSpacer, 1);

		return Unit.INSTANCE;
	}

	private Object onDownloadToggled(Object o1) {
		SharedState this$0 = (SharedState) first;
		OperationSettings $operationSettingsData = (OperationSettings) second;
		Operation $operation = (Operation) third;

		boolean on = (Boolean) o1;
		// The operation is released in both branches. When the toggle is on, a new OperationTask
		// coroutine is launched and stored under the operation in the store map.
		if (!on) {
			this$0.release($operation);
		} else {
			this$0.release($operation);
			((LinkedHashMap) this$0.store).put($operation, Coroutines.launch((CoroutineHost) this$0.source, null, null, new OperationTask($operation, $operationSettingsData, this$0, null, (byte) 28), 3));
		}
		return Unit.INSTANCE;
	}

	private Object onSelectionToggled(Object o1) {
		SharedState this$0 = (SharedState) first;
		OperationSettings $operationSettingsData = (OperationSettings) second;
		SelectableOperation $operation = (SelectableOperation) third;

		boolean selected = (Boolean) o1;
		// When selected, the settings are recorded in current before the release. When deselected,
		// the operation is released and a new OperationTask coroutine is stored instead.
		if (selected) {
			((LinkedHashMap) this$0.current).put($operation, $operationSettingsData);
			this$0.release($operation);
		} else {
			this$0.release($operation);
			((LinkedHashMap) this$0.store).put($operation, Coroutines.launch((CoroutineHost) this$0.source, null, null, new OperationTask($operation, $operationSettingsData, this$0, null, (byte) 28), 3));
		}
		return Unit.INSTANCE;
	}

	private Object sendPlayerEvents(Object o1) {
		List $requestList = (List) first;
		EventSender this$0 = (EventSender) second;
		PlayerEventListener $playerEventListener = (PlayerEventListener) third;

		EventContext it = (EventContext) o1;
		JsonFormat jsonFormat = JsonFormats.DEFAULT;

		JsonObjectValue.Companion.serializer();

		ElementSerializer $containers = ElementSerializer.INSTANCE;
		ListCodec listCodec = new ListCodec($containers, (byte) 0);

		// The request list is encoded as a JSON array and placed under the key "events".
		JsonArrayValue request = JsonEncoding.encodeList(jsonFormat, $requestList, listCodec);

		Map $requestHeader = MapsKt.mapOf(new Pair<>("events", request));

		// The object's string form is turned into UTF-8 bytes, for example {"events":[...]}.
		byte[] protobufBytes = new JsonObjectValue($requestHeader).toString().getBytes(Charsets.UTF_8);
		// Missing context headers, or a missing header template, count as empty maps.
		Map headers = (it != null && it.headers != null) ? HeaderSets.toMap(it.headers) : EmptyMaps.INSTANCE;

		HeaderTemplate template = (HeaderTemplate) ((ValueHolder) this$0.headersHolder).value;
		Map templatedHeaders = template != null ? template.headers() : EmptyMaps.INSTANCE;

		// The target URL is read from remote config, with an empty string passed as the default.
		String brRtUrl = RemoteConfig.getString(ConfigStore.INSTANCE, "vizor_rt_url", "");

		HashMap map = new HashMap<>();
		// The merged headers are copied into a new HashMap and wrapped as unmodifiable before
		// going into the request.
		map.putAll(MapMerge.plus(headers, templatedHeaders));

		HashMap hashmap = new HashMap<>(map);
		Map $requestHeader2 = Collections.unmodifiableMap(hashmap);

		ByteBuffer buffer = ByteBuffer.allocateDirect(protobufBytes.length);
		buffer.put(protobufBytes);
		((Buffer) buffer).flip();

		RequestBuilder builder = new RequestBuilder();
		builder.url = brRtUrl;
		// The request is marked as retryable and following redirects, not cacheable, compressed,
		// background or streaming, with a JSON content type.
		builder.method = 1;
		builder.priority = 16;
		builder.headers = $requestHeader2;
		builder.contentType = "application/json";

		builder.body = buffer;
		builder.allowRetry = true;
		builder.followRedirects = true;
		builder.cacheable = false;
		builder.compressed = false;
		builder.background = false;
		builder.highPriority = false;
		builder.timeoutMs = -1;
		builder.streaming = false;
		builder.tag = null;

		Logger6.publish();
		Transport $requestFactory = (Transport) this$0.transport;
		ResponseLambda cb = new ResponseLambda((byte) 8);
		cb.second = this$0;
		cb.first = $playerEventListener;
		Logger6.publish();
		// The response is handled by a kind-8 lambda that captures the sender and the player event
		// listener.
		$requestFactory.send(builder, cb);

		return Unit.INSTANCE;
	}

	private Object observeResult(Object o3) {
		ResultObserver this$0 = (ResultObserver) first;
		String $operationId = (String) second;
		AtomicReference contentHolder = (AtomicReference) third;

		Function1 onInputFinished = (Function1) o3;
		// An ObserveTask coroutine is launched on the IO dispatcher from the result observer's
		// scope, carrying the operation id, the content holder and the finish callback.
		Coroutines.launch(this$0.scope, ((DispatcherProvider) this$0.dispatchers).io(), null, new ObserveTask(this$0, $operationId, contentHolder, onInputFinished, null, (byte) 29), 2);

		return Unit.INSTANCE;
	}

	private Object fillAnalyticsParams(Object o1) {
		// The track id is read from first and the camera id from second, which is the reverse of
		// their cast order.
		String $cameraId = (String) second;
		String $localTrackId = (String) first;
		TaskState $localTaskState = (TaskState) third;

		EventParams it = (EventParams) o1;
		EventParamSetters.setCameraId(it, $cameraId);

		EventParamSetters.setTrackId(it, $localTrackId);

		// The flag text is "true" for ACTIVE or ACTIVE_FINISHED, and "false" for any other state,
		// including null.
		TextContent activeFlag = new TextContent(String.valueOf($localTaskState == TaskState.ACTIVE || $localTaskState == TaskState.ACTIVE_FINISHED));
		it.put(ParamKeys.taskActive, Collections.singletonList(activeFlag));

		return Unit.INSTANCE;
	}

	private Object fillPlaybackStats(Object o1) {
		PlayerStatsCollector this$0 = (PlayerStatsCollector) first;
		PlaybackStats $playbackStats = (PlaybackStats) second;
		DecoderData $decoderData = (DecoderData) third;

		StatsSnapshot it = (StatsSnapshot) o1;

		// Both offsets are kept only when hasLiveOffset is true. Otherwise they are written as the
		// unset time.
		boolean lS = PlayerStatsCollector.hasLiveOffset($playbackStats);
		it.live = lS;

		Long liveOffset = $playbackStats.getLiveOffset();
		boolean availableLiveOffsetStats = PlayerStatsCollector.hasLiveOffset($playbackStats);
		if (!availableLiveOffsetStats) {
			liveOffset = null;
		}

		// -9223372036854775807L marks an unset time.
		it.liveOffsetMs = liveOffset != null ? liveOffset.longValue() : -9223372036854775807L;
		Long targetLiveOffset = $playbackStats.getTargetLiveOffset();
		boolean availableTargetLiveOffsetStats = PlayerStatsCollector.hasLiveOffset($playbackStats);

		if (!availableTargetLiveOffsetStats) {
			targetLiveOffset = null;
		}

		it.targetLiveOffsetMs = targetLiveOffset != null ? targetLiveOffset.longValue() : -9223372036854775807L;
		long duration = $playbackStats.getWindowDuration();
		// The window duration reports -1 instead of the unset time. For example, an unset duration
		// gives -1, while 60000 stays 60000.
		Long windowDuration = -9223372036854775807L == duration ? null : duration;
		it.windowDurationMs = windowDuration != null ? windowDuration.longValue() : -1L;
		CacheStats simpleCacheCacheStats = this$0.cacheStats;
		// The cache status is derived from the cache's cached and maximum byte counts.
		it.cacheStatus = Packing.cacheStatusOf(simpleCacheCacheStats.cachedBytes, simpleCacheCacheStats.maxBytes);

		DecoderData decoderData = $decoderData;
		// Without decoder data, both decoder names are null.
		it.videoDecoder = decoderData != null ? decoderData.getVideoDecoder() : null;
		it.audioDecoder = decoderData != null ? decoderData.getAudioDecoder() : null;

		Long offset = $playbackStats.getLiveOffset();
		// The raw live offset is reported only for EVENT or LIVE videos, regardless of
		// hasLiveOffset; for any other type it is null.
		it.liveOffset = $playbackStats.getVideoType() == VideoType.EVENT || $playbackStats.getVideoType() == VideoType.LIVE ? offset : null;

		return Unit.INSTANCE;
	}

	// Rethrows any throwable without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
		// Under erasure the cast is unchecked, so the original throwable is thrown unchanged. The
		// RuntimeException return type lets callers write throw rethrowUnchecked(e), although the
		// method never returns.
		throw (T) th;
	}
}
