/*
 * Runs one of many small deferred actions behind a single Function0, with kind fixed at
 * construction choosing the branch and target supplying the receiver. A caller builds the invoker
 * with a kind, assigns target or uses the CacheRegistry constructor, and later calls invoke,
 * possibly several times. Side-effect branches return Unit.INSTANCE. Value branches build and
 * return an object, such as an action item, a share link string, a wake lock, a BigInteger, a
 * settings object or a tab state, and several return null when required data is missing. The only
 * state held here is target; branches change state only on their receivers, such as cache entries,
 * pending callbacks or tracked maps.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.collection.ArrayMap;

import com.yandex.browser.summarization.internal.ui.content.recycler.content_list_view.ViewModeSelectorView;
import com.yandex.music.sdk.mediadata.content.QueueItemId;
import com.yandex.music.sdk.mediadata.content.VideoClipId;
import com.yandex.music.sdk.requestdata.UniversalRadioRequest;
import com.yandex.payment.sdk.transportcards.ui.TransportCardsActivity;

import java.io.Serializable;
import java.math.BigInteger;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.Charsets;
import kotlinx.coroutines.Job;

import okhttp3.OkHttpClient;

import ru.yandex.aon.library.search.presentation.trustedcontact.TrustedContactActivity;

/**
 * One Function0 shared by many lambdas. kind selects the branch and target holds the only captured
 * value, cast to the type each branch expects. Branches that need no receiver ignore it.
 */
public final class LambdaInvoker implements Function0 {
    /**
     * Read only by the switch in invoke. Values 0 to 28 each have their own branch, and any other
     * value, including negative bytes, falls to the default branch that resolves a web sheet
     * request.
     */
    public final byte kind;
    /**
     * Not final, and left null by the byte constructor. Each branch casts it without a check, so a
     * wrong type shows up as ClassCastException only when invoke runs.
     */
    public Object target;

    /**
     * Sets only the kind. The receiver is supplied afterwards by assigning target directly, and
     * that must happen before invoke for every kind whose branch reads it.
     */
    public LambdaInvoker(byte kind) {
        this.kind = kind;
    }

    /**
     * Kind 4 empties the registry's entries when invoked.
     */
    public LambdaInvoker(CacheRegistry registry) {
        // Setting both fields here means no later assignment of target is needed for the
        // cache-clearing kind.
        kind = 4;
        target = registry;
    }

