/*
 * Behaves as a set of small jobs in one class: a caller picks kind at construction, fills target,
 * firstArg and secondArg, then hands the object to whatever runs it. run casts the three fields to
 * the types its branch expects and does that single job. Kinds 0 through 28 each have a branch and
 * every other value falls to the last one. The field types must match the kind, or run throws a
 * ClassCastException before the branch does any work. Several branches build further runnables of
 * the same shape, set their target and first argument, and pass them on, while most branches
 * forward to collaborators after simple checks.
 */
package unnamed

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ServiceInfo
import android.graphics.Bitmap
import android.net.Uri
import android.os.BaseBundle
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.ContextThemeWrapper
import android.widget.TextView
import androidx.collection.ArraySet
import androidx.fragment.app.FragmentActivity
import com.yandex.browser.prerender.PrerenderParams
import com.yandex.passport.R
import com.yandex.passport.common.core.Environment
import com.yandex.passport.internal.di.component.PassportProcessGlobalComponent
import com.yandex.suggest.composite.SuggestsSourceListener
import com.yandex.suggest.history.source.MigrationSource
import io.appmetrica.analytics.AppMetrica
import io.appmetrica.analytics.AppMetricaConfig
import io.appmetrica.analytics.AppMetricaLibraryAdapterConfig
import io.appmetrica.analytics.AppMetricaYandex
import io.appmetrica.analytics.impl.W0
import io.appmetrica.analytics.impl.Y7
import okhttp3.OkHttpClient
import org.chromium.base.Callback
import org.chromium.base.CommandLine
import org.chromium.chrome.browser.infobar.InfoBarContainer
import org.chromium.chrome.browser.tab.Tab
import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.Objects
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

/**
 * Runs one of several deferred tasks, selected by [kind], on the stored arguments.
 */
