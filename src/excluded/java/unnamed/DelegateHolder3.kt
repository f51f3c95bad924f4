/*
 * Serves many unrelated callback interfaces from one class: kind picks a role, and each method
 * casts target to the object that role needs, so calling a method outside the instance's role
 * throws ClassCastException. Many tab callbacks read and update a TabController, checking its
 * thread and destroyed flag first, then forward changes to its client, load listener or event
 * reporter. onPageStarted, onLoadProgress and onPageFinished share the tab's loadStarted flag, so
 * progress and finish reports pass on only between a start and its finish. Other roles parse ad
 * unit settings from JSON, build a name=value string, group subscriptions by key and read viewport
 * metrics.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.os.SystemClock
import android.view.inputmethod.InputMethodManager
import androidx.collection.ArraySet
import com.yandex.android.common.logger.Log
import java.lang.ref.WeakReference
import java.util.Arrays
import java.util.Collections
import kotlinx.serialization.KSerializer
import org.chromium.chrome.browser.contextmenu.ContextMenuActions
import org.chromium.components.embedder_support.contextmenu.ContextMenuParams
import org.chromium.content.browser.accessibility.AccessibilityDelegate
import org.chromium.content.browser.webcontents.WebContentsImpl
import org.chromium.content_public.browser.LoadUrlParams
import org.chromium.content_public.browser.UserAgentOverrideInfo
import org.json.JSONException
import org.json.JSONObject

class DelegateHolder3 : TabObserver, ValueReceiver, BrowserTabHost, Disposable4,
    AccessibilityDelegate.AccessibilityCoordinates, ContextMenuDelegate, ResponseCallback5, JsonValueSource {

    // Selects the role of this instance; target holds the object that role works on.
    @JvmField
    val kind: Byte

    @JvmField
    var target: Any? = null

    /**
     * Leaves target null, so it must be assigned before any method that casts it is called.
     */
    constructor(kind: Byte, flag: Boolean) {
        this.kind = kind
    }

    constructor(kind: Byte, target: Any?) {
        this.kind = kind
        this.target = target
    }

    constructor(kind: Byte) {
        this.kind = kind
        // Chooses the target from kind: 21 gets the shared SessionStore, 26 the default JSON
        // parser, and any other value a new StringBuilder for appendField and toString.
        when (kind.toInt()) {
            21 -> {
                // Double-checked lookup: the unlocked read avoids taking the lock once the store
                // exists, and the second read inside the lock stops two threads that both saw null
                // from each creating a store.
                var store = SessionStore.instance
                if (store == null) {
                    synchronized(SessionStore.lock) {
                        store = SessionStore.instance
                        if (store == null) {
                            store = SessionStore()
                            SessionStore.instance = store
                        }
                    }
                }
                target = store
            }
            26 -> target = JsonParsers.DEFAULT
            else -> target = StringBuilder()
        }
    }

    /**
     * Converts a length to pixels through the same metrics that renderCoordinates returns.
     */
    override fun A(f: Float): Float {
        return renderCoordinates().toPixels(f)
    }

    /**
     * Returns true only for a destroyed tab; every other path returns false after updating
     * navigation state, notifying the URL observer and, for transitions other than those excluded
     * below, logging the URL's host and path.
     */
    override fun onNavigationStarted(params: NavigationParams): Boolean {
        val tab = target as TabController
        tab.checkThread()
        if (tab.destroyed) {
            return true
        }
        val url = params.url.getSpec()
        val navigationState = tab.navigationState
        val redirect = params.isRedirect
        navigationState.pendingEntry = null
        // A redirect leaves lastUrl at the value set by the last non-redirect navigation.
        if (!redirect) {
            navigationState.lastUrl = url
        }
        val observer = tab.urlObserver
        observer?.onUrlChanged(url)
        val transition = params.transition
        // Back/forward and reload navigations are not reported.
        if ((0x1000000 and transition) != 0 || transition == 8) {
            return false
        }
        val uri = Uri.parse(url)
        NavigationMetrics.logHost(uri)
        NavigationMetrics.logPath(uri)
        return false
    }

    override fun onPopupShown() {
        (target as TabController).eventReporter.report("popup")
    }

    /**
     * Delegated property read that yields null both when no reference is stored and when its
     * referent has been collected.
     */
    override fun getValue(thisRef: Any?, property: PropertyDescriptor): Any? {
        val reference = target as WeakReference<*>?
        return reference?.get()
    }

    override fun onPageFinished(contents: TabContents) {
        val tab = target as TabController
        // Clearing the flag before notifying means a second finish for the same load is ignored
        // until onPageStarted sets the flag again.
        if (tab.loadStarted) {
            tab.loadStarted = false
            tab.loadListener.onLoadFinished(contents.navigationId)
            tab.updateTitle(contents.getUrl().getSpec(), contents.getTitle())
            tab.state.data.loading = false
        }
    }

    /**
     * Pairs with accepts, which checks the same JSONObject type that this cast requires.
     */
    override fun value(): Any? {
        return target as JSONObject
    }

    override fun onTitleUpdated(contents: TabContents, title: String?) {
        (target as TabController).updateTitle(contents.getUrl().getSpec(), title)
    }

    suspend fun fetch(key: String): Result<Any?> {
        val fetcher = target as RemoteFetcher
        return fetcher.fetch(key)
    }

    /**
     * Groups listeners by their subscription's target key, keeping keys in first-seen order; for
     * example, accepted subscriptions (a, L1), (b, L2), (a, L3) give {a=[L1, L3], b=[L2]}.
     */
    fun groupByKey(keys: Set<*>): LinkedHashMap<String, MutableList<Any?>> {
        val registry = target as SubscriptionRegistry
        // Copies the subscriptions under the registry lock so that filtering and grouping run on a
        // snapshot without holding the lock.
        val snapshot = synchronized(registry.lock) {
            registry.subscriptions.toList()
        }
        val filter = SubscriptionFilter(5.toByte())
        filter.keys = keys
        Callbacks.ensureLoaded()
        val grouped = LinkedHashMap<String, MutableList<Any?>>()
        // Only subscriptions accepted by the filter, which is given the requested keys, are
        // grouped.
        for (subscription in snapshot.asSequence().filter(filter)) {
            val key = subscription.target.key
            grouped.getOrPut(key) { ArrayList() }.add(subscription.listener)
        }
        return grouped
    }

    override fun onPageStarted(contents: TabContents) {
        val tab = target as TabController
        tab.checkThread()
        if (tab.destroyed) {
            return
        }
        // Sets the flag that onLoadProgress and onPageFinished check before they report to the
        // load listener.
        tab.loadStarted = true
        tab.loadListener.onLoadStarted(contents.navigationId)
    }

    override fun accepts(value: Any?): Boolean {
        return value is JSONObject
    }

    override fun onThemeChanged(dark: Boolean) {
        val tab = target as TabController
        tab.checkThread()
        if (tab.destroyed) {
            return
        }
        if (dark) {
            tab.applyTheme(ThemeConfigs.dark())
            return
        }
        tab.applyTheme(ThemeConfigs.light())
    }

    override fun onProgressChanged(progress: Int) {
        val tab = target as TabController
        val state = tab.state
        state.data.progress = progress
        // Stores the progress in the shared state before notifying the client, so the state passed
        // already holds the new value.
        tab.client.onStateChanged(state, 4)
    }

    /**
     * Offers the URL to each handler in order; the first handler that reports handling it ends the
     * loop with false, and if none does the client decides.
     */
    override fun shouldOverrideUrlLoading(url: String): Boolean {
        val tab = target as TabController
        val handlers = tab.urlHandlers
        val client = tab.client
        @Suppress("UNCHECKED_CAST")
        val iterable = handlers.provider.get() as Iterable<UrlHandler>
        // Skips iteration only for empty collections; an iterable that is not a Collection is
        // always iterated.
        if (iterable !is Collection<*> || !iterable.isEmpty()) {
            for (handler in iterable) {
                if (handler.handle(url, client, tab)) {
                    return false
                }
            }
        }
        return tab.client.shouldOverride()
    }

    /**
     * A destroyed tab always gets PROCEED. Otherwise an app link match takes priority: the
     * keyboard is hidden, the link is opened, a task carrying this holder and the request is
     * posted, and the decision reports whether the target is external. Without a match, the first
     * interceptor that accepts the navigation yields a default decision.
     */
    override fun interceptNavigation(params: NavigationParams): NavigationDecision {
        val tab = target as TabController
        val resolverComponent = tab.appLinkResolver
        tab.checkThread()
        if (!tab.destroyed) {
            val present = resolverComponent.isPresent()
            var request: AppLinkRequest? = null
            if (present) {
                val resolver = resolverComponent.get() as AppLinkResolver
                // In incognito no request is built, so app links are never matched there and only
                // the interceptors run.
                if (!tab.isIncognito()) {
                    val candidate = AppLinkRequest(Uri.parse(params.url.getSpec()))
                    candidate.referrerUrl = params.referrer.toSpec()
                    candidate.referrerPolicy = params.referrerPolicy
                    candidate.groupId = tab.getGroupId()
                    candidate.sessionRef = SessionRef(tab.session.getId())
                    (resolver.matchers.get() as AppLinkMatcher).match(candidate)
                    // Only a request to which the matcher assigned a target is kept and marked as
                    // handled.
                    if (candidate.hasTarget()) {
                        candidate.handled = true
                        request = candidate
                    }
                }
            }
            if (request != null) {
                (tab.context.getSystemService("input_method") as InputMethodManager)
                    .hideSoftInputFromWindow(tab.view.windowToken, 2)
                tab.openAppLink(request)
                val external = request.isExternal()
                val task = AppLinkTask(3.toByte())
                task.owner = this
                task.request = request
                Callbacks.ensureLoaded()
                TaskRunner.post(task, 7)
                return NavigationDecision(null, true, true, false, external)
            }
            @Suppress("UNCHECKED_CAST")
            val iterable = tab.navigationInterceptors.provider.get() as Iterable<NavigationInterceptor>
            if (iterable !is Collection<*> || !iterable.isEmpty()) {
                for (interceptor in iterable) {
                    if (interceptor.intercept(params, tab)) {
                        return NavigationDecision()
                    }
                }
            }
        }
        return NavigationDecision.PROCEED
    }

    /**
     * Reads the unit id from ad_unit_id, falling back to block_id, where an empty value or the
     * text null counts as missing. Example: {"ad_unit_id":"", "block_id":"b1"} uses b1. Returns
     * null when neither key is usable, when networks is absent or empty, when no network parses,
     * or when reading the array throws.
     */
    fun parseAdUnit(json: JSONObject): yads.ab? {
        var adUnitId: String? = null
        try {
            adUnitId = json.getString("ad_unit_id")
            if (adUnitId == null || adUnitId.length == 0 || "null" == adUnitId) {
                throw JSONException("Json value can not be null or empty")
            }
        } catch (e: JSONException) {
            try {
                adUnitId = json.getString("block_id")
                if (adUnitId == null || adUnitId.length == 0 || "null" == adUnitId) {
                    throw JSONException("Json value can not be null or empty")
                }
            } catch (e2: JSONException) {
                return null
            }
        }
        try {
            val networks = json.optJSONArray("networks")
            if (networks != null && networks.length() > 0) {
                val parsed = ArrayList<yads.ho3>()
                val length = networks.length()
                for (i in 0 until length) {
                    // Networks that the parser rejects with null are dropped while the rest are
                    // kept.
                    val network = NetworkParser.parse(networks.getJSONObject(i))
                    if (network != null) {
                        parsed.add(network)
                    }
                }
                if (!parsed.isEmpty()) {
                    return yads.ab(adUnitId, json.toString(), parsed)
                }
            }
        } catch (e: JSONException) {
        }
        return null
    }

    /**
     * Returns false and loads nothing when the state holds no original URL.
     */
    override fun reloadOriginalUrl(): Boolean {
        val tab = target as TabController
        val url = tab.state.data.originalUrl
        if (url != null) {
            val params = LoadUrlParams(url, 5)
            tab.contents.loadUrl(params)
            return true
        }
        return false
    }

    override fun showContextMenu(actions: ContextMenuActions, params: ContextMenuParams) {
        val tab = target as TabController
        tab.contextMenuHelper.show(tab.contents.getHost(), actions, params, tab.menuTarget, tab.state.data.profile)
    }

    /**
     * When both the resolver and the loader are present and the tab is not incognito, tries to
     * open the URL as an app link. The request's referrer and session are taken from the load and
     * creation parameters. If no target matches, loading throws AppLinkLoadException, or no tab is
     * returned, a new tab is made by the tab factory. Either way the client is told about the
     * resulting tab before it is returned.
     */
    override fun openUrl(params: LoadUrlParams, creationParams: TabCreationParams): TabLoadResult {
        val tab = target as TabController
        val loaderComponent = tab.appLinkLoader
        val resolverComponent = tab.appLinkResolver
        if (resolverComponent.isPresent() && loaderComponent.isPresent()) {
            val resolver = resolverComponent.get() as AppLinkResolver
            val url = params.a
            val incognito = tab.isIncognito()
            var loaded: LoadedTab? = null
            var request: AppLinkRequest?
            if (!incognito) {
                request = AppLinkRequest(0, Uri.parse(url), "link")
                (resolver.matchers.get() as AppLinkMatcher).match(request)
                if (request.hasTarget()) {
                    request.setFromLink(true)
                } else {
                    request = null
                }
            } else {
                request = null
            }
            if (request != null) {
                val referrer = params.f
                if (referrer != null) {
                    request.referrerUrl = referrer.url
                    request.referrerPolicy = referrer.policy
                }
                request.sessionRef = SessionRef(creationParams.sessionId)
                val loader = (loaderComponent.get() as LoaderProvider).get() as AppLinkLoader
                val webContents = creationParams.webContents
                val handle = creationParams.navigationHandle
                if (request.hasTarget()) {
                    try {
                        val profile = loader.profile.value
                        val sessionRef = request.sessionRef
                        loaded = loader.load(
                            AppLinkParams.create(request, webContents, handle, profile, sessionRef?.id())
                        )
                    } catch (e: AppLinkLoadException) {
                    }
                }
                if (loaded != null) {
                    tab.client.onNavigation(loaded.getTab() as BaseTab, params)
                    return loaded
                }
            }
        }
        val handle = tab.tabFactory.create(params.a, creationParams)
        val newTab = handle.getTab()
        tab.client.onNavigation(newTab, params)
        return handle
    }

    /**
     * True only when sessions are supported on this context and the stored session has a nonzero
     * id and is not closed.
     */
    fun isSessionActive(context: Context): Boolean {
        if (SessionSupport.isSupported(context)) {
            val session = (target as SessionStore).getSession(context)
            if (session.id != 0L && !session.closed) {
                return true
            }
        }
        return false
    }

    override fun isFullscreen(): Boolean {
        return (target as TabController).contents.fullscreen
    }

    /**
     * Each call adds one entry, so appendField(3, "w") then appendField(null, "h") builds "w=3;
     * h=null; ".
     */
    fun appendField(value: Any?, name: String) {
        (target as StringBuilder).append(name).append("=").append(value).append("; ")
    }

    override fun recordMetricEvent() {
        val tab = target as TabController
        tab.checkThread()
        if (!tab.destroyed) {
            tab.metrics.record(4)
        }
    }

    /**
     * A missing or unreadable mediation_prefetch_settings object is skipped and does not stop
     * parsing. Ad unit entries go through parseAdUnit, which drops invalid ones. Settings are
     * returned only when at least one unit or the prefetch block is present. A JSONException in
     * the second block returns null, even if some units had already parsed.
     */
    fun parseSettings(json: JSONObject): yads.pv? {
        var settings: yads.pv? = null
        var prefetchJson: JSONObject? = null
        try {
            prefetchJson = json.getJSONObject("mediation_prefetch_settings")
        } catch (e: Exception) {
        }
        try {
            val array = json.optJSONArray("ad_unit_id_settings")
            val adUnits = ArrayList<yads.ab>()
            if (array != null && array.length() > 0) {
                val length = array.length()
                for (i in 0 until length) {
                    val adUnit = parseAdUnit(array.getJSONObject(i))
                    if (adUnit != null) {
                        adUnits.add(adUnit)
                    }
                }
            }
            val prefetchString = prefetchJson?.toString()
            val prefetch: yads.xp3?
            if (prefetchString != null) {
                // Decoding uses target as the parser, so this method needs the JSON role, for
                // example the kind 26 default parser.
                val parser = target as JsonParser
                SerializerRegistry.ensureRegistered()
                prefetch = parser.decode(
                    prefetchString,
                    SerializerExtensions.nullable(PrefetchSettingsSerializer.INSTANCE) as KSerializer<*>
                ) as yads.xp3?
            } else {
                prefetch = null
            }
            if (!adUnits.isEmpty() || prefetch != null) {
                settings = yads.pv(adUnits, prefetch)
            }
        } catch (e: JSONException) {
        }
        return settings
    }

    /**
     * Maps horizontal to handler mode 1 and vertical to mode 0; a null or any other axis yields no
     * handler.
     */
    fun createScrollHandler(axis: ScrollAxis?): ScrollHandler? {
        val view = target as ScrollableView
        return when (axis) {
            ScrollAxis.HORIZONTAL -> AxisScrollHandler(view, 1.toByte())
            ScrollAxis.VERTICAL -> AxisScrollHandler(view, 0.toByte())
            else -> null
        }
    }

    override fun a(): Int {
        return renderCoordinates().viewportWidthPixels()
    }

    /**
     * Reaches through the target's web contents to its viewport metrics, which A, a, j, n, q and w
     * all read.
     */
    fun renderCoordinates(): ViewportMetrics {
        return ((target as WebContentsHolder).webContents as WebContentsImpl).g
    }

    /**
     * A value that is not a String throws at the cast, before the continuation is resumed.
     */
    override fun onReceiveValue(value: Any?) {
        val result = value as String
        (target as ValueContinuation).resumeWith(Result.success(result))
    }

    /**
     * Applies the config to each of the ten named entry points that the registry can find,
     * skipping names it does not know.
     */
    fun applyToEntryPoints(config: StartupConfig) {
        val names = arrayOf(
            "assistant_wizard", "aon", "searchwidget_4x2", "keyboard", "ya_plus", "app_update", "searchbar",
            "account", "url", "push_system_settings"
        )
        val set = ArraySet<String>(10)
        set.addAll(Arrays.asList(*names))
        val entryPoints = Collections.unmodifiableSet(set)
        val logging = Log.a()
        for (name in entryPoints) {
            if (logging) {
                SystemClock.elapsedRealtime()
            }
            val entryPoint = (target as EntryPointRegistry).find(name) ?: continue
            entryPoint.applyConfig(config)
            if (logging) {
                SystemClock.elapsedRealtime()
            }
        }
    }

    override fun clearContextMenuTarget() {
        val tab = target as TabController
        tab.menuTarget = null
        // Clears the timestamp together with the target so that neither value is left over from
        // the previous menu.
        tab.menuTimestamp = 0L
    }

    override fun onUrlUpdated(url: String) {
        val tab = target as TabController
        tab.setUrl(url)
        tab.client.onUrlUpdated(url)
        tab.client.onStateChanged(tab.state, 1)
        tab.addressBar.setText(url, false)
    }

    override fun getLayoutResource(): Int? {
        return 2131625707
    }

    override fun createHandler(scope: MessageScope): MessageHandler {
        val component = (target as ComponentOwner).component
        return MessageHandler(component.dispatcher(), scope, RepositoryHolder(0.toByte(), component.repository()))
    }

    /**
     * Checks the rhythm experiment first, then the market experiment. An icon is returned only
     * when that experiment's animation_with_stubs flag is on, the experiment is active, the URL is
     * non-blank and matches that service's pattern, and the page is not already that service;
     * special_coloring_enabled picks between the two icons. A null or blank URL always gives null.
     */
    override fun getIconResource(url: String?): Int? {
        val page = target as SearchPage
        val rhythm = RhythmExperiments.current
        if (Experiments.isEnabled(rhythm, "animation_with_stubs", false)
            && (if (url != null && !url.isBlank() && rhythm.isActive()) (UrlPatterns.rhythmUrlPattern.value as Regex).matches(url) else false)
            && page.config.service != ServiceType.RHYTHM
        ) {
            return if (Experiments.isEnabled(rhythm, "special_coloring_enabled", false)) 2131236830 else 2131236832
        }
        val market = MarketExperiments.current
        if (Experiments.isEnabled(market, "animation_with_stubs", false)
            && (if (url != null && !url.isBlank() && market.isActive()) (UrlPatterns.marketUrlPattern.value as Regex).matches(url) else false)
            && page.config.service != ServiceType.MARKET
        ) {
            return if (Experiments.isEnabled(market, "special_coloring_enabled", false)) 2131235235 else 2131235236
        }
        return null
    }

    override fun getUrl(): String? {
        return (target as TabController).currentUrl()
    }

    override fun j(): Float {
        return renderCoordinates().contentOffsetY
    }

    /**
     * Does nothing without a store. For each profile the listener is told first, using the store's
     * entry for that profile, because the profile is detached and removed from the store only
     * afterwards.
     */
    override fun onItemsRemoved(items: ArrayList<*>) {
        val controller = target as ProfileListController
        val store = controller.store
        if (store != null) {
            val listener = controller.listenerHolder.value as ProfileListListener?
            val size = items.size
            var i = 0
            while (i < size) {
                val item = items[i]
                i++
                val profile = item as UserProfile
                listener?.onRemoved(store.find(profile))
                controller.detach(profile)
                store.remove(profile)
            }
        }
    }

    override fun n(): Float {
        return renderCoordinates().scrollX
    }

    override fun isEnabled(): Boolean {
        return true
    }

    /**
     * Internal URLs use the navigation helper's back check, while all other URLs use the tab's own
     * history.
     */
    override fun canGoBack(): Boolean {
        val tab = target as TabController
        val contents = tab.contents
        if (UrlUtils.isInternal(contents.getUrl().getSpec())) {
            return NavigationUtils.canGoBack(contents, 1)
        }
        return tab.history.back.isAvailable()
    }

    override fun q(): Float {
        return renderCoordinates().scrollY
    }

    override fun shouldDisableViewportMeta(): Boolean {
        // A missing override counts the same as one that asks to disable the viewport meta tag, so
        // both return true.
        val info = (target as TabController).contents.userAgentOverride.info as UserAgentOverrideInfo?
        return info == null || info.shouldDisableViewportMeta()
    }

    override fun onVisibilityChanged(visible: Boolean) {
        val tab = target as TabController
        // Shown counts and client notices are skipped while the tab is destroyed or closing;
        // shownCount grows only on changes to visible.
        if (!tab.destroyed && !tab.isClosing()) {
            if (visible) {
                tab.shownCount += 1L
            }
            tab.client.onVisibilityChanged(tab, visible)
        }
    }

    override fun onSecurityLevelChanged(level: Int) {
        val tab = target as TabController
        val state = tab.state
        state.data.securityLevel = level
        tab.client.onStateChanged(state, 2)
    }

    /**
     * Only kind 3 returns the built string, even though the single-argument constructor gives
     * other kinds a StringBuilder too.
     */
    override fun toString(): String {
        return when (kind.toInt()) {
            3 -> (target as StringBuilder).toString()
            else -> super.toString()
        }
    }

    override fun onLoadProgress(contents: TabContents) {
        val tab = target as TabController
        if (tab.loadStarted) {
            tab.loadListener.onLoadProgress(contents.navigationId)
        }
    }

    override fun isInactive(): Boolean {
        val tab = target as TabController
        return tab.destroyed || tab.isClosing()
    }

    /**
     * Rounds the pixel height up, so a viewport of 100.2 pixels reports 101.
     */
    override fun w(): Int {
        val metrics = renderCoordinates()
        return Math.ceil(metrics.toPixels(metrics.viewportHeight).toDouble()).toInt()
    }

    /**
     * Adds every item to the store first, then notifies the listener once with all created items
     * in input order.
     */
    override fun onItemsAdded(items: ArrayList<*>) {
        val controller = target as ProfileListController
        val store = controller.store
        if (store != null) {
            val created = ArrayList<ProfileItem>(items.size)
            val size = items.size
            var i = 0
            while (i < size) {
                val item = items[i]
                i++
                val profileItem = controller.createItem(item as UserProfile)
                created.add(profileItem)
                store.add(profileItem)
            }
            val listener = controller.listenerHolder.value as ProfileListListener?
            listener?.onAdded(created)
        }
    }

    /**
     * One call can produce both reports: a user gesture with disposition 5 reports url, then
     * popup.
     */
    override fun onPopupRequested(disposition: Int, userGesture: Boolean) {
        val reporter = (target as TabController).eventReporter
        if (userGesture) {
            reporter.report("url")
        }
        if (disposition == 5) {
            reporter.report("popup")
        }
    }
}
