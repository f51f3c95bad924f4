/*
 * A multi-role controller whose behaviour depends on which constructor or factory filled its two
 * untyped fields, owner and dependency. Most methods cast these fields to the type they need. An
 * instance therefore only works for the methods whose casts match how it was set up, and any other
 * call fails with a ClassCastException. One group of methods manages result listeners: register,
 * unregister and applyResult share a synchronized list, and the last retained result is replayed
 * to late subscribers. Other groups handle widget preference migration and state, event reporting,
 * flow-step timeouts on a Handler, cache entry fetch callbacks, feature-flag lookup and feed
 * staleness checks.
 */
package unnamed

import J.N
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Handler
import android.view.View
import androidx.core.util.Consumer
import com.yandex.android.common.logger.Log
import io.appmetrica.analytics.AppMetrica
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.nio.channels.FileChannel
import java.util.Objects
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.locks.ReentrantReadWriteLock
import org.chromium.base.CommandLine
import org.chromium.base.task.PostTask
import org.chromium.content_public.browser.WebContents
import ru.yandex.searchplugin.BigWidget
import kotlin.reflect.KProperty

class SearchWidgetController : FlowStep, LoggingComponent, ResultCallback3, AsyncValueSource, ToastSink, Disposable4, RequestSpec, RequestPart {
    /**
     * owner and dependency take a different type in each role, for example a listener list, a
     * Context, a file path string, a FlowCoordinator or a byte array.
     */
    @JvmField
    var owner: Any? = null
    @JvmField
    var dependency: Any? = null

    constructor(owner: ReportingSwitch, dependency: ValueProvider) {
        this.owner = owner
        this.dependency = dependency
    }

    /**
     * Leaves both fields null so that the caller can fill them in, as getInstance does.
     */
    constructor(i: Int) {}

    /**
     * Gives owner a listener list, which is what register, unregister and applyResult synchronize
     * on.
     */
    constructor() { this.owner = ItemList6() }

    companion object {
        /**
         * An ImmediateDispatch mode runs the action on the caller's thread. A TaskDispatch mode
         * wraps it in a runnable and posts it with the mode's task traits: values below 6 go
         * through PostTask and all others go through AppUtils.postTask.
         */
        @JvmStatic
        fun dispatchToTarget(listener: ResultListener, result: ResultEvent) {
            val mode = listener.dispatchMode()
            val action = SwitchingLambda(0xd.toByte())
            action.first = listener
            action.second = result
            if (mode is ImmediateDispatch) {
                action.invoke()
            } else if (mode is TaskDispatch) {
                val traits = mode.taskTraits()
                if (traits < 6) {
                    val runnable = ByteSwitchRunnable(0.toByte())
                    runnable.task = action
                    PostTask.d(runnable, traits)
                } else {
                    val runnable = ByteSwitchRunnable(1.toByte())
                    runnable.task = action
                    AppUtils.postTask(runnable, traits)
                }
            } else {
                // Any other dispatch mode is treated as an unmatched branch and reported as an
                // error.
                ErrorReporter3.throwNoWhenBranchMatched()
            }
        }

        /**
         * Double-checked locking: the volatile instance is read once without the lock and checked
         * again inside it, so only one controller is built and migrated.
         */
        @JvmStatic
        fun getInstance(context: Context): SearchWidgetController {
            if (unnamed.SearchWidgetController.instance == null) {
                synchronized(unnamed.SearchWidgetController::class.java) {
                    if (unnamed.SearchWidgetController.instance == null) {
                        val prefs = Launcher2.get().widgetPreferences()
                        val controller = SearchWidgetController(0)
                        // Only the application Context is stored, so the singleton does not keep
                        // the caller's Activity alive.
                        controller.owner = context.applicationContext
                        controller.dependency = prefs
                        // Migration runs before the instance is published, so no other caller can
                        // see the preferences before they reach version 4.
                        controller.migratePreferences()
                        unnamed.SearchWidgetController.instance = controller
                    }
                }
            }
            return unnamed.SearchWidgetController.instance!!
        }

        @Volatile
        @JvmField
        var instance: SearchWidgetController? = null

        /**
         * Feed statuses for which getStaleReason applies the minimum refresh interval.
         */
        @JvmField
        val targetStates = arrayOf(7, 8)
    }