    /**
     * Nothing guards against repeated calls, so branches that change state repeat their effect on
     * each invoke.
     */
    @Override
    public final Object invoke() {
        Object found;
        // target is read once; the branches use receiver and never read the field again during
        // this call.
        Object receiver = target;
        // Starts null and is set only in the default branch, when the window path finds a registry
        // on the frame holder.
        CallbackRegistry callbackRegistry = null;
        switch (kind) {
            case 0:
                int screenFlags = HostScreen.FLAGS;
                // Each call wraps the host screen in a new ScreenDelegate; nothing is cached
                // between calls.
                return new ScreenDelegate((HostScreen) receiver);
            case 1:
                ((TranslateViewController) receiver).refresh();
                return Unit.INSTANCE;
            case 2:
                // The item is assembled from one drawable and two strings, picked by index through
                // the presenter's ResourceProvider and then resolved against the presenter's own
                // context.
                MenuItemPresenter presenter = (MenuItemPresenter) receiver;
                Context context = presenter.context;
                ResourceProvider resourceProvider = presenter.resourceProvider;
                int iconRes = resourceProvider.drawableRes(32);
                int titleRes = resourceProvider.stringRes(61);
                int descriptionRes = resourceProvider.stringRes(62);
                Resources resources = context.getResources();
                Drawable drawable = context.getDrawable(iconRes);
                String title = resources.getString(titleRes);
                String description = resources.getString(descriptionRes);
                HighlightMode highlightMode = HighlightMode.HIGHLIGHT_MODE_NONE;
                // The click handler is a bound reference to the presenter's onClick, so tapping
                // the item calls back into the same presenter instance that built it.
                OnClickReference onClick = new OnClickReference(0, presenter, MenuItemPresenter.class, "onClick", "onClick()V", 0, (byte) 1);
                return new ActionItem(title, drawable, description, highlightMode, onClick, false);
            case 3:
                View cardsContainer = (FrameLayout) receiver;
                int cardsFlags = TransportCardsActivity.m;
                // 8 is View.GONE, so the container is hidden and also gives up its layout space.
                cardsContainer.setVisibility(8);
                return Unit.INSTANCE;
            case 4:
                // Removing through the iterator empties the map without
                // ConcurrentModificationException.
                Iterator iterator = ((CacheRegistry) receiver).entries.entrySet().iterator();
                while (iterator.hasNext()) {
                    iterator.next();
                    iterator.remove();
                }
                // An already empty map skips the loop and still returns Unit.INSTANCE.
                return Unit.INSTANCE;
            case 5:
                Activity contactActivity = (TrustedContactActivity) receiver;
                int contactFlags = TrustedContactActivity.j;
                // finish only asks the activity to close; its teardown then runs through the
                // normal lifecycle callbacks.
                contactActivity.finish();
                return Unit.INSTANCE;
            case 6:
                ShareLinkProvider shareLinkProvider = (ShareLinkProvider) receiver;
                // The store's state is read once, so a state change after this point does not
                // affect the link built by this call.
                Object value = ((Flow2) shareLinkProvider.store.state).getValue();
                // Any state other than a ContactState makes the result null.
                ContactState contactState = value instanceof ContactState ? (ContactState) value : null;
                if (contactState != null) {
                    Channel channel = contactState.channel;
                    ContactProfile profile = contactState.profile;
                    // A ContactState without a profile also ends at the final return null.
                    if (profile != null) {
                        ArrayList accounts = profile.accounts;
                        int size = accounts.size();
                        int index = 0;
                        // Linear search for the first account on the contact's channel; found
                        // stays null when none matches.
                        while (true) {
                            if (index >= size) {
                                found = null;
                                break;
                            }
                            found = accounts.get(index);
                            index++;
                            // Channels are compared with ==, by identity rather than by equals.
                            if (((ChannelAccount) found).channel() == channel) {
                                break;
                            }
                        }
                        ChannelAccount account = (ChannelAccount) found;
                        // With no account for the channel, no event is posted and the result is
                        // null.
                        if (account == null) {
                            return null;
                        }
                        shareLinkProvider.analytics.getClass();
                        ArrayMap params = com.appsflyer.internal.k.b(0, "channel_type", channel.id);
                        // The analytics event is posted before the link is built, so it is sent
                        // even if building the link throws afterwards.
                        Logger5.INSTANCE.postEvent(EventBuilder.create("cid.become_contact.share_link", params));
                        String name = profile.name;
                        // A missing name is encoded as an empty string.
                        if (name == null) {
                            name = "";
                        }
                        String login = account.login();
                        String channelId = channel.id;
                        String alias = profile.alias;
                        // name, login and alias are UTF-8 bytes Base64-encoded into query
                        // parameters; the channel id is passed as is. The whole built URI is
                        // appended after the fixed prefix.
                        Uri.Builder builder = new Uri.Builder().scheme("whocalls").authority("").appendQueryParameter("screen", "become_trusted_contact");
                        Charset charset = Charsets.UTF_8;
                        // Base64 flag 10 is URL_SAFE plus NO_WRAP: the encoded values use - and _
                        // instead of + and / and contain no line breaks.
                        return "https://app.example/app/ru/callerid/whocalled/trusted_contact?".concat(builder.appendQueryParameter("name", Base64.encodeToString(name.getBytes(charset), 10)).appendQueryParameter("login", Base64.encodeToString(login.getBytes(charset), 10)).appendQueryParameter("channel", channelId).appendQueryParameter("alias", Base64.encodeToString(alias.getBytes(charset), 10)).build().toString());
                    }
                }
                return null;
            case 7:
                QueueItemId queueItemId = ((UniversalRadioRequest) receiver).f;
                // Only a VideoClipId is returned; any other queue item gives null.
                return queueItemId instanceof VideoClipId ? (VideoClipId) queueItemId : null;
            case 8:
                // Each call creates a new wake lock from the application's PowerManager and
                // returns it without acquiring it. The flags value and tag are passed to
                // newWakeLock unchanged.
                PowerManager.WakeLock wakeLock = ((KeyguardHelper) receiver).host.getApplication().getSystemService(PowerManager.class).newWakeLock(536870922, "StandaloneCloud:KeyguardDismiss");
                // Not reference-counted: a single release frees the lock however many times it was
                // acquired.
                wakeLock.setReferenceCounted(false);
                return wakeLock;
            case 9:
                PackedId packedId = (PackedId) receiver;
                // high goes to bits 64 and up, middle to 32–63 and low to 0–31. For example
                // high=1, middle=0, low=2 gives 2^64 + 2. Parts wider than 32 bits, or negative
                // ones, overlap their neighbours.
                return BigInteger.valueOf(packedId.high).shiftLeft(32).or(BigInteger.valueOf(packedId.middle)).shiftLeft(32).or(BigInteger.valueOf(packedId.low));
            case 10:
                return ValueWrappers.wrap(((ItemHolder) receiver).item.value);
            case 11:
                KeyedView keyedView = (KeyedView) receiver;
                // The view's key is looked up in the shared RendererHolder.DEFAULTS table, and the
                // value field of the returned entry is the result.
                return AppHelpers3.findValue(RendererHolder.DEFAULTS, keyedView.key()).value;
            case 12:
                ((IdleTask) receiver).getClass();
                return Unit.INSTANCE;
            case 13:
                NotificationSettingsOpener opener = ((SettingsScreen) receiver).opener;
                // When the opener reports that it cannot open the settings, nothing happens;
                // Unit.INSTANCE is returned either way.
                if (opener.canOpenNotificationSettings()) {
                    opener.openNotificationSettings();
                }
                return Unit.INSTANCE;
            case 14:
                // Yields null when the view isn't in the hierarchy.
                return (ViewModeSelectorView) ((ContentListHolder) receiver).root.findViewById(2131433970);
            case 15:
                PlayableMapper playableMapper = (PlayableMapper) receiver;
                View container = (FrameLayout) playableMapper.container;
                if (container == null) {
                    container = null;
                }
                ViewParent parent = container.getParent();
                ViewGroup viewGroup = parent instanceof ViewGroup ? (ViewGroup) parent : null;
                // Removal is skipped when the container's parent isn't a ViewGroup, including when
                // it has no parent because it is already detached.
                if (viewGroup != null) {
                    FrameLayout child = (FrameLayout) playableMapper.container;
                    if (child == null) {
                        child = null;
                    }
                    viewGroup.removeView(child);
                }
                // The job is cancelled after the view is detached; a null job is skipped.
                Job jobRef = (Job) playableMapper.job;
                if (jobRef != null) {
                    // Passing null cancels the job without a specific cause.
                    jobRef.cancel(null);
                }
                return Unit.INSTANCE;
            case 16:
                TabSpaceSyncCoordinator coordinator = (TabSpaceSyncCoordinator) receiver;
                // Here the coordinator's listener field holds the tracked map; kind 25 casts the
                // same field to RequestFlags instead.
                LinkedHashMap tracked = (LinkedHashMap) coordinator.listener;
                // A copy is taken before clearing, so the loops below work on the old entries.
                // Every source is untracked first, then every event is tracked again under its
                // key.
                Map snapshot = MapUtils.copyOf(tracked);
                tracked.clear();
                for (ConfigSource5 source : (Set<ConfigSource5>) snapshot.keySet()) {
                    coordinator.removeTracking(source);
                }
                for (Map.Entry entry : (Set<Map.Entry>) snapshot.entrySet()) {
                    EventCallback2Key key = (EventCallback2Key) entry.getKey();
                    coordinator.trackVisibleAction((EventInfo) entry.getValue(), key);
                }
                return Unit.INSTANCE;
            case 17:
                ((PlayerEventListener) ((SafDocument) receiver).listener).onDurationChanged(1102);
                return Unit.INSTANCE;
            case 18:
                return ((ResultHolder) receiver).result;
            case 19:
                // Reports enabled as the inverse of disabled.
                return Boolean.valueOf(!((ToggleState) receiver).disabled);
            case 20:
                return ResourceUtils.load(((ResourceRef) receiver).id);
            case 21:
                return ((ProviderHolder) receiver).value;
            case 22:
                // Kinds 22 and 24 build a fresh object on every call and never read target.
                CardState cardState = new CardState(0);
                Logger6.trace();
                return cardState;
            case 23:
                return ((InstanceHolder) receiver).instance;
            case 24:
                TaggedFactory taggedFactory = new TaggedFactory((byte) 4);
                Logger6.trace();
                return taggedFactory;
            case 25:
                RequestFlags requestFlags = (RequestFlags) ((TabSpaceSyncCoordinator) receiver).listener;
                // This mutates the coordinator's own RequestFlags object before it is handed to
                // the client.
                requestFlags.enabled = false;
                return new OkHttpClient(requestFlags);
            case 26:
                // Builds a new WebAppSettings on each call from the holder's core dependencies.
                // The device locale, host settings, service delegate, gated actions, a web-app
                // config, the UTM parameters, a dark theme, default colors, a DPI detector and a
                // mode state are all attached to it.
                ComponentHolder holder = (ComponentHolder) ((ListSource2) receiver).dependencies;
                LocaleOptions localeOptions = new LocaleOptions();
                Logger6.trace();
                // The locale is the device default at the moment of the call; a later change of
                // the default is not seen by the returned settings.
                Locale locale = Locale.getDefault();
                LocaleConfig localeConfig = new LocaleConfig();
                localeConfig.locale = locale;
                localeConfig.options = localeOptions;
                localeConfig.overridden = false;
                Logger6.trace();
                // The core dependencies are fetched once and reused below for the settings,
                // service and gate providers, in that order.
                CoreDependencies core = (CoreDependencies) holder.component.coreProvider.get();
                HostSettings hostSettings = (HostSettings) core.settingsProvider.get();
                Locale.getDefault();
                MediaUtils.createDefaultConfig().build();
                ApplicationUtils.wrapNullable(ThemeMode.AutoSwitch);
                DpiDetector dpiDetector = new DpiDetector();
                ModeState modeState = new ModeState(0);
                // The mode state starts out holding DefaultMode, wrapped the same way as the other
                // nullable values in this branch.
                modeState.state = ApplicationUtils.wrapNullable(DefaultMode.INSTANCE);
                Logger6.trace();
                new RequestFlags();
                Wrapper wrapper = new Wrapper((byte) 17);
                // The three fixed UTM pairs become Param objects in the map's iteration order.
                Map utmParams = MapUtils.mapOf(new Pair<>("utm_source", "search_app"), new Pair<>("utm_campaign", "assistant_default"), new Pair<>("utm_to", "web_site"));
                int paramCount = utmParams.size();
                ArrayList paramList = new ArrayList<>(paramCount);
                for (Map.Entry utmEntry : (Set<Map.Entry>) utmParams.entrySet()) {
                    Param param = new Param();
                    param.name = (String) utmEntry.getKey();
                    param.value = (String) utmEntry.getValue();
                    Logger6.trace();
                    paramList.add(param);
                }
                // The wrapped list becomes settings.utmParams below, carried by this wrapper.
                wrapper.target = ApplicationUtils.wrapNullable(paramList);
                Logger6.trace();
                ServiceHolder7 serviceHolder7 = (ServiceHolder7) core.serviceProvider.get();
                TaggedDelegate2 taggedDelegate2 = new TaggedDelegate2((byte) 22);
                // The delegate carries the service holder as its target, and it is stored as
                // settings.serviceDelegate.
                taggedDelegate2.target = serviceHolder7;
                Logger6.trace();
                GatedActions gatedActions = new GatedActions((ActionGate) core.gateProvider.get());
                CookieOptions cookieOptions = new CookieOptions(true);
                RenderMode renderMode = RenderMode.NATIVE;
                DurationCompanion durationCompanion = DurationMath.COMPANION;
                // Durations are converted to seconds. 14 days is 1,209,600 s, 365 days is
                // 31,536,000 s and 88 days is 7,603,200 s.
                ExpirationPolicy expirationPolicy = new ExpirationPolicy(true, DurationMath.convert(CoroutineLauncher2.durationOf(14, DurationScale.DAYS), DurationScale.SECONDS), DurationMath.convert(CoroutineLauncher2.durationOf(365, DurationScale.DAYS), DurationScale.SECONDS), DurationMath.convert(CoroutineLauncher2.durationOf(88, DurationScale.DAYS), DurationScale.SECONDS), 6480000L);
                StorageOptions storageOptions = new StorageOptions();
                DefaultNetworkMode networkMode = DefaultNetworkMode.INSTANCE;
                DefaultFallback fallback = DefaultFallback.INSTANCE;
                AnalyticsOptions analyticsOptions = new AnalyticsOptions();
                EmptyItems excludedItems = EmptyItems.INSTANCE;
                ExtraOptions extraOptions = new ExtraOptions();
                ConfigBuilder configBuilder = MediaUtils.createDefaultConfig();
                // In the returned config debug is off, and prefetch and sharing are on; the other
                // fields take the objects built just above.
                configBuilder.debugEnabled = false;
                configBuilder.expirationPolicy = expirationPolicy;
                configBuilder.storageOptions = storageOptions;
                configBuilder.networkMode = networkMode;
                configBuilder.renderMode = renderMode;
                configBuilder.fallback = fallback;
                configBuilder.prefetchEnabled = true;
                configBuilder.analyticsOptions = analyticsOptions;
                configBuilder.cookieOptions = cookieOptions;
                configBuilder.sharingEnabled = true;
                configBuilder.excludedItems = excludedItems;
                configBuilder.extraOptions = extraOptions;
                WebAppConfig webAppConfig = configBuilder.build();
                // The theme is fixed to Dark here, independent of any theme chosen elsewhere in
                // this branch.
                Flow2 darkTheme = ApplicationUtils.wrapNullable(ThemeMode.Dark);
                ThemeOptions themeOptions = new ThemeOptions();
                themeOptions.theme = darkTheme;
                Logger6.trace();
                ColorOptions colorOptions = new ColorOptions(ColorScheme.DEFAULT);
                WebAppSettings settings = new WebAppSettings();
                settings.hostSettings = hostSettings;
                settings.localeConfig = localeConfig;
                settings.serviceDelegate = taggedDelegate2;
                settings.gatedActions = gatedActions;
                settings.config = webAppConfig;
                settings.utmParams = wrapper;
                settings.themeOptions = themeOptions;
                settings.colorOptions = colorOptions;
                settings.dpiDetector = dpiDetector;
                settings.modeState = modeState;
                Logger6.trace();
                // Nothing is cached, so two calls return two distinct settings objects with
                // separately built parts.
                return settings;
            case 27:
                QueueRestoreFacade queueRestoreFacade = (QueueRestoreFacade) receiver;
                FeatureConfig features = ((WebAppConfig) queueRestoreFacade.config).features;
                TabSpaceSyncCoordinator stateCoordinator = (TabSpaceSyncCoordinator) queueRestoreFacade.stateFlow;
                // Checks the coordinator for null, then calls its listener as a Function0 to get a
                // PageState and emits that into its state sink, so each call publishes a freshly
                // computed page state.
                stateCoordinator.getClass();
                ((StateSink) stateCoordinator.state).emit((PageState) ((Function0) stateCoordinator.listener).invoke());
                return Unit.INSTANCE;
            case 28:
                Activity activity = (Activity) ((LeftButtonState) receiver).activity;
                Context applicationContext = activity.getApplicationContext();
                // Both the engine and the scheduler get the application context, not the activity.
                return EngineFactory.create(applicationContext, new CardScheduler(activity.getApplicationContext()), new TaggedCallback((byte) 13));
            default:
                FrameHolder frameHolder = (FrameHolder) receiver;
                WebTabState2 tabState = frameHolder.tabs.current();
                Bundle arguments = frameHolder.requireArguments();
                // An empty url string still counts as present; only a missing or null value moves
                // on to the UUID path.
                String requestUrl = arguments.getString("url");
                Object request;
                // A url argument takes priority. Without one, a window UUID is required.
                if (requestUrl != null) {
                    request = new UrlSheetRequest(requestUrl);
                } else {
                    Serializable serializable;
                    // From API 33 the UUID is read through BundleReader. Below that, the stored
                    // value counts only if it is a UUID.
                    if (Build.VERSION.SDK_INT >= 33) {
                        serializable = BundleReader.readWindowUuid(arguments);
                    } else {
                        Serializable storedUuid = arguments.getSerializable("window_uuid");
                        serializable = storedUuid instanceof UUID ? storedUuid : null;
                    }
                    UUID uuid = (UUID) serializable;
                    // With neither url nor UUID, a warning is logged and the result is null.
                    if (uuid == null) {
                        Logger3.warn("No required data in bundle");
                        return null;
                    }
                    request = new WindowSheetRequest(uuid);
                }
                LogLevel logLevel = LogLevel.DEBUG;
                // The request string is concatenated only when the logger is enabled, so disabled
                // logging skips that work.
                if (QrLogger.logger.isEnabled()) {
                    QrLogger.log(logLevel, null, "web sheet initialized with request: " + request, 10);
                }
                // request is always one of the two types built above, so the final else is not
                // reached through this code.
                if (request instanceof UrlSheetRequest) {
                    String sheetUrl = ((UrlSheetRequest) request).url;
                    // The url is loaded asynchronously in the holder's scope; the tab state is
                    // returned without waiting.
                    kotlinx.coroutines.BuildersKt.launch$default(TypefaceLoader.scopeOf(frameHolder), null, null, new TaggedSuspendBlock(frameHolder, sheetUrl, null, (byte) 21), 3, null);
                } else if (request instanceof WindowSheetRequest) {
                    CallbackRegistry registry = frameHolder.callbacks;
                    if (registry != null) {
                        callbackRegistry = registry;
                    }
                    UUID windowId = ((WindowSheetRequest) request).windowId;
                    // The pending map is keyed by window UUID, and each value is a Function1 that
                    // receives a tab state.
                    LinkedHashMap pending = callbackRegistry.pending;
                    // The pending callback runs at most once. The entry is removed whether or not
                    // it existed, so a later request for the same window finds nothing.
                    Function1 callback = (Function1) pending.get(windowId);
                    if (callback != null) {
                        // The callback gets the same tab state object that invoke returns at the
                        // end.
                        callback.invoke(tabState);
                    }
                    pending.remove(windowId);
                } else {
                    ErrorReporter3.unreachable();
                    return null;
                }
                // Returns the tab state read at the start, before any callback ran.
                return tabState;
        }
    }
}
