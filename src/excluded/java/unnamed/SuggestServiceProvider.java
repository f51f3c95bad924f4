package unnamed;

import J.N;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Trace;
import android.view.View;
import android.view.ViewGroup;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.yandex.pulse.mvi.tracker.ResponsivenessTracker;
import com.yandex.searchlib.network2.Response;
import com.yandex.suggest.SsdkOkHttpRequestExecutor;
import com.yandex.suggest.composite.ResultMapperSuggestsSource;
import com.yandex.suggest.composite.ResultMapperSuggestsSourceBuilder;
import com.yandex.suggest.helpers.Provider;
import com.yandex.suggest.image.ssdk.resource.TintProvider;
import com.yandex.suggest.image.ssdk.resource.TintProviderFactory;
import com.yandex.suggest.mvp.SuggestState;
import com.yandex.suggest.network.SsdkRequest;
import com.yandex.suggest.network.SsdkRequestExecutor;
import com.yandex.suggest.omnibox.OnBackKeyPressListener;
import com.yandex.suggest.richview.view.SuggestRichView;

import java.net.MalformedURLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Executor;

import okhttp3.OkHttpClient;

import org.chromium.base.LocaleUtils;
import org.chromium.base.ThreadUtils;
import org.chromium.chrome.browser.ui.favicon.FaviconHelper;
import org.chromium.components.prefs.PrefService;
import org.chromium.url.GURL;
import org.json.JSONObject;

import ru.yandex.searchplugin.navigation.suggest.SuggestView;
import kotlin.reflect.KProperty;

/**
 * Packs many small callbacks into one class. Each interface method casts the untyped fields first
 * and second to what it needs and acts on them. The kind byte selects a variant only inside e,
 * get() and onApplyWindowInsets; every other method ignores it. The caller must therefore store
 * objects of the matching types before that method is invoked. The callbacks range from building
 * result mappers and choosing an HTTP executor to reporting metadata errors, posting favicon work,
 * reading and writing preferences, and applying window insets.
 */
public final class SuggestServiceProvider implements ResultMapperSuggestsSourceBuilder.SuggestStateAwareMapperFactory, ComponentFactory, IconCallback, ErrorSink2, FaviconHelper.FaviconImageCallback, TaskSource, MainThreadTask, ListenerRegistration, Provider, PrefAccessor, HttpClientFactory, TintSource, WindowInsetsListener, SsdkRequestExecutor, OnBackKeyPressListener, TintProvider, FlagChecker {
    public final byte kind;
    public Object first;
    public Object second;

    public SuggestServiceProvider(byte b) {
        this.kind = b;
    }

    /**
     * Kind 0 builds a mapper holding the source, the given state and the query string from second.
     * Any other kind builds one holding a result handler instead. Each call returns a new mapper
     * bound to the state it receives.
     */
    @Override
    public final ResultMapperSuggestsSource.Mapper e(SuggestState suggestState) {
        byte b = this.kind;
        Object obj = this.first;
        Object obj2 = this.second;
        switch (b) {
            case 0:
                SuggestSourceRef suggestSource = (SuggestSourceRef) obj;
                String source = (String) obj2;
                SourceResultMapper mapper2 = new SourceResultMapper();
                mapper2.filter = suggestSource;
                mapper2.state = suggestState;
                mapper2.query = source;
                Logger6.log();
                return mapper2;
            default:
                SuggestSourceRef suggestSource2 = (SuggestSourceRef) obj;
                ResultHandler resultHandler = (ResultHandler) obj2;
                HandlerResultMapper mapper3 = new HandlerResultMapper();
                mapper3.suggestsSource = suggestSource2;
                mapper3.suggestState = suggestState;
                mapper3.resultHandler = resultHandler;
                Logger6.log();
                return mapper3;
        }
    }

    /**
     * Requests whose m() returns true go to the executor in first, and all others to the one in
     * second. Only the chosen holder's getValue is called.
     */
    @Override
    public final Response c(SsdkRequest request) throws InterruptedException {
        LazyValue httpClientWrapper = (LazyValue) this.first;
        LazyValue httpClientWrapper2 = (LazyValue) this.second;
        return (request.m() ? (SsdkOkHttpRequestExecutor) httpClientWrapper.getValue() : (SsdkOkHttpRequestExecutor) httpClientWrapper2.getValue()).c(request);
    }

    /**
     * Wraps the failure in an IllegalStateException and reports it as critical. It is tagged with
     * the JSON object's id field, or "???" when that field is absent.
     */
    @Override
    public final void onError(Exception exc) {
        DivCardRepository metadataResultHandler = (DivCardRepository) this.first;
        JSONObject json = (JSONObject) this.second;
        metadataResultHandler.logger.report(Severity.CRITICAL, new IllegalStateException("Metadata model error detected!", exc), json.optString("id", "???"), EmptyMap.INSTANCE);
    }