    /**
     * owner holds the file path and dependency holds the open channel. If a channel is already
     * held, the call does nothing. The lock is held for as long as the channel stays open.
     */
    @Throws(IOException::class)
    fun lockFile() {
        val path = this.owner as String
        if (this.dependency as FileChannel? == null) {
            try {
                var file = File(path)
                var file2 = file.parentFile
                if (file2 != null) {
                    file2.mkdirs()
                }
                // FileOutputStream opened without append mode truncates the file. FileChannel.lock
                // blocks until an exclusive lock is granted.
                val channel = FileOutputStream(file).channel
                // The channel is stored before locking so that the catch block can close it if
                // locking fails.
                this.dependency = channel
                if (channel != null) {
                    channel.lock()
                }
            } catch (e: Throwable) {
                // On failure the channel is closed and the field is cleared, so a later call can
                // try again. The error is then reported instead of being rethrown.
                val openChannel = this.dependency as FileChannel?
                if (openChannel != null) {
                    openChannel.close()
                }
                this.dependency = null
                ErrorReporter3.error("Unable to lock file: '" + path + "'.", e)
                return
            }
        }
        return
    }

    override fun getDataSnapshot(): DataSnapshot {
        return (dependency as RequestData).snapshot()
    }

    fun migratePreferences() {
        val prefs = this.dependency as PrefsHolderWrapper
        // A missing version is inferred from an older flag: 1 if the widget was migrated from the
        // old preferences, otherwise 0.
        var version = ApplicationUtils.getInt("pref-version", -1)
        if (version == -1) {
            version = if (ApplicationUtils.getBoolean("widget-migrated-from-old-prefs", false)) 1 else 0
        }
        // Every older layout ends up at version 4.
        l1@ run {
            // Traces: 0 migrates the preferences store and then continues as 2 does. 2 copies
            // widget-installed to widget-was-ever-installed. 3 skips that copy. 0, 2 and 3 all set
            // the post-migration data update flag. 1, 4 and any other value only write version 4
            // and return.
            if (version != 0) {
                if (version != 2) {
                    if (version != 3) {
                        ApplicationUtils.putInt(4, "pref-version")
                        return
                    }
                    return@run
                }
            } else {
                val j = MultiCaseFunction(8.toByte())
                j.target = this
                (prefs as PreferencesStore).migrate(j, false)
            }
            if (ApplicationUtils.getBoolean("widget-installed", false)) {
                ApplicationUtils.putBoolean("widget-was-ever-installed", true)
            }
        }
        ApplicationUtils.putBoolean("request_data_update_after_migration", true)
        ApplicationUtils.putInt(4, "pref-version")
    }

    override fun resolveView(o: Any?, descriptor: KProperty<*>?): Any? {
        val view = o as View
        return owner
    }

    override fun isNotNull(o: Any?, scope: InvocationContext?): Any? { return o != null }

    /**
     * Holds the list lock while dispatching, so listeners cannot be added or removed partway
     * through. A result marked as retained is stored for later replay by register.
     */
    fun applyResult(result: ResultEvent) {
        synchronized(this.owner as ItemList6) {
            val listeners = this.owner as ItemList6
            val iterator = ItemIterator(listeners)
            iterator.reset()
            do {
                if (!iterator.hasNext()) {
                    break
                }
                dispatchToTarget(iterator.next() as ResultListener, result)
            } while (true)
            if (result.isRetained()) {
                this.dependency = result
            }
        }
    }

    /**
     * Does not run the consumer here; it queues a task holding this controller and the consumer on
     * the helper stored in owner.
     */
    fun postConsumer(consumer: Consumer<*>) {
        val helper = this.owner as AppHelper2
        val task = CaseLambda(0x12.toByte())
        task.target = this
        task.argument = consumer
        helper.enqueue(task)
    }

