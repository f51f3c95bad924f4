/*
 * Handles uid cookies: it extracts a uid value, merges Set-Cookie headers into an existing cookie
 * string, writes a uid cookie to a list of hosts, and fetches cookies from portal hosts. One class
 * with a variant byte also implements many callback, style and tab interfaces, mostly as constants
 * or empty or log-only methods. The companion holds one shared instance per variant value,
 * together with lazily built singletons. getCookieStore creates its ServiceHub with double-checked
 * locking on VARIANT_12. fetchCookies builds a host set and hands it to fetchCookiesForHosts,
 * which suspends on one callback-based request per host, one after another, and parses each
 * response into a map.
 */
package unnamed

import android.app.Notification
import android.content.Context
import android.util.ArrayMap

import androidx.collection.ArraySet
import androidx.lifecycle.LifecycleOwner

import com.vk.push.common.DefaultLogger
import com.vk.push.common.Logger
import com.vk.push.common.logger.LoggerProvider
import com.yandex.android.common.logger.Log

import java.util.Arrays
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.Locale
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService

import kotlin.Pair
import kotlin.coroutines.suspendCoroutine
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1

/**
 * The variant is fixed per instance, and the companion keeps one shared instance for each value it
 * uses.
 */
open class UidCookieSync(val variant: Byte) : NotificationReporter, ReporterVariant, CardStyle, kotlin.coroutines.g, ViewDisposalStrategy, TabDescriptor, LoggerProvider, RolloutFactory, ActionCallbacks, StateListener {

