/*
 * Holds two untyped slots, first and second, plus a kind byte, and serves many unrelated
 * interfaces. Each constructor fills the slots for one use, and each method casts them to the
 * types it expects, so a method works only on an instance built with matching contents. Roles
 * include: resolving Custom Tabs color schemes; storing a certificate-transparency log list on
 * disk with a freshness stamp in SharedPreferences; building feature-toggle JSON; assembling
 * suggest position strategies; looking up ad SDK services in a registry; queueing pending work;
 * and checking certificate chains with an AIA fallback.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.util.SparseArray

import com.yandex.suggest.UrlConverter
import com.yandex.suggest.composite.swyt.position.SwytSuggestPositionStrategy
import com.yandex.suggest.composite.swyt.position.SwytSuggestPositionStrategyFactory
import com.yandex.suggest.composite.swyt.position.SwytUnderWordPositionStrategy
import com.yandex.suggest.mvp.SuggestState

import java.io.File
import java.io.IOException
import java.lang.reflect.Type
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import java.util.ArrayList
import java.util.Calendar
import java.util.Collections
import java.util.Date
import java.util.concurrent.Executor

import javax.net.ssl.X509TrustManager

import org.chromium.base.ApplicationStatus
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class ServiceHolder9 : SwytSuggestPositionStrategyFactory, PersistedStore, ValueReader, EntryListener, SourceOwner,
    UrlSource, JsonConvertible, FeatureToggleBuilder, TypeHolder, TaskWrapper {
    var first: Any? = null
    var second: Any? = null
    /**
     * In the code shown, kind only changes behaviour in toString, where 14 selects the
     * layout/states format.
     */
    val kind: Byte

    constructor(first: Any?, second: Any?, kind: Byte) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    constructor(source: SessionSource, scope: WorkScope) {
        this.kind = 1
        this.first = source
        this.second = CoreUtils.stateOf(false)
        // Starts a coroutine in scope with a LaunchBlock bound to this holder, after both slots
        // are filled.
        Launcher.launch(scope, null, null, LaunchBlock(this, null, 4), 3)
    }

    constructor(list: List<*>, second: List<*>?) {
        this.kind = 28
        this.first = ListUtils.copy(list)
        this.second = second
    }

    constructor(application: Application) {
        this.kind = 6
        this.first = ArrayList<Any?>()
        this.second = AppTaskTracker(application)
    }

    constructor(kind: Byte) {
        this.kind = kind
    }

    constructor(json: JSONObject) {
        this.kind = 14
        // layout is required. states is optional and read under a JSONException guard.
        this.first = LayoutSpec(CoreUtils.requireObject("layout", json), LayoutParsers.layout)
        var states: ArrayList<*>? = null
        try {
            val array = json.optJSONArray("states")
            val parsed = if (array != null) JsonLists.fromArray(array) else null
            // An empty list of states is dropped.
            if (parsed == null || parsed.size >= 1) {
                states = parsed
            }
        } catch (e: JSONException) {
        }
        this.second = states
    }

    companion object {
        @JvmStatic
        fun resolveColorScheme(colorScheme: Int, intent: Intent): ColorSchemeParams? {
            // Only 1 and 2 pass this test. 0, negative values and anything above 2 are reported as
            // invalid, and the method returns null.
            if (colorScheme >= 0 && colorScheme <= 2 && colorScheme != 0) {
                val extras = intent.extras ?: return ColorSchemeParams.fromBundle(null)
                val defaults = ColorSchemeParams.fromBundle(extras)
                val sparseParcelableArray: SparseArray<Bundle>? =
                    extras.getSparseParcelableArray("androidx.browser.customtabs.extra.COLOR_SCHEME_PARAMS")
                if (sparseParcelableArray != null) {
                    // The sparse array is keyed by the scheme number. With no entry for it, the
                    // plain extras defaults are returned unchanged.
                    val bundle = sparseParcelableArray.get(colorScheme)
                    if (bundle != null) {
                        val params = ColorSchemeParams.fromBundle(bundle)
                        // Each color falls back to the extras default on its own. For example, a
                        // scheme bundle that sets only toolbarColor takes the other three colors
                        // from defaults.
                        return ColorSchemeParams(
                            params.toolbarColor ?: defaults.toolbarColor,
                            params.secondaryToolbarColor ?: defaults.secondaryToolbarColor,
                            params.navigationBarColor ?: defaults.navigationBarColor,
                            params.navigationBarDividerColor ?: defaults.navigationBarDividerColor
                        )
                    }
                }
                return defaults
            }
            ArgumentChecks.invalidArgument(TextJoin.join(colorScheme, "Invalid colorScheme: "))
            return null
        }
    }

    override fun storeKind(): StoreKind {
        return StoreKinds.DEFAULT
    }

    override fun isValid(value: Any?, context: ValidationContext): Any {
        return this.isFresh(value as LogListState)
    }

    /**
     * first is the directory that holds loglist.json and an optional loglist.sig. A fresh snapshot
     * is returned. A stale one is wiped: preferences cleared and both files deleted. Any
     * IOException gives null.
     */
    override suspend fun read(): Any? {
        val path = this.first as String
        val loglistFile: File
        val signatureFile: File
        try {
            loglistFile = File(path, "loglist.json")
            signatureFile = File(path, "loglist.sig")

            val loglistBytes = FileIo.readBytes(loglistFile)
            // The signature is optional, so a missing file gives a snapshot with null signature
            // bytes.
            val signatureBytes = if (signatureFile.exists()) FileIo.readBytes(signatureFile) else null
            val state = LogListSnapshot(loglistBytes, signatureBytes)

            return if (isFresh(state)) {
                state
            } else {
                val preferences = second as SharedPreferences

                preferences.edit().clear().apply()
                loglistFile.delete()
                signatureFile.delete()
                null
            }
        } catch (e: IOException) {
            return null
        }
    }

    /**
     * Only a LogListSnapshot is written. The last_write stamp is set after the files, and isFresh
     * later measures from it. A missing signature leaves loglist.sig untouched. An IOException is
     * swallowed, and Unit is returned either way.
     */
    override suspend fun write(value: Any?): Any? {
        val state = value as LogListState
        val path = this.first as String
        try {
            if (state is LogListSnapshot) {
                File(path).mkdirs()
                FileIo.writeBytes(File(path, "loglist.json"), state.listBytes())
                val signature = state.signatureBytes()
                if (signature != null) {
                    FileIo.writeBytes(File(path, "loglist.sig"), signature)
                }
                val preferences = second as SharedPreferences
                preferences.edit().putLong("last_write", System.currentTimeMillis()).apply()
            }
        } catch (e: IOException) {
            return Unit
        }
        return Unit
    }

    /**
     * A feature object is appended only after both setFeature and setEnabled have filled it.
     * Otherwise commit does nothing.
     */
    override fun commit() {
        val feature = second as JSONObject
        if (feature.has("feature") && feature.has("enabled")) {
            val array = (first as FeatureList).items as JSONArray
            array.put(feature)
        }
    }

    override fun onEntryStarted(entry: NavigationEntry) {
        recordEntry(entry)
    }

    override fun source(): Source {
        return second as SourceImpl
    }

    /**
     * Wraps an under-word strategy with urlConverter and the auto-scheme strategy from first in a
     * combined strategy. Only when the ConfigRef in second holds a value is that wrapped again in
     * an experimental strategy, with the show_swyt_on_non_zero flag defaulting to false.
     */
    override fun d(urlConverter: UrlConverter, suggestState: SuggestState): SwytSuggestPositionStrategy {
        val underWord: SwytUnderWordPositionStrategy = UnderWordStrategy()
        underWord.a = urlConverter
        val autoSchemeStrategy = this.first as AutoSchemeStrategy
        val swytPositionStrategy = CombinedPositionStrategy()
        swytPositionStrategy.underWordStrategy = underWord
        swytPositionStrategy.suggestState = suggestState
        swytPositionStrategy.autoSchemeStrategy = autoSchemeStrategy
        ObjectInit.done()
        val experiments = (second as ConfigRef).value as ExperimentConfig? ?: return swytPositionStrategy
        val show = CommonHelpers.readFlag(FlagStorage.instance, "show_swyt_on_non_zero", false)
        val withExperiment = ExperimentalPositionStrategy()
        withExperiment.baseStrategy = swytPositionStrategy
        withExperiment.experiment = experiments
        withExperiment.suggestState = suggestState
        withExperiment.showOnNonZero = show
        ObjectInit.done()
        return withExperiment
    }

    /**
     * Two SdkInitGuards are built, each pairing an sdkConfig lookup with a fresh ContextModule on
     * the same context. Only the first guard is wrapped in a SequentialGuard.
     */
    fun createModules(): ModuleBundle {
        val context = (first as AdsComponent).context
        val firstQueryModule = ContextModule(context, 0x7)
        val sdkInitializingModule = sdkConfig()
        val sdkInitializingModule2 = ContextModule(context, 0x7)
        val sdkInitializingGuard = SdkInitGuard(sdkInitializingModule, sdkInitializingModule2)
        val sequentialGuard = SequentialGuard(sdkInitializingGuard)
        val sdkInitializingModule3 = sdkConfig()
        val sdkInitializingModule4 = ContextModule(context, 0x7)
        val sdkInitializingGuard2 = SdkInitGuard(sdkInitializingModule3, sdkInitializingModule4)
        return ModuleBundle(firstQueryModule, sequentialGuard, sdkInitializingGuard2, 0x1d)
    }

    override fun extras(): ExtraInfo? {
        return null
    }

    /**
     * This lookup takes its registry from second. environment, advertisingConfig and sdkConfig
     * reach theirs through the AdsComponent in first. Each passes a class-name key and a factory
     * lambda to getOrCreate.
     */
    fun loadingPhases(): LoadingPhasesTracker {
        val registry = second as ServiceRegistry
        val factory = FactoryLambda(0x16)
        ObjectInit.done()

        return registry.getOrCreate("com.monetization.ads.base.time.AdLoadingPhasesManager", factory) as LoadingPhasesTracker
    }

    override fun getUrl(): Uri? {
        return first as Uri
    }

    /**
     * Both setters return this, so they can be chained before commit.
     */
    override fun setEnabled(enabled: Boolean): FeatureToggleBuilder {
        (second as JSONObject).put("enabled", enabled)
        return this
    }

    override fun setFeature(feature: String): FeatureToggleBuilder {
        (second as JSONObject).put("feature", feature)
        return this
    }

    fun environment(): EnvironmentSettings {
        val registry = (first as AdsComponent).registry
        val factory = ProviderLambda(0x6)
        factory.owner = this
        ObjectInit.done()

        return registry.getOrCreate("com.monetization.ads.core.initializer.EnvironmentController", factory) as EnvironmentSettings
    }

    override fun readValue(): String? {
        val holder = first as PrefsHolder
        val key = second as String
        // The stored string is read while holding the holder's lock. A missing key gives null.
        synchronized(holder.lock) {
            PrefKeys.known.contains(key)
            return holder.store.get().preferences.getString(key, null)
        }
    }

    fun advertisingConfig(): AdvertisingConfigSource {
        val configHolder = (first as AdsComponent).configHolder
        val registry = configHolder.registry as ServiceRegistry
        val factory = ProviderLambda(0x5)
        factory.owner = this
        ObjectInit.done()

        return registry.getOrCreate(
            "com.monetization.ads.core.configuration.MutableAdvertisingConfigurationProvider",
            factory
        ) as AdvertisingConfigSource
    }

    override fun type(): Type? {
        return first as Type
    }

    fun sdkConfig(): SdkConfigSource {
        val registry = (first as AdsComponent).registry
        val factory = ProviderLambda(0x7)
        factory.owner = this
        ObjectInit.done()

        return registry.getOrCreate("com.monetization.ads.core.configuration.SdkConfigurationProvider", factory) as SdkConfigSource
    }

    override fun onFailure(th: Throwable?) {
        (second as SettableResult).setException(th)
    }

    /**
     * The incoming object is merged into first, and first itself, not obj, becomes the result.
     */
    override fun onSuccess(obj: Any?) {
        val other = obj as Mergeable
        val target = first as Mergeable
        target.mergeFrom(other)
        (second as SettableResult).set(target)
    }

    /**
     * layout is always written. states is written only when non-null, matching the JSON
     * constructor, so an absent array stays absent on a round trip.
     */
    @Throws(JSONException::class)
    override fun toJson(): JSONObject {
        val jSONObject = JSONObject()
        jSONObject.put("layout", (first as LayoutSpec).toJson())
        val states = second as ArrayList<*>?
        if (states != null) {
            jSONObject.put("states", JsonLists.toArray(states))
        }
        return jSONObject
    }

    override fun onEntryUpdated(entry: NavigationEntry) {
        recordEntry(entry)
    }

    // A snapshot counts as fresh for 30 days after the last write.
    fun isFresh(state: LogListState): Boolean {
        var fresh = false
        if (state is LogListSnapshot) {
            val calendar = Calendar.getInstance()
            // Without a stored last_write the current time is used, so a snapshot never stamped
            // counts as fresh.
            val lastWrite = Date((second as SharedPreferences).getLong("last_write", System.currentTimeMillis()))
            val currentTime = Date()
            calendar.time = lastWrite
            // Field 5 is Calendar.DATE. Since only a time strictly after the deadline fails, a
            // check exactly 30 days after the write still counts as fresh. Non-snapshot states are
            // never fresh.
            calendar.add(5, 30)
            if (!currentTime.after(calendar.time)) {
                fresh = true
            }
        }
        return fresh
    }

    fun openUrl(context: Context, uri: Uri?) {
        val intent = first as Intent
        // The same Intent in first is reused and its data replaced on each call. second supplies
        // the optional start options.
        intent.data = uri
        context.startActivity(intent, second as Bundle?)
    }

    fun runPending() {
        val pending = first as ArrayList<*>
        // The pending list is run only when ApplicationStatus.d or the tracker's task is non-null.
        // Otherwise everything queued is dropped.
        if (ApplicationStatus.d != null || (second as AppTaskTracker).task != null) {
            // The size is taken up front, so runnables added while the loop runs are neither run
            // nor cleared, and stay queued for the next call.
            val size = pending.size
            var i = 0
            while (i < size) {
                val item = pending[i]
                i++
                (item as Runnable).run()
            }
            pending.subList(0, size).clear()
            return
        }
        pending.clear()
    }

    override fun toString(): String {
        when (this.kind.toInt()) {
            14 -> {
                // For kind 14 the output is "layout=<spec>; states=" followed by the states joined
                // with "; ".
                return SharedHelpers.joinTo(
                    "; ",
                    StringBuilder("layout=").append(first as LayoutSpec).append("; states="),
                    second as ArrayList<*>?
                )
            }
            else -> return super.toString()
        }
    }

    override fun wrap(task: WorkItem): Any {
        // Without an executor in second, the task is returned unwrapped.
        val executor = second as Executor? ?: return task
        return ExecutorWorkItem(executor, task)
    }

    fun recordTiming(value: Long, name: String, sync: Boolean) {
        Metrics.recordTimes(200, value, name, 1L, 30000L)
        // The metric above uses the bare name. Only the queued record gets a suffix, for example
        // "Load" with sync true becomes "Load.Sync".
        val fullName = name + (if (sync) ".Sync" else ".Async")

        val record = TimingRecord(0)
        record.name = fullName
        record.value = value
        ObjectInit.done()

        val pending = first as ArrayList<Any?>
        pending.add(record)
    }

    fun dispatchEvent(code: Int, skip: Boolean, flag: Boolean) {
        if (!skip) {
            val event = PendingEvent()
            event.flag = flag
            event.code = code
            ObjectInit.done()

            // Code 8 runs at once instead of being queued. Every other code is added to the
            // pending list in first.
            if (code == 8) {
                event.run()
                return
            }
            val pending = first as ArrayList<Any?>
            pending.add(event)
        }
    }

    fun recordEntry(entry: NavigationEntry) {
        (first as ValueStore).put(null, entry.url)
        val uri = Uri.parse(entry.currentUrl())
        val target = second as ValueStore

        // The label tries the hint-based form first, then one derived from the URI alone, and
        // finally the raw current URL string.
        var label = UriLabels.withHint(uri, entry.hint())
        if (label == null) {
            label = UriLabels.fromUri(uri)
            if (label == null) {
                label = entry.currentUrl()
            }
        }
        target.put(null, label)
    }

    fun buildIntent(context: Context, arrayList: ArrayList<String>, function1: (String) -> Boolean): Intent? {
        val matches: ArrayList<String>?
        val filtered = ArrayList<String>()
        for (item in arrayList) {
            if (function1.invoke(item)) {
                filtered.add(item)
            }
        }

        // Only the first matching item is passed on, as a single-element list. With no match the
        // result is null.
        matches = if (filtered.isEmpty()) null else filtered
        if (matches != null) {
            val candidate = matches.firstOrNull()
            if (candidate != null) {
                return (first as IntentFactory).create(context, Collections.singletonList(candidate))
            }
        }
        return null
    }

    // 1: chain trusted, 2: self-signed root that the trust manager does not know, 3: rejected.
    fun verifyChain(leaf: X509Certificate?, chain: Array<X509Certificate>, trustManager: X509TrustManager): Int {
        val fetcher = second as AiaFetcher
        val logger = fetcher.logger as ChainLogger
        val log = first as ChainLogger

        // An empty chain, or one whose first certificate is not the leaf from the error, is
        // rejected before any trust check.
        if (chain.isEmpty()) {
            log.warn("Empty certificate chain")
            return 3
        }
        if (chain[0] != leaf) {
            log.warn("Found a mismatch between the leaf certificate in the chain and the certificate from the original SSLError.")
            return 3
        }

        try {
            trustManager.checkServerTrusted(chain, "RSA")
            return 1
        } catch (e: CertificateException) {
            log.info("Server chain failed -> trying AIA fallback")
            // If AIA completion throws, the original chain stays in place, and the size check
            // below then skips the retry.
            var fixedChain: Array<X509Certificate> = chain
            try {
                fixedChain = fetcher.completeChain(chain)
            } catch (e2: RuntimeException) {
                logger.error("Failed to complete certificate chain via AIA", e2)
            }
            if (fixedChain.size != chain.size) {
                try {
                    trustManager.checkServerTrusted(fixedChain, "RSA")
                    return 1
                } catch (e3: CertificateException) {}
            }
            // When the server sent more than the leaf, a second attempt rebuilds the chain from
            // the leaf alone. It is retried only if the fetch added at least one certificate.
            if (chain.size > 1) {
                var leafOnly = arrayOf(chain[0])
                try {
                    leafOnly = fetcher.completeChain(leafOnly)
                } catch (e4: RuntimeException) {
                    logger.error("Failed to complete certificate chain via AIA", e4)
                }
                if (leafOnly.size > 1) {
                    try {
                        trustManager.checkServerTrusted(leafOnly, "RSA")
                        return 1
                    } catch (e5: CertificateException) {}
                }
            }
            if (fixedChain.isNotEmpty()) {
                val last = fixedChain[fixedChain.size - 1]
                // A self-signed last certificate that the trust manager already accepts still
                // failed the check, so it gives 3. An unknown self-signed root gives 2. A last
                // certificate that is not self-signed gives 3.
                if (last.subjectX500Principal == last.issuerX500Principal) {
                    for (trustedIssuer in trustManager.acceptedIssuers) {
                        if (trustedIssuer == last) {
                            return 3
                        }
                    }
                    return 2
                }
                return 3
            }
            return 3
        }
    }
}