    fun unregister(listener: ResultListener) {
        synchronized(this.owner as ItemList6) {
            (this.owner as ItemList6).remove(listener)
        }
    }

    /**
     * A null result from the source is returned as null without calling the mapper.
     */
    override suspend fun awaitResult(): Any? {
        val source = this.owner as AsyncValueSource
        val result = source.awaitResult()
        return if (result != null) (this.dependency as ResultMapper).invoke(result) else null
    }

    override suspend fun onEmit(value: Any?) {}

    fun reportEvent(eventName: String) {
        // A null switch counts as enabled. When enabled, the event is sent both to the injected
        // EventLogger and to AppMetrica.
        val enabled = this.owner as ValueProvider?
        if ((if (enabled != null) enabled.get() as Boolean else true)) {
            ((this.dependency as ValueProvider).get() as EventLogger).report(eventName)
            AppMetrica.reportEvent(eventName)
        }
    }

    fun reportEventWithParams(eventName: String, params: Map<String, Any?>) {
        val enabled = this.owner as ValueProvider?
        if ((if (enabled != null) enabled.get() as Boolean else true)) {
            if (Log.isEnabled()) {
                Objects.toString(params)
            }
            ((this.dependency as ValueProvider).get() as EventLogger).reportWithParams(eventName, params)
            AppMetrica.reportEvent(eventName, params)
        }
    }

    fun saveCurrentPage(bar: Int, page: Int) {
        val key = StringConcat.prefixed(bar, "bar-current-page-")
        ApplicationUtils.putInt(page, key)
    }

    /**
     * A transform that returns null leaves the value unchanged. A layout pass is requested only
     * when the new value differs from the stored one by equals. Example: the stored value is 5,
     * the transform maps 5 to 5, so nothing happens.
     */
    fun updateView(descriptor: KProperty<*>?, target: Any?, value: Any?) {
        var newValue = value
        val view = target as View
        val transform = this.dependency as ((Any?) -> Any?)?
        if (transform != null) {
            val transformed = transform.invoke(newValue)
            newValue = if (transformed != null) transformed else newValue
        }
        if (this.owner != newValue) {
            this.owner = newValue
            view.requestLayout()
        }
    }

    /**
     * Does nothing unless a helper is present and the view's window has focus. A visible view
     * receives the action and event itself. A hidden view that still has accessibility focus
     * passes them to its root view instead.
     */
    fun sendAccessibilityFocus() {
        val view = this.owner as AccessibleView
        if (this.dependency as AccessibilityHelper? != null && view.hasWindowFocus()) {
            if (view.isShown) {
                view.performAccessibilityAction(64, null)
                view.sendAccessibilityEvent(1)
            } else if (view.isAccessibilityFocused) {
                var rootView: View? = view.rootView
                if (rootView != null) {
                    rootView.performAccessibilityAction(64, null)
                    rootView.sendAccessibilityEvent(1)
                }
            }
        }
    }

    /**
     * When the provider is not ready, the action is stored in dependency, replacing any earlier
     * stored action, and it is not run here.
     */
    fun runWhenReady(action: Runnable, code: Int) {
        if (!((this.owner as ReadinessProvider).get() as Boolean)) {
            this.dependency = action
        } else {
            action.run()
        }
    }

    fun skipWidgetDisclaimers() {
        val editor: SharedPreferences.Editor = ApplicationUtils.editor()
        editor.putBoolean("should_skip_migration_helper", true)
        editor.putBoolean("should_skip_battery_disclaimer", true)
        // apply writes the two flags asynchronously. The widget update is requested right
        // afterwards.
        editor.apply()
        BigWidget.requestUpdate(this.owner as Context, true)
    }

    override fun getTitle(): String { return (this.owner as AppHelper2).getTitle() }

    override fun getStore(): StateStore { return this.owner as JitterConfig }