    /**
     * Wraps the icon in a deferred task and posts it at the front of the queue from
     * ThreadUtils.a(), ahead of work already waiting there. It always returns null.
     */
    @Override
    public final Object scheduleFaviconRequest() {
        SuggestComponent suggestComponent = (SuggestComponent) this.first;
        IconTask icon = (IconTask) this.second;
        ObserverHolder observerHolder = suggestComponent.observerHolder;
        DeferredTask task = new DeferredTask((byte) 4, icon);
        N.VO(16, LocaleUtils.getDefaultLocaleString());
        ThreadUtils.a().postAtFrontOfQueue(new NativeTaskRunnable(observerHolder, task));
        return null;
    }

    /**
     * Calls the component's factory inside a trace section named by second. The finally block ends
     * the section even when the factory throws, so begin and end calls stay paired.
     */
    @Override
    public final Object b(ComponentContainer componentContainer) {
        String str = (String) this.second;
        Component component = (Component) this.first;
        try {
            Trace.beginSection(str);
            return component.f.b(componentContainer);
        } finally {
            Trace.endSection();
        }
    }

    /**
     * Fetches the PrefService from the factory in second on every call and reads key from it with
     * the reader in first. putPref mirrors this for writes.
     */
    @Override
    public final Object get(String key) {
        return ((PrefValueReader) this.first).readValue((PrefService) ((ComponentLambdaFactory) this.second).get(), key);
    }

    @Override
    public final Object get() {
        byte b = this.kind;
        Object obj = this.first;
        Object obj2 = this.second;
        switch (b) {
            case 12:
                ru.yandex.searchplugin.navigation.suggest.sugsdk.a experimentalsugsdk = (ru.yandex.searchplugin.navigation.suggest.sugsdk.a) obj;
                SuggestState state = (SuggestState) obj2;
                // Returns whatever the function in r yields for the state, cast to Integer.
                return (Integer) experimentalsugsdk.r.invoke(state);
            case 13:
                PauseTrackerParams pauseTrackerParams = (PauseTrackerParams) obj;
                PauseTrackerTiming pauseTrackerTiming = (PauseTrackerTiming) obj2;
                // Builds a new tracker on each call from the timing's threshold, interval and
                // window values.
                return new ResponsivenessTracker(new DispatchAdapter((byte) 10, pauseTrackerParams), pauseTrackerTiming.thresholdMs, pauseTrackerTiming.intervalMs, pauseTrackerTiming.windowMs);
            default:
                SyncConfig userAccountManager = (SyncConfig) obj;
                PrimeAccountCache primeAccountCache = (PrimeAccountCache) obj2;
                // Returns 1 only when the cache is not filled and an account exists. Otherwise it
                // returns 3 for import mode NO_IMPORT and 2 for any other mode. For example, a
                // filled cache with NO_IMPORT gives 3.
                return primeAccountCache.isCached() || !userAccountManager.accountManager.hasAccount() ? userAccountManager.importMode == ImportMode.NO_IMPORT ? 3 : 2 : 1;
        }
    }

    /**
     * Tells the rich view's controller and the presenter that the close reason is "back", then
     * sends the back-pressed event. It always returns true.
     */
    @Override
    public final boolean g() {
        BasePresenter presenter = (SuggestViewPresenter) this.first;
        ((SuggestRichView) this.second).getController().a("back");
        presenter.closeReason = "back";
        presenter.handleEvent(BackPressedEvent.INSTANCE);
        return true;
    }

    /**
     * Uses the factory in first when BuildFlags reports enabled, and the staging factory in second
     * otherwise. It rebuilds that client with the given listener wrapped as its event-listener
     * factory and returns a new client.
     */
    @Override
    public final OkHttpClient createHttpClient(CallTimingListener callTimingListener) {
        ComponentLambdaFactory suggestApiClientFactory = (ComponentLambdaFactory) this.first;
        ComponentLambdaFactory stagingSuggestApiClientFactory = (ComponentLambdaFactory) this.second;
        ApiClientFactory clientFactory = (ApiClientFactory) (!BuildFlags.INSTANCE.isEnabled() ? stagingSuggestApiClientFactory : suggestApiClientFactory).get();
        RequestFlags httpClientBuilder = clientFactory.create(clientFactory.config).newBuilder();
        httpClientBuilder.eventListenerFactory = ListUtils.wrap(callTimingListener);
        return new OkHttpClient(httpClientBuilder);
    }

    /**
     * Ignores both arguments. Returns true only when b() on the repository is true and the stored
     * flag value is true; if b() is false, the flag is never read.
     */
    @Override
    public final Object isFlagEnabled(Object obj, KProperty descriptor2) {
        com.yandex.passport.internal.features.a flagRepository = (com.yandex.passport.internal.features.a) this.first;
        com.yandex.passport.internal.flags.g flag = (com.yandex.passport.internal.flags.g) this.second;
        return flagRepository.b() && (Boolean) flagRepository.a.b(flag);
    }

    @Override
    public final void unregisterListener() {
        FeatureFlagsHolder featureFlagsHolder = (FeatureFlagsHolder) this.first;
        FlagsListener listener = (FlagsListener) this.second;
        featureFlagsHolder.listeners.remove(listener);
    }