    companion object {
        val VARIANT_0: UidCookieSync = UidCookieSync(0)
        val VARIANT_1: UidCookieSync = UidCookieSync(1)
        val VARIANT_2: UidCookieSync = UidCookieSync(2)
        val VARIANT_3: UidCookieSync = UidCookieSync(3)
        val VARIANT_5: UidCookieSync = UidCookieSync(5)
        val VARIANT_6: UidCookieSync = UidCookieSync(6)
        val VARIANT_7: UidCookieSync = UidCookieSync(7)
        /**
         * A single SyncLock shared by all instances through the companion.
         */
        val lock: SyncLock = SyncLock()
        val VARIANT_9: UidCookieSync = UidCookieSync(9)
        val VARIANT_10: UidCookieSync = UidCookieSync(10)
        val VARIANT_11: UidCookieSync = UidCookieSync(11)
        val VARIANT_12: UidCookieSync = UidCookieSync(12)
        val VARIANT_13: UidCookieSync = UidCookieSync(13)
        val SU_BINARY_PATHS: Array<String> = arrayOf("/sbin/su", "/system/bin/su", "/system/xbin/su", "/data/local/xbin/su", "/data/local/bin/su", "/system/sd/xbin/su", "/system/bin/failsafe/su", "/data/local/su")
        val VARIANT_15: UidCookieSync = UidCookieSync(15)
        val VARIANT_16: UidCookieSync = UidCookieSync(16)
        /**
         * getInstance returns this instance first whenever it is set.
         */
        var cachedConfig: CachedConfig? = null
        var fallbackVariant: UidCookieSync? = null
        /**
         * Volatile, because getConfigModule and provideLogger read it without locking.
         */
        @Volatile
        var configModule: ConfigModule? = null

        /**
         * Volatile, so that the unlocked first read in getCookieStore sees an instance that has
         * been fully built.
         */
        @Volatile
        var cookieStore: ServiceHub? = null

        /**
         * Returns null for null or empty input, or when either of the two string steps yields an
         * empty string; otherwise it returns the result of the second step.
         */
        fun extractUid(input: String?): String? {
            var result: String? = null

            if (input != null && !input.isEmpty()) {
                val afterReplace = input.r0("yandexuid=", "")

                if (!afterReplace.isEmpty()) {
                    val beforeSemicolon = afterReplace.w0(";")

                    if (!beforeSemicolon.isEmpty()) {
                        result = beforeSemicolon
                    }
                }
            }

            return result
        }

        /**
         * Returns "" when there is no Set-Cookie entry in localCookies; otherwise it returns the
         * merged cookie pairs of old and new cookies as one string.
         */
        fun buildCookieHeader(oldCookies: String?, localCookies: Map<String?, List<String>?>): String {
            var removedDuplicateCookies: MutableMap<String?, String?>? = null

            val cookies = localCookies.get("Set-Cookie")

            if (cookies != null) {
                val newCookiePairs: ArrayList<String?> = ArrayList<String?>()

                for (setCookie in cookies) {
                    // Only the name=value pair before the first ";" of each Set-Cookie value is
                    // kept, so attributes such as Path=/ are not taken as cookies.
                    val cookiePairs = listOf(setCookie.substringBefore(";").trim())
                    CollectionsExt.addAllTo(cookiePairs, newCookiePairs)
                }

                // Sizes the map from the pair count, with a floor of 16 buckets.
                val capacity = MapSizes.capacity(collectionsUtil.sizeOrDefault(newCookiePairs, 10))
                val mapCapacity = if (capacity < 16) 16 else capacity
                val newCookiesMap: LinkedHashMap<String?, String?> = LinkedHashMap<String?, String?>(mapCapacity)

                // put replaces an earlier value for the same name but keeps that name's first
                // position, so if "a" appears twice, only its last value survives.
                for (item in newCookiePairs) {
                    val cookiePair = parseCookiePair(item!!)
                    newCookiesMap.put(cookiePair.first, cookiePair.second)
                }

                removedDuplicateCookies = newCookiesMap
            }

            if (removedDuplicateCookies != null && !removedDuplicateCookies.isEmpty()) {
                var oldCookiesMap: MutableMap<String?, String?>? = null

                if (oldCookies != null) {
                    // The old header is split on "; ", the same separator used to join the result.
                    val oldCookiePairs: Iterable<String> = oldCookies.split("; ")
                    val capacity = MapSizes.capacity(collectionsUtil.sizeOrDefault(oldCookiePairs, 10))
                    val mapCapacity = if (capacity < 16) 16 else capacity
                    val oldMap: LinkedHashMap<String?, String?> = LinkedHashMap<String?, String?>(mapCapacity)

                    for (item in oldCookiePairs) {
                        val cookiePair = parseCookiePair(item)
                        oldMap.put(cookiePair.first, cookiePair.second)
                    }

                    oldCookiesMap = oldMap
                }

                // Old entries go in first, and the new entries come from the deduplicated
                // Set-Cookie map.
                val finalCookiesMap = MapJoins.merge(oldCookiesMap ?: EmptyMap.instance, removedDuplicateCookies)
                val finalCookiePairs: MutableList<String?> = ArrayList<String?>()

                for (entry in finalCookiesMap.entries) {
                    // Pairs that parsed to a null name or value are left out of the result.
                    val cookiePair = if (entry.key != null && entry.value != null) "${entry.key}=${entry.value}" else null

                    if (cookiePair != null) {
                        finalCookiePairs.add(cookiePair)
                    }
                }

                return finalCookiePairs.Z("; ", null, null, null, 62)
            }

            return ""
        }

        fun syncCookiesToHosts(uid: String, hostnameList: HostnameList, cookieStore: CookieStore) {
            val tldList = hostnameList.hosts

            for (tld in tldList) {
                val format = String.format(Locale.US, "https://%s", tld)
                val cookieString = String.format(Locale.US, "yandexuid=%s; Domain=.%s; Path=/; SameSite=None; Secure", uid, tld)
                cookieStore.setCookie(format, cookieString)
            }

            // Flushes once after every host has been written, not once per host.
            cookieStore.flush()

            if (Log.isEnabled()) {
                Arrays.copyOf(arrayOf(uid, tldList), 2)
            }
        }

        /**
         * When the separator index is -1 or not before the last character, it returns (null,
         * null), and buildCookieHeader later drops that pair.
         */
        fun parseCookiePair(cookiePair: String): Pair<String?, String?> {
            val separatorIndex = cookiePair.Y("=", 0, false, 6)
            return if (separatorIndex != -1 && separatorIndex < cookiePair.length - 1) {
                Pair(cookiePair.substring(0, separatorIndex), cookiePair.substring(separatorIndex + 1))
            } else {
                Pair(null, null)
            }
        }

        /**
         * Double-checked locking: the lock is taken only while cookieStore is null, and the value
         * is checked again inside it so only one ServiceHub is created. The ServiceHub gets the
         * application context, falling back to the given context when that is null.
         */
        fun getCookieStore(context: Context): ServiceHub {
            return cookieStore ?: synchronized(VARIANT_12) {
                val applicationContext = context.applicationContext ?: context
                cookieStore ?: ServiceHub(applicationContext).also { cookieStore = it }
            }
        }

        /**
         * Reports a missing init through Logger2.throwIllegalState; if that call returns, null is
         * returned.
         */
        fun getConfigModule(): ConfigModule? {
            val config = configModule

            if (config == null) {
                Logger2.throwIllegalState("ConfigModule.init() must be called before accessing its members")
            }

            return config
        }

        fun createCallback(httpService: Any?, continuation: Function1<*, *>): RowAccessor {
            val callback = RowAccessor(11.toByte())
            callback.target = continuation
            callback.source = httpService
            Logger8.onCreated()
            return callback
        }

        /**
         * Passes both callbacks and the executor on to the store's getCookie.
         */
        fun sendCookieRequest(httpService: CookieStore, cookieUrl: String, errorCallback: ResponseCallback5, successCallback: ResponseCallback5, executor: Executor) {
            if (httpService is CookieStore) {
                httpService.getCookie(cookieUrl, errorCallback, successCallback, executor)
            } else {
                val task: CookieRequestTask = CookieRequestTask(12.toByte())
                task.store = httpService
                task.url = cookieUrl
                task.successCallback = successCallback
                task.errorCallback = errorCallback
                Logger8.onCreated()
                executor.execute(task)
            }
        }

        /**
         * Falls back to a variant-19 instance that is created on the first call and reused after
         * that.
         */
        fun getInstance(): UidCookieSync {
            return cachedConfig ?: (fallbackVariant ?: UidCookieSync(19).also { fallbackVariant = it })
        }
    }