    /**
     * Flattens the headers into alternating key and value strings, for example {A=1, B=2} becomes
     * [A, 1, B, 2]. Empty headers give null rather than an empty part.
     */
    override fun buildParams(): RequestPart? {
        val headers = (this.dependency as RequestData).headers
        if (!headers.isEmpty()) {
            val list = ArrayList<String>(0x20)
            for (entry in (headers as Map<*, *>).entries) {
                val key = entry.key as String
                val value = entry.value as String
                list.add(key)
                list.add(value)
            }
            val part = ParamListPart()
            part.values = list
            return part
        }
        return null
    }

    override fun showMessage(message: String) { dispatchResult(TextNotice(message)) }

    override fun getResponseData(): ResponseData { return (this.dependency as RequestData).response as ResponseData }

    /**
     * The pending timeout is removed before it is posted again with a 10,000 ms delay, so at most
     * one instance of this runnable is queued on the handler.
     */
    override fun scheduleRetry(): SearchWidgetController {
        val coordinator = this.dependency as FlowCoordinator
        val handler: Handler = coordinator.handler
        val timeout = this.owner as TimeoutRunnable
        handler.removeCallbacks(timeout)
        handler.postDelayed(timeout, 0x2710L)
        return coordinator.defaultStep
    }

    override fun getLogger(): StepLogger { return this.dependency as DefaultStepLogger }

    override fun getUrl(): Uri { return this.owner as Uri }

    /**
     * Resets the flow state: the answer becomes "no", the toggle is disabled, the counter is set
     * to 0 and the session is cleared. Then the timeout is posted for 10,000 ms.
     */
    override fun resetTimeout() {
        val coordinator = this.dependency as FlowCoordinator
        (coordinator.answerProvider.get() as AnswerHolder).value = "no"
        val toggle = coordinator.toggleProvider.get() as ToggleController
        val listener = toggle.listener
        // Without a listener, the disabled state is kept in pendingEnabled until a listener
        // exists.
        if (listener == null) {
            toggle.pendingEnabled = false
        } else {
            listener.setEnabled(false)
        }
        (coordinator.counterProvider.get() as CounterStore).set(0)
        val session = coordinator.sessionProvider.get() as SessionState
        session.current = null
        session.reset()
        coordinator.handler.postDelayed(this.owner as TimeoutRunnable, 0x2710L)
    }

    fun getErrorMessage(resId: Int): TextNotice { return TextNotice((this.owner as Context).resources.getString(resId)) }

    override fun writeTo(stream: OutputStream) { stream.write(this.dependency as ByteArray) }

    /**
     * The new listener receives the retained result immediately if it asks for one and a result
     * exists. If none has been retained, the method just returns, and the lock is still released.
     */
    fun register(listener: ResultListener) {
        synchronized(this.owner as ItemList6) {
            (this.owner as ItemList6).add(listener)
            if (listener.wantsLastResult()) {
                val lastResult = this.dependency as ResultEvent? ?: return
                dispatchToTarget(listener, lastResult)
            }
        }
    }

    override fun getNextStep(): SearchWidgetController { return (this.dependency as FlowCoordinator).defaultStep }

    override fun getSelf(): FlowStep { return this }

    /**
     * Only assembles a PendingRequest from the Context in owner and the handler and dispatcher in
     * dependency; nothing is sent here.
     */
    fun createRequest(intent: Intent, requestCode: Int, listener: RequestListener, tag: String): PendingRequest {
        val context = this.owner as Context
        val environment = this.dependency as RequestEnvironment
        val handler: Handler = environment.handler
        val dispatcher = environment.dispatcher
        val request = PendingRequest()
        request.context = context
        request.intent = intent
        request.requestCode = requestCode
        request.handler = handler
        request.dispatcher = dispatcher
        request.listener = listener
        request.tag = tag
        return request
    }

    override fun onError(message: String) { dispatchResult(TextNotice(message)) }