    /**
     * The query is removed from the pending set before the null checks, so a lookup without a
     * bitmap or URL still clears it.
     */
    @Override
    public final void onFaviconAvailable(Bitmap favicon, GURL url) {
        SearchServiceProviderImpl searchServiceProviderImpl = (SearchServiceProviderImpl) this.first;
        String query = (String) this.second;
        searchServiceProviderImpl.pendingQueries.remove(query);
        if (url == null || favicon == null) {
            return;
        }
        url.e();
        ItemList6 observers = searchServiceProviderImpl.observers;
        ItemIterator iterator = StringFormat.iterate(observers, observers);
        while (iterator.hasNext()) {
            TimerHolder next = (TimerHolder) iterator.next();
            int iconSize = searchServiceProviderImpl.iconSize;
            BrowserRuntime browserRuntime = next.runtime;
            Context context = browserRuntime.context;
            IconUrl icon;
            try {
                // A MalformedURLException skips this observer without submitting any task for it.
                icon = IconUrls.parse(query);
            } catch (MalformedURLException e) {
                continue;
            }
            TimerIconCallback callback = new TimerIconCallback(next, icon, (byte) 24);
            int dimensionPixelSize = context.getResources().getDimensionPixelSize(R.dimen.suggest_omni_image_size);
            float density = context.getResources().getDisplayMetrics().density;
            SearchLibEventHub s3impressionStats = browserRuntime.impressionStats;
            Executor executor = (Executor) browserRuntime.executorProvider.get();
            FaviconTask faviconTask = FaviconTask.create(icon, favicon, iconSize, dimensionPixelSize, density, s3impressionStats, executor, callback);
            // Builds a request description for the icon. The icon is appended to its key's list,
            // which is created on first use, and the key is recorded as a general URL type. Flags
            // are then set and the description is submitted with the favicon task.
            PropertyDiff diff = new PropertyDiff();
            diff.urlsByKey = new HashMap<>();
            diff.typesByKey = new HashMap<>();
            diff.extrasByKey = new HashMap<>();
            Logger6.log();
            RequestType requestType = RequestType.GENERAL_URL;
            IconKey key = icon.key;
            HashMap urlsByKey = diff.urlsByKey;
            Object urls = urlsByKey.get(key);
            if (urls == null) {
                urls = new ArrayList<>();
                urlsByKey.put(key, urls);
            }
            ((List) urls).add(icon);
            diff.typesByKey.put(key, requestType);
            diff.addType(key.type, requestType);
            diff.setFlags(4);
            browserRuntime.submit(diff, faviconTask);
        }
    }

    @Override
    public final void putPref(String key, Object obj) {
        ((PrefValueWriter) this.first).writeValue((PrefService) ((ComponentLambdaFactory) this.second).get(), key, obj);
    }

    /**
     * Integer.MIN_VALUE is returned when the map holds no tint for the key in second.
     */
    @Override
    public final int j() {
        TintProviderFactory tintProviderFactory = (TintProviderFactory) this.first;
        String str = (String) this.second;
        Integer num = (Integer) tintProviderFactory.b.get(str);
        if (num != null) {
            return num.intValue();
        }
        return Integer.MIN_VALUE;
    }

    @Override
    public final WindowInsetsState onApplyWindowInsets(View view, WindowInsetsState windowInsets) {
        switch (this.kind) {
            // Kind 16 sets the container's bottom margin to the bottom inset for the mask passed
            // to getInsets when the setting is on, and to 0 otherwise. The insets are returned
            // unchanged.
            case 16:
                ConfigHolder22 this$0 = (ConfigHolder22) this.first;
                View $suggestRichViewContainer = (ViewGroup) this.second;
                ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) $suggestRichViewContainer.getLayoutParams();
                if ((Boolean) ((ErrorNotifier) this$0.config.bottomInsetSetting.state()).getValue()) {
                    marginLayoutParams.bottomMargin = windowInsets.impl.getInsets(519).bottom;
                } else {
                    marginLayoutParams.bottomMargin = 0;
                }
                $suggestRichViewContainer.setLayoutParams(marginLayoutParams);
                return windowInsets;
            default:
                // Other kinds pass the top and bottom insets from one mask and the left and right
                // insets from another to the omnibox view. When edge-to-edge is off, they pass all
                // zeros.
                LauncherScreen launcherActivity = (LauncherScreen) this.first;
                SuggestView $omniboxView = (SuggestView) this.second;
                if ((Boolean) launcherActivity.settings.edgeToEdgeEnabled.getValue()) {
                    InsetsImpl insets = windowInsets.impl;
                    $omniboxView.a(insets.getInsets(519).top, insets.getInsets(519).bottom, insets.getInsets(647).left, insets.getInsets(647).right);
                } else {
                    $omniboxView.a(0, 0, 0, 0);
                }
                return windowInsets;
        }
    }
}