    override fun getTitleColorResId(): Int = 2131103397

    override fun isCompact(): Boolean = true

    /**
     * Calls lockAndRun first, then posts the action wrapped in a Function0Runnable to the
     * main-thread handler, so it runs later on that thread.
     */
    fun runOnMainThread(action: Function0<*>) {
        lockAndRun()
        val executor = MainThreadExecutor.instance
        val runnable = Function0Runnable(7.toByte())
        runnable.action = action
        Logger8.onCreated()
        MainThreadExecutor.handler.post(runnable)
    }

    /**
     * These notification callbacks only write a log line.
     */
    fun onNotificationAction(notificationId: Int, actionId: String, requestCode: Int, flags: Int) {
        LogUtils.log("AbstractNotificationReporter", "Notification action reported")
    }

    fun onNotificationDismissed(notificationId: Int, flags: Int, reason: String) {
        LogUtils.log("AbstractNotificationReporter", "Notification dismissed reported")
    }

    fun onChromeNotificationShown(chromeNotification: ShownNotification) {
        LogUtils.log("AbstractNotificationReporter", "Notification shown reported (with ChromeNotification)")
    }

    fun onNotificationShown(notification: Notification) {
        LogUtils.log("AbstractNotificationReporter", "Notification shown reported (with id and Notification)")
    }

    fun onNotificationTapped(notificationId: Int, requestCode: Int, tapAction: String) {
        LogUtils.log("AbstractNotificationReporter", "Notification tapped reported")
    }

    /**
     * Queries the configured top-level domain plus "ru" and "net". ArraySet removes duplicates, so
     * a configured "ru" leaves only two hosts. ViewDelegate carries cookieNames on to the parser.
     * The result is null when nothing was fetched or no host returned cookies.
     */
    suspend fun fetchCookies(cookieStore: CookieStore, cookieNames: HashSet<String?>, configRef: ConfigRef, executor: ExecutorService): Map<String?, String?>? {
        val cookieData = LinkedHashMap<String?, String?>()
        val domains = ArraySet<String?>(3)
        domains.add((configRef.get() as DomainConfig).tld())
        domains.add("ru")
        domains.add("net")
        val callback = ViewDelegate()
        callback.filter = cookieNames
        Logger8.onCreated()
        val fetchedCookies = fetchCookiesForHosts(cookieStore, domains, "https://", callback, executor)

        if (fetchedCookies.isEmpty()) {
            return null
        } else {
            // Iterates in ArraySet order, which is not insertion order. When a cookie name appears
            // for more than one host, the host visited later overwrites the value in cookieData.
            val iterator = ArraySetIterator(domains)

            while (iterator.hasNext()) {
                val domain = iterator.next() as String?
                val cookies = fetchedCookies.get(domain)

                if (cookies != null) {
                    if (Log.isEnabled()) {
                        Arrays.copyOf(arrayOf(cookies, domain), 2)
                    }

                    cookieData.putAll(cookies)
                }
            }

            return if (cookieData.isEmpty()) null else cookieData
        }
    }