    override fun onFailure(e: Throwable) {
        val fetcher = this.dependency as EntryFetcher
        val key = this.owner as CacheKey
        (fetcher.inFlight as InFlightRequests).remove(key)
        // The key leaves the in-flight set before anything else, so the next request for it can
        // start. A cancelled fetch writes no entry.
        if (FetchCancelled::class.java.isInstance(e)) {
            return
        }
        // Failure stores a fresh entry with a TTL of 30,000, much shorter than the 86,400,000 used
        // on success, so a retry comes sooner.
        val entry = CacheEntries.create()
        EntryFetcher.setTtl(entry, 0x7530L)
        val store = (fetcher.storeHolder as StoreHolder).store as EntryStore
        synchronized(store) {
            val previous = store.entries.entryFor(key)
            val changed = ChangeDetector.hasChanged(key, previous, entry)
            store.putEntry(entry, key)
            store.notifyEntry(entry, key)
            // The listener is told only when the detector reports a change against the previous
            // entry. The nested lock on the same store re-enters, and notifying is true only while
            // the callback runs.
            if (changed as Boolean) {
                synchronized(store) {
                    store.notifying = true
                    store.listener.onEntryChanged(entry)
                    store.notifying = false
                }
            }
        }
    }

    override fun onSuccess(result: Any?) {
        val entry = result as CacheEntry
        val fetcher = this.dependency as EntryFetcher
        val key = this.owner as CacheKey
        (fetcher.inFlight as InFlightRequests).remove(key)
        entry.bindKey(key)
        // Unlike onFailure, the change check's result is not used here, so the listener is always
        // notified.
        EntryFetcher.setTtl(entry, 0x5265c00L)
        val store = (fetcher.storeHolder as StoreHolder).store as EntryStore
        synchronized(store) {
            ChangeDetector.hasChanged(key, entry, entry)
            store.putEntry(entry, key)
            store.notifyEntry(entry, key)
            synchronized(store) {
                store.notifying = true
                store.listener.onEntryChanged(entry)
                store.notifying = false
            }
        }
    }

    override fun cancelRetry() { (this.dependency as FlowCoordinator).handler.removeCallbacks(this.owner as TimeoutRunnable) }

    override fun getFallbackStep(): FlowStep { return (this.dependency as FlowCoordinator).fallbackStep }

    override fun appendParams(builder: Uri.Builder, stringBuilder: StringBuilder) {
        (this.owner as AppHelper2).appendParams(builder, stringBuilder)
    }

    /**
     * Matches writeTo, which writes exactly these bytes.
     */
    override fun getContentLength(): Long { return (this.dependency as ByteArray).size.toLong() }

    /**
     * With no tab holder, no web contents, or a false native check, the default step is chosen.
     * Otherwise usePrimaryWebStep picks between the two web steps.
     */
    override fun getNextStepForWebContents(): FlowStep {
        val coordinator = this.dependency as FlowCoordinator
        val tabHolder = coordinator.tabHolder
        val hasContent = if (tabHolder != null) {
            val contents: WebContents? = tabHolder.webContents()
            if (contents != null) {
                N.ZO(0x13, contents)
            } else false
        } else false
        if (!hasContent) {
            return coordinator.defaultStep
        }
        return if (coordinator.usePrimaryWebStep) coordinator.primaryWebStep else coordinator.secondaryWebStep
    }

    override fun retryLater(): SearchWidgetController {
        val coordinator = this.dependency as FlowCoordinator
        val handler: Handler = coordinator.handler
        val timeout = this.owner as TimeoutRunnable
        handler.removeCallbacks(timeout)
        handler.postDelayed(timeout, 0x2710L)
        return coordinator.defaultStep
    }