class DispatchRunnable9(
    @JvmField val kind: Byte,
) : Runnable {
    /**
     * Receiver of the job, whose type depends on kind: for example a logger for kind 0, or the
     * AtomicBoolean guard shared by the racing runnables of kinds 1 and 20.
     */
    @JvmField
    var target: Any? = null

    /**
     * First argument of the job, cast per kind; for instance the region name in kind 17 and the
     * Context in kind 27.
     */
    @JvmField
    var firstArg: Any? = null

    /**
     * Second argument of the job; only kinds 14 and 17 accept null here, and every other branch
     * casts it to a non-null type, so a null value throws there.
     */
    @JvmField
    var secondArg: Any? = null

    /**
     * Every branch returns at its end, so one call does exactly one job; calling run again repeats
     * that job with the same fields.
     */
    override fun run() {
        // Locals shared across branches: defaultDuration and shownSnackbar serve kind 6, index
        // drives the loop of kind 4, and lastValue is still null whenever kind 8 reads it.
        var defaultDuration = -1
        var shownSnackbar: PopupSnackbar? = null
        var lastValue: Any? = null
        var index = 0
        when (kind.toInt()) {
            0 -> {
                val target = this.target as TaggedEventLogger
                val firstArg = this.firstArg as String
                val secondArg = this.secondArg as EventAttributes
                // The logged name is "YANDROID." followed by the given name, so "open" is logged
                // as "YANDROID.open".
                target.log("YANDROID.".plus(firstArg), secondArg)
                return
            }
            1 -> {
                val target = this.target as AtomicBoolean
                val firstArg = this.firstArg as DispatchingCallback2
                val secondArg = this.secondArg as FetchResult
                // Several runnables can share this flag; only the first to flip it from false to
                // true delivers its result, so the callback fires at most once.
                if (target.compareAndSet(false, true)) {
                    firstArg.onResult(secondArg)
                }
                return
            }
            2 -> {
                val target = this.target as FragmentActivity
                val firstArg = this.firstArg as AccountObserverRegistry
                val secondArg = this.secondArg as AccountStateListener
                // Wraps the listener in an event object that is attached to the activity lifecycle
                // through the observer below and also registered with the registry.
                val event = DestroyEvent()
                event.listener = secondArg
                AllocationHook.onAllocated()
                val lifecycle = target.lifecycle
                val observer = DestroyObserver(0.toByte())
                observer.target = firstArg
                observer.firstArg = event
                AllocationHook.onAllocated()
                lifecycle.a(observer)
                // Registering first and then reading currentState pushes an initial snapshot to
                // the listener at once, instead of waiting for the next change.
                firstArg.addObserver(event)
                val state = firstArg.currentState()
                secondArg.onStateChanged(AccountStateListener.toSnapshot(state))
                return
            }
            3 -> {
                val target = this.target as ResultProvider
                val firstArg = this.firstArg as CountDownLatch
                val secondArg = this.secondArg as AtomicReference<*>
                // The latch and reference come from the caller and are only handed to the
                // callback; this branch neither waits on the latch nor reads the reference.
                val callback = LatchCallback(0.toByte())
                callback.target = firstArg
                callback.firstArg = secondArg
                AllocationHook.onAllocated()
                target.request(callback)
                return
            }
            4 -> {
                val target = this.target as Array<CookiePair>
                val firstArg = this.firstArg as CookieDomains
                val secondArg = this.secondArg as CookieWriter
                val pairs = target
                val length = pairs.size
                // For each pair, the cookie "name=value" is set on every URL and then flushed
                // once; two pairs over three URLs give six setCookie calls and two flushes.
                while (index < length) {
                    val pair = pairs[index]
                    // The URL list is read from the lazy holder again for each pair.
                    val urls = (firstArg.urls as LazyValueHolder).value as List<String>
                    for (url in urls) {
                        val name = pair.name
                        val value = pair.value
                        val sb = StringBuilder(name)
                        sb.append("=")
                        sb.append(value)
                        secondArg.setCookie(url, sb.toString())
                    }
                    secondArg.flush()
                    index++
                }
                return
            }
            5 -> {
                val target = this.target as RegionManager
                val firstArg = this.firstArg as CountryInfo
                val secondArg = this.secondArg as CountryStorage
                // The region is applied only when auto-detection is on and the detected country is
                // reliable.
                if (target.isAutoDetectEnabled() && firstArg.isReliable) {
                    target.applyCountry(firstArg.countryCode)
                }
                val countryCode = firstArg.countryCode
                val reliable = firstArg.isReliable
                // Saves the country unless it is empty, and an unreliable result never overwrites
                // one already stored as reliable: a stored reliable value plus an unreliable new
                // one keeps the old value, while a reliable new one always replaces it.
                if (!TextUtils.isEmpty(countryCode) && (!secondArg.prefs.preferences.getBoolean("country_is_reliable", false) || reliable)) {
                    secondArg.prefs.edit().putString("country_code", countryCode).putBoolean("country_is_reliable", reliable).apply()
                }
                // The TLD is written whether or not the country was saved.
                val tld = firstArg.tld
                secondArg.prefs.edit().putString("country_tld", tld).apply()
                val map = Collections.unmodifiableMap(firstArg.hosts)
                // An empty host map leaves both the in-memory and the stored hosts as they were.
                if (!map.isEmpty()) {
                    try {
                        // Waits until the storage's hosts are ready before replacing them; an
                        // interrupt ends the wait early, the interrupt flag is restored, and the
                        // write still goes ahead.
                        secondArg.hostsLatch.await()
                    } catch (e: InterruptedException) {
                        Thread.currentThread().interrupt()
                    }
                    // The in-memory hosts are replaced before the persisted copy is written.
                    secondArg.hosts = map
                    val size = map.size
                    val set = ArraySet<String>(size)
                    for (entry in map.entries) {
                        val key = entry.key as String
                        val value = entry.value as String
                        set.add(key + "\u0000" + value)
                    }
                    secondArg.prefs.edit().putStringSet("hosts", set).apply()
                }
                val domainList = firstArg.domainList
                // The domain list is stored last, also without any condition.
                secondArg.prefs.edit().putString("yandex_domain_list_string", domainList).apply()
                return
            }
            6 -> {
                val target = this.target as PopupSnackbarController
                val firstArg = this.firstArg as Tab
                val secondArg = this.secondArg as BlockedPopup
                // Cleared first, so the pending check is gone even when no snackbar ends up shown.
                target.pendingCheck = null
                // Nothing is shown for a hidden or destroyed tab, while popup settings are
                // suppressed, or when the "disable-popups" command-line check returns true.
                if (!firstArg.isHidden && !firstArg.isDestroyed && !target.popupSettings.suppressed && !CommandLine.d.d("disable-popups")) {
                    val containerRef = target.host.infoBarContainerRef
                    val containerValue = containerRef.value
                    val infoBarContainer = containerValue as InfoBarContainer?
                    if (infoBarContainer != null) {
                        val factory = target.snackbarFactory
                        val tabState = target.tabState
                        val state = tabState.current()
                        val anchor = state.anchor
                        val popupSnackbar = factory.createPopupSnackbar(infoBarContainer, secondArg, anchor)
                        // When the factory returns null, shownSnackbar stays null and that null is
                        // then stored on the controller.
                        if (popupSnackbar != null) {
                            popupSnackbar.show()
                            val uiThread = target.uiThread
                            val handler = uiThread.handler
                            val hideRunnable = target.hideRunnable
                            val params = SnackbarFeature.params
                            // The hide delay is read from the feature params only when the feature
                            // is enabled; otherwise defaultDuration keeps its starting value of
                            // -1.
                            if (params.isEnabled()) {
                                defaultDuration = params.getInt("snackbar_duration_ms")
                            }
                            handler.postDelayed(hideRunnable, defaultDuration.toLong())
                            shownSnackbar = popupSnackbar
                            lastValue = shownSnackbar
                        }
                        target.snackbar = shownSnackbar
                    }
                }
                return
            }
            7 -> {
                val target = this.target as ListUploader
                val firstArg = this.firstArg as String
                val secondArg = this.secondArg as ArrayList<*>
                val store = target.store
                CoroutineRunner.execute(StorageSuspendBlock(store, firstArg, secondArg, null, 6.toByte()))
                return
            }
            8 -> {
                val target = this.target as NetworkRequestHandler
                val firstArg = this.firstArg as RequestCompletion
                val secondArg = this.secondArg as TaskQueue
                // Looks up the request's tags by the RequestTags class key; a missing tag leaves
                // tagValues null.
                val call = firstArg.call
                val request = call.request
                val tags = request.tags
                val tagKey = ClassKeys.of(RequestTags::class.java)
                val tag = tags.get(tagKey)
                val requestTags = tag as RequestTags?
                val tagValues: Map<String, String>? = if (requestTags != null) requestTags.attributes else null
                // Only a request tagged with headRequest equal to "true" clears the cache. Without
                // tags, the comparison uses lastValue, which is null here, so it never matches.
                if ((if (tagValues != null) tagValues["headRequest"] else lastValue) == "true") {
                    val response = firstArg.response
                    if (response != null) {
                        val url = response.url
                        if (url != null) {
                            val cache = target.responseCache
                            if (cache != null) {
                                val storage = cache.storage
                                val entries = storage.entriesByKey
                                val key = UrlKeys.keyOf(url)
                                // Clears the inner map stored under the URL's key rather than
                                // removing it; a null cache or a missing entry skips the clear.
                                val map = (entries as ConcurrentHashMap<Any, Any>).get(key) as ConcurrentHashMap<*, *>?
                                map?.clear()
                            }
                        }
                    }
                }
                // The completion is always queued for follow-up work, whether or not the cache was
                // touched.
                val task = DeferredRunnable(25.toByte())
                task.target = target
                task.firstArg = firstArg
                AllocationHook.onAllocated()
                secondArg.enqueue(task)
                return
            }
            9 -> {
                val target = this.target as LinkDialogPresenter
                val firstArg = this.firstArg as WeakReference<Context>
                val secondArg = this.secondArg as Spanned
                // Shows at most one dialog: if the presenter already holds one, nothing happens.
                if (target.dialog == null) {
                    val context = firstArg.get()
                    // The Context is held weakly, so a collected context or a finishing activity
                    // skips the dialog.
                    if (context != null && (context !is Activity || !context.isFinishing)) {
                        val contextThemeWrapper = ContextThemeWrapper(context, 2132149163)
                        val builder = DialogBuilder(contextThemeWrapper, 1.toByte())
                        builder.setTitle(2132088331)
                        builder.setMessage(secondArg)
                        val clickListener = DialogClickListener(14.toByte(), target)
                        builder.setPositiveButton(2132088326, clickListener)
                        builder.setCancelable(false)
                        val dialog = builder.show()
                        // Stored right after show, so a later run sees it and does not open a
                        // second dialog.
                        target.dialog = dialog
                        val window = dialog.window()
                        if (window != null) {
                            // Sets LinkMovementMethod on the standard message view so that links
                            // in the spanned text respond to taps; without the window or the view,
                            // the links stay inert.
                            val textView = window.findViewById<TextView>(android.R.id.message)
                            if (textView != null) {
                                val methodInstance = LinkMovementMethod.getInstance()
                                textView.movementMethod = methodInstance
                                return
                            }
                            return
                        }
                        return
                    }
                    return
                }
                return
            }
            10 -> {
                val target = this.target as PendingRequestTracker
                val firstArg = this.firstArg as RequestKey
                val secondArg = this.secondArg as RequestHandle
                val cancelled = firstArg.isCancelled
                // A request whose key is already cancelled is neither stored nor announced to the
                // listener.
                if (!cancelled) {
                    target.pending.put(firstArg, secondArg)
                    target.listener.onRequestAdded(secondArg)
                    return
                }
                return
            }
            11 -> {
                val target = this.target as PageActionHandler
                val firstArg = this.firstArg as String
                val secondArg = this.secondArg as String
                val dispatcher = target.dispatcher
                val page = target.page
                page.title
                // Dispatches an action built from the two strings against the handler's current
                // page.
                dispatcher.dispatch(page, PageAction(firstArg, secondArg))
                return
            }
            12 -> {
                val target = this.target as StatboxReporter
                val firstArg = this.firstArg as String
                val secondArg = this.secondArg as Map<String, Any?>
                target.metricaActivation
                // Kinds 12 and 13 send the same kind of statbox event; kind 12 passes its
                // attributes as a map and kind 13 as a string.
                AppMetricaYandex.reportStatboxEvent(firstArg, secondArg)
                return
            }
            13 -> {
                val target = this.target as StatboxReporter
                val firstArg = this.firstArg as String
                val secondArg = this.secondArg as String
                target.metricaActivation
                AppMetricaYandex.reportStatboxEvent(firstArg, secondArg)
                return
            }
            14 -> {
                val target = this.target as MigrationSource
                val firstArg = this.firstArg as String
                val secondArg = this.secondArg as SuggestsSourceListener?
                val map = target.r(firstArg)
                // With a null listener the map is still computed but not delivered anywhere.
                if (secondArg != null) {
                    // The suggest map is handed to the listener on the main thread.
                    val executor = Executor { Handler(Looper.getMainLooper()).post(it) }
                    // The task gets the listener as target and the map as first argument; the
                    // executor creates a new main-looper Handler for each call.
                    val task = RunnableTask2(13.toByte())
                    task.target = secondArg
                    task.firstArg = map
                    AllocationHook.onAllocated()
                    executor.execute(task)
                }
                return
            }
            15 -> {
                val target = this.target as MiscStorage
                val firstArg = this.firstArg as String
                val secondArg = this.secondArg as String
                // The lock serializes writes from concurrent runs against the same storage.
                synchronized(target.lock) {
                    // Keys in the main set go to the main preferences unchanged; any other key
                    // goes to the misc preferences with a prefix, so "theme" becomes
                    // "morda_storage_misc_theme".
                    if (StorageKeys.mainKeys.contains(firstArg)) {
                        (target.mainPreferences.get() as PreferencesHolder).preferences.edit().putString(firstArg, secondArg).apply()
                    } else {
                        // Any exception while reaching or writing the misc preferences is caught,
                        // and the value is then not stored.
                        try {
                            val holder = target.miscPreferences.value as PreferencesHolder
                            val key = "morda_storage_misc_".plus(firstArg)
                            holder.preferences.edit().putString(key, secondArg).apply()
                        } catch (e: Exception) {
                        }
                    }
                }
                return
            }
            16 -> {
                val target = this.target as FetchScheduler
                val firstArg = this.firstArg as FetchRequest
                val secondArg = this.secondArg as NetworkRequestHandler
                target.dispatcher.schedule(firstArg, secondArg, false)
                return
            }
            17 -> {
                val target = this.target as GeoCookieHandler
                val secondArg = this.secondArg as Int?
                val firstArg = this.firstArg as String
                val regionManager = target.regionManager
                // With no region id, -1 is passed together with true in place of the id and false.
                if (secondArg != null) {
                    regionManager.setRegion(secondArg, firstArg, false)
                } else {
                    regionManager.setRegion(-1, firstArg, true)
                }
                val source = target.pageInfoSource
                val pageInfo = source.current()
                val hashMap = HashMap<String, String>(4)
                hashMap["time_difference"] = java.lang.Long.toString(pageInfo.timeDifference)
                val url = pageInfo.url
                val uri = Uri.parse(url)
                hashMap["url"] = if (TextUtils.isEmpty(uri.getQuery()) && TextUtils.isEmpty(uri.getFragment())) {
                    uri.toString()
                } else {
                    uri.buildUpon().clearQuery().fragment(null).build().toString()
                }
                hashMap["regionName"] = firstArg.toString()
                // A null region id is reported as the text "null".
                hashMap["newRegionCookie"] = secondArg.toString()
                target.reporter.reportEvent("geo_setting_was_forced_by_cookie", hashMap)
                return
            }
            18 -> {
                val target = this.target as MetricaEventSender
                val secondArg = this.secondArg as Map<String, Any?>
                val firstArg = this.firstArg as String
                // Reports only while the gate is enabled, and passes a copy of the attributes map.
                if ((target.reportingGate as ReportingGate).isEnabled()) {
                    AppMetrica.reportEvent(firstArg, HashMap(secondArg))
                    return
                }
                return
            }
            19 -> {
                (this.target as BitmapReceiver).onBitmap(firstArg as UUID, secondArg as Bitmap)
                return
            }
            20 -> {
                val target = this.target as AtomicBoolean
                val firstArg = this.firstArg as Callback<FetchResult>
                val secondArg = this.secondArg as FetchResult
                // The same once-only guard as kind 1, here delivering through a Callback.
                if (target.compareAndSet(false, true)) {
                    firstArg.onResult(secondArg)
                }
                return
            }
            21 -> {
                W0.a(this.target as W0, firstArg as String, secondArg as Throwable)
                return
            }
            22 -> {
                W0.a(this.target as W0, firstArg as String, secondArg as ArrayList<*>)
                return
            }
            23 -> {
                W0.a(this.target as W0, firstArg as Context, secondArg as AppMetricaConfig)
                return
            }
            24 -> {
                val target = this.target as Context
                val firstArg = this.firstArg as DesignSettings
                val secondArg = this.secondArg as List<WidgetEntry>
                // Per-provider design flags live in the "widget_update_prefs" preferences file.
                val sharedPreferences = target.getSharedPreferences("widget_update_prefs", 0)
                for (entry in secondArg) {
                    val provider = entry.provider()
                    val providerClass = provider.receiverClass()
                    val name = providerClass.name
                    // One flag per provider class, keyed as "use_rounded_corners_design-" followed
                    // by the class name.
                    val key = "use_rounded_corners_design-".plus(name)
                    val rounded = firstArg.useRoundedCorners()
                    val stored = sharedPreferences.getBoolean(key, false)
                    // Work happens only when the setting differs from the stored flag; a missing
                    // flag reads as false, so a provider with no flag is updated only when rounded
                    // corners are on.
                    if (rounded != stored) {
                        sharedPreferences.edit().putBoolean(key, rounded).apply()
                        val ids = provider.appWidgetIds(target)
                        val receiverClass = provider.receiverClass()
                        val intent = Intent(target, receiverClass)
                        // The intent targets the provider's own receiver class with the standard
                        // APPWIDGET_UPDATE action and all its widget ids.
                        val updateIntent = intent.setAction("android.appwidget.action.APPWIDGET_UPDATE")
                        val broadcastIntent = updateIntent.putExtra("appWidgetIds", ids)
                        target.sendBroadcast(broadcastIntent)
                    }
                }
                return
            }
            25 -> {
                val target = this.target as SerialExecutor
                val firstArg = this.firstArg as CountryUpdate
                val secondArg = this.secondArg as CountryStorage
                // Only submits the update; the storage write happens in the submitted task on that
                // executor, not in this branch.
                target.execute(CountryUpdateTask(firstArg, secondArg))
                return
            }
            26 -> {
                val target = this.target as PrerenderController
                val firstArg = this.firstArg as Uri
                val secondArg = this.secondArg as PrerenderParams
                Objects.toString(firstArg)
                // Clears the pending slot before starting the prerender with the given params.
                target.pendingPrerender = null
                target.prerenderer.start(secondArg)
                return
            }
            27 -> {
                val target = this.target as com.yandex.passport.internal.properties.k
                val firstArg = this.firstArg as Context
                val secondArg = this.secondArg as io.appmetrica.analytics.impl.mk
                // Credentials read from the properties map may be null; they go onto the validator
                // along with the context data before any check runs.
                val propertyMap = target.a
                val value = propertyMap.get(com.yandex.passport.api.s.a)
                val credentials = value as com.yandex.passport.api.x0?
                val validator = com.yandex.passport.internal.w()
                val applicationContext = firstArg.applicationContext
                validator.a_3 = applicationContext
                val packageManager = firstArg.packageManager
                validator.b_2 = packageManager
                val packageName = firstArg.packageName
                validator.c = packageName
                validator.d = secondArg
                validator.e = credentials
                AllocationHook.onAllocated()
                com.yandex.passport.legacy.a.a("validateAndThrow: start")
                // Problems are collected into two lists: anything in fatalErrorList ends the
                // process, and errorList entries do so only when bit 2 of the application flags is
                // set.
                val fatalErrorList = ArrayList<Throwable>()
                val errorList = ArrayList<Throwable>()
                // An exception thrown by any check stops the remaining checks and is recorded as a
                // single ordinary error that wraps the cause.
                try {
                    validator.i(fatalErrorList)
                    // The sync adapter authority string must equal the prefix string followed by
                    // the package name: with prefix "p." and package "com.app", it must be
                    // "p.com.app".
                    if (!(applicationContext.getString(R.string.passport_sync_adapter_prefix) + packageName)
                            .equals(applicationContext.getString(R.string.passport_sync_adapter_content_authority))
                    ) {
                        com.yandex.passport.internal.w.a("Invalid value in passport_sync_adapter_content_authority", fatalErrorList)
                    }
                    validator.l(fatalErrorList)
                    // When bit 0x8000 of the application flags is set, the allowBackup error is
                    // recorded as fatal.
                    if ((packageManager.getApplicationInfo(packageName, 0).flags and 0x8000) == 32768) {
                        com.yandex.passport.internal.w.a("allowBackup='true' is not allowed", fatalErrorList)
                    }
                    // Checks from here on receive only errorList, so what they record becomes
                    // fatal only through the bit 2 promotion below.
                    validator.b(3, errorList, "com.yandex.passport.internal.core.announcing.AccountsChangedReceiver", "reaction to system events", true)
                    validator.c(errorList, "com.yandex.passport.internal.core.announcing.AccountsChangedReceiver",
                        validator.g("android.accounts.LOGIN_ACCOUNTS_CHANGED", null, null), 3)
                    validator.c(errorList, "com.yandex.passport.internal.core.announcing.AccountsChangedReceiver",
                        validator.g("com.yandex.accounts.LOGIN_ACCOUNTS_CHANGED", null, null), 3)
                    validator.m(errorList)
                    validator.k(errorList)
                    val syncServiceName: ComponentName = validator.b(2, errorList, "com.yandex.passport.internal.core.sync.SyncService", "accounts backup", false)
                    // The sync service must declare the contacts structure meta-data.
                    run contactsCheck@{
                        try {
                            val serviceInfo: ServiceInfo = packageManager.getServiceInfo(syncServiceName, 128)
                            validator.e(errorList, serviceInfo)
                            val metaData: BaseBundle? = serviceInfo.metaData
                            if (metaData != null && metaData.get("android.provider.CONTACTS_STRUCTURE") != null) {
                                return@contactsCheck
                            }
                        } catch (e: PackageManager.NameNotFoundException) {
                        }
                        com.yandex.passport.internal.w.a("Passport library verification error: There is no contacts metadata in BackupAccountsService declaration please copy \n<meta-data\nandroid:name=\"android.provider.CONTACTS_STRUCTURE\"\nandroid:resource=\"@xml/contacts\" />\nto declaration of com.yandex.auth.sync.BackupAccountsService in AndroidManifest.xml",
                            errorList)
                    }
                    validator.j(errorList)
                    validator.d(errorList)
                    if (!com.yandex.passport.internal.w.i_2.contains(packageName)
                        && com.yandex.passport.internal.w.h.equals(validator.e)
                    ) {
                        errorList.add(IllegalStateException("Don't use credentials from the sample in your application"))
                    }
                } catch (e: Exception) {
                    errorList.add(IllegalStateException("Passport library verification error", e))
                }
                validator.h(errorList)
                validator.h(fatalErrorList)
                // When bit 2 of the application flags is set, ordinary errors are promoted to
                // fatal.
                if ((applicationContext.applicationInfo.flags and 2) != 0) {
                    fatalErrorList.addAll(errorList)
                }
                com.yandex.passport.legacy.a.a("validateAndThrow: end: errorList.size()=" + errorList.size
                        + " fatalErrorList.size()=" + fatalErrorList.size)
                // Logs the first fatal error's message and ends the process with status 0; the
                // cast requires that error to be an IllegalStateException.
                if (fatalErrorList.size > 0) {
                    Log.e("PassportRuntime", (fatalErrorList[0] as IllegalStateException).message!!)
                    System.exit(0)
                }
                // Startup after validation: an exception anywhere in this block is caught and
                // passed to a handler, so the branch still returns normally.
                try {
                    val component: PassportProcessGlobalComponent = com.yandex.passport.internal.di.a.a()
                    val accountsRetriever = component.getAccountsRetriever()
                    val currentAccountAnalyticsHelper = component.getCurrentAccountAnalyticsHelper()
                    val currentAccount = accountsRetriever.a()
                    val experimentsUpdater = component.getExperimentsUpdater()
                    val initialization = com.yandex.passport.internal.flags.experiments.o.INITIALIZATION
                    val experimentsConstant = com.yandex.passport.internal.flags.experiments.p.g
                    val environment = Environment.b
                    experimentsUpdater.a(initialization)
                    component.getFlagRepository().a()
                    currentAccountAnalyticsHelper.a(currentAccount)
                    // When the flag lookup yields false, the image pipeline is built and four
                    // extra coroutines are launched; the two launches after the block happen in
                    // either case.
                    if (!(component.getFlagRepository().b(com.yandex.passport.internal.flags.p.x) as Boolean)) {
                        com.yandex.passport.internal.t.e(component, currentAccount)
                        val loaderContext = firstArg.applicationContext
                        val builder = ImagePipelineBuilder(loaderContext)
                        val okHttpClient: OkHttpClient = component.getOkHttpClient()
                        builder.callFactory = HttpCallFactory(okHttpClient)
                        val pipeline = builder.build()
                        // The pipeline is published under the holder's class lock.
                        synchronized(ImagePipelineHolder::class.java) {
                            ImagePipelineHolder.instance = pipeline
                        }
                        com.yandex.passport.internal.t.a(component)
                        component.getCoroutineScopes()
                        val scope = ProcessScope.instance
                        CoroutineLaunching.launchCoroutine(scope, null, null, com.yandex.passport.internal.k(component, null, 0.toByte()), 3)
                        component.getCoroutineScopes()
                        CoroutineLaunching.launchCoroutine(scope, null, null, com.yandex.passport.internal.k(component, null, 1.toByte()), 3)
                        component.getCoroutineScopes()
                        CoroutineLaunching.launchCoroutine(scope, null, null, ComponentSuspendBlock(component, null, 4.toByte()), 3)
                        component.getCoroutineScopes()
                        CoroutineLaunching.launchCoroutine(scope, null, null, PropertiesSuspendBlock(component, firstArg, target, null, 14.toByte()), 3)
                    }
                    component.getCoroutineScopes()
                    val scope = ProcessScope.instance
                    CoroutineLaunching.launchCoroutine(scope, null, null, ContextSuspendBlock(firstArg, component, null, 9.toByte()), 3)
                    component.getCoroutineScopes()
                    // The last coroutine is the only one launched with a dispatcher taken from the
                    // component.
                    CoroutineLaunching.launchCoroutine(scope, (component.getCoroutineDispatchers() as com.yandex.passport.common.coroutine.b).c,
                        null, com.yandex.passport.internal.j(component, null, 2.toByte()), 2)
                } catch (e: Exception) {
                    com.yandex.passport.internal.ui.sloth.age.x.E(e)
                }
                return
            }
            28 -> {
                io.appmetrica.analytics.impl.h8.a(this.target as io.appmetrica.analytics.impl.h8, firstArg as Bundle, secondArg as Y7)
                return
            }
            else -> {
                // Every kind outside 0 to 28 lands here, so such a runnable's fields must have
                // these three types.
                io.appmetrica.analytics.impl.i0.a(this.target as io.appmetrica.analytics.impl.i0, firstArg as Context,
                    secondArg as AppMetricaLibraryAdapterConfig)
                return
            }
        }
    }
}