    override fun getBadgeResId(): Int = 2131103474

    override fun getSubtitleResId2(): Int = 2131103400

    override fun onStateChanged(newState: Int) {
    }

    override fun onEvent(event: Int, detail: String) {
    }

    override fun getCounter(key: String): Int = 0

    override fun reset() {
    }

    override fun getBadgeCount(): Int? = 2131237691

    override fun isAvailable(): Boolean = false

    override fun getBackgroundColor(): Int = 2131101068

    override fun getId(): String = "standalone_tab"

    /**
     * A view that is already attached is bound to its lifecycle owner at once; having no owner
     * fails and throws. Otherwise an attach listener waits for attachment. The returned disposer
     * goes through DisposerRef, whose disposer is a DetachAction holding the view and that
     * listener.
     */
    override fun attachToView(view: HostView): Function0<*> {
        if (view.isAttachedToWindow) {
            val lifecycleOwner: LifecycleOwner? = ViewTreeLookup.findLifecycleOwner(view)

            if (lifecycleOwner != null) {
                return LifecycleBinding.bind(view, lifecycleOwner.lifecycle)
            }

            Checks.fail("View tree for $view has no ViewTreeLifecycleOwner")
            throw NullPointerException()
        }

        // Not attached yet: defer binding until the view is attached
        val future: DisposerRef = DisposerRef(0)
        val attachListener = AttachListener(2.toByte())
        attachListener.view = view
        attachListener.ref = future
        Logger8.onCreated()
        view.addOnAttachStateChangeListener(attachListener)
        val toggleFeature = DetachAction(view, attachListener, 7.toByte())
        future.disposer = toggleFeature
        return RefDisposer(16.toByte(), future)
    }

    override fun getBadgeResId2(): Int = 2131103388

    override fun onAction(actionId: Int, payload: String) {
    }

    override fun onUpdate(config: CardUpdate) {
    }

    override fun onClear() {
    }

    override fun isActive(): Boolean = false

    override fun getSubtitleResId(): Int? = 2131237691

    /**
     * Unlike getConfigModule, this never fails: before configModule is set it returns a
     * DefaultLogger tagged "VkpnsClientSdk".
     */
    override fun provideLogger(): Logger {
        val module = configModule
        return if (module != null) module.logger else DefaultLogger("VkpnsClientSdk")
    }

    override fun getIconColor(): Int = 2131103397

    /**
     * Returns VARIANT_1 whatever this instance's own variant is.
     */
    override fun getStyle(): ReporterVariant = VARIANT_1

    suspend fun fetchCookiesForHosts(cookieStore: CookieStore, hosts: ArraySet<String?>, protocol: String, callback: ViewDelegate, executor: Executor): ArrayMap<String?, Map<String?, String?>?> {
        val cookieData = ArrayMap<String?, Map<String?, String?>?>(hosts.size)
        val iterator: Iterator<*> = ArraySetIterator(hosts)

        while (iterator.hasNext()) {
            val domain = iterator.next() as String?
            val cookieMap = ArrayMap<String?, String?>(3)
            val url = StringConcat.concat(protocol, "portal.", domain)

            val response = suspendCoroutine<String> { continuation ->
                val errorCallback = DelegateHolder3(17.toByte(), false)
                errorCallback.continuation = continuation
                Logger8.onCreated()
                val successCallback = ResponseReceiver()
                successCallback.continuation = continuation
                Logger8.onCreated()
                sendCookieRequest(cookieStore, url, errorCallback, successCallback, executor)
            }

            CookieParser.parseInto(response, callback, cookieMap)
            // Every host gets a key, and an empty parse is stored as null so that fetchCookies
            // skips it.
            cookieData.put(domain, if (cookieMap.isEmpty()) null else cookieMap)
        }

        return cookieData
    }

    fun lockAndRun() {
        synchronized(this) {
            val executor = MainThreadExecutor.instance
        }
    }
}