    /**
     * If two threads miss the cache at the same time, both may build a value, but putIfAbsent
     * keeps the first one and both callers return that one.
     */
    fun getOrCreateEntry(key: FlagKey): Any? {
        val cache = this.owner as ConcurrentHashMap<FlagKey, Any>
        var value = cache[key]
        if (value == null) {
            val storage = this.dependency as FlagStorage
            // The boolean key's default is cast to Boolean, and the voice modes key wraps its
            // value in a provider.
            value = if (key === FeatureFlags.booleanKey) {
                FlagValue(key, storage, FlagDefaults.defaultFor(key) as Boolean)
            } else if (key === VoiceFlags.modesKey) {
                val provider = VoiceModesProvider()
                provider.delegate = FlagValue(key, storage, FlagDefaults.defaultFor(key))
                provider
            } else {
                FlagValue(key, storage, FlagDefaults.defaultFor(key))
            }
            val existing = cache.putIfAbsent(key, value)
            value = existing ?: value
        }
        return value
    }

    /**
     * null means the feed is fresh, and a string gives the reason it is stale. Example: status 8,
     * age 400,000 ms and a minimum interval of 600,000 return null. Status 10 at the same age,
     * with no outdated elements and some cards, returns the last-request error reason.
     */
    fun getStaleReason(state: FeedState, info: UpdateInfo): String? {
        val outdated = info.outdatedElements as Set<*>
        val age = System.currentTimeMillis() - state.updateTimeMillis
        val status = state.status
        // Status 10 counts as fresh for 300,000 ms, which is five minutes.
        if (status == 10 && age < 300000L) {
            return null
        }
        if (ArrayUtils.contains(targetStates, status)) {
            val settings = this.dependency as TtlSettings
            // The minimum refresh interval is read under the settings' read lock.
            val lock: ReentrantReadWriteLock.ReadLock = (settings.lock as ReentrantReadWriteLock).readLock()
            lock.lock()
            var minInterval: Long = try {
                settings.minRefreshInterval
            } finally {
                lock.unlock()
            }
            if (age < minInterval) {
                return null
            }
        }
        // Outdated elements trigger a refresh unless the command-line switch is present.
        if (!outdated.isEmpty() && !CommandLine.d.d("disable-ttl-ttv-morda-cards-update")) {
            return "outdated elements: $outdated"
        }
        if (state.cards.isEmpty()) {
            return "no cards found"
        }
        // Any status other than -1 is reported as an error of the last request.
        if (status != -1) {
            return StringConcat.prefixed(status, "error in last request: ")
        }
        return null
    }

    /**
     * Defaults to 2 when no state is stored. A stored 0 older than 60,000 ms also reads as 2. A
     * missing update time defaults to now, so the stored 0 is kept.
     */
    fun getWidgetState(): Int {
        val state = ApplicationUtils.getInt("_widget_state", 2)
        if (state == 0) {
            var currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - ApplicationUtils.getLong("widget_state_update_time", currentTimeMillis) > 60000L) {
                return 2
            }
        }
        return state
    }

    /**
     * A null notice is ignored. With observers present, each non-null slot is called in order and
     * endIteration runs once at the end. With no observers, the notice is posted to the main
     * thread instead.
     */
    fun dispatchResult(notice: Notice?) {
        val observerList = this.dependency as ObserverList
        if (notice != null) {
            if (!observerList.isEmpty()) {
                observerList.iterationDepth++
                val observers = observerList.observers
                // The size is read once, so observers appended during the walk are not visited.
                val size = observers.size
                var index = 0
                var finished = false
                // Removed observers leave null slots that are skipped.
                while (true) {
                    var next = index
                    while (next < size && observers[next] == null) {
                        next++
                    }
                    val hasNext: Boolean
                    if (next < size) {
                        hasNext = true
                    } else {
                        if (!finished) {
                            observerList.endIteration()
                            finished = true
                        }
                        hasNext = false
                    }
                    if (!hasNext) {
                        return
                    }
                    while (index < size && observers[index] == null) {
                        index++
                    }
                    if (index >= size) {
                        break
                    }
                    (observers[index] as (Any?) -> Any?).invoke(notice)
                    index++
                }
                if (!finished) {
                    observerList.endIteration()
                }
                Logger3.throwNoSuchElement()
                return
            }
            MainThread.post(DeliverNoticeTask(this, notice))
        }
    }
}
