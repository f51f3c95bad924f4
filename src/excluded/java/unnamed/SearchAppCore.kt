/*
 * Bundles several unrelated helpers into one class whose three untyped slots, stateHolder,
 * delegate and settings, mean different things depending on which constructor built the instance.
 * Each method casts the slots to the types it expects, so a method works only on an instance made
 * by the matching constructor. The roles include an AES-CMAC pseudo-random function, forwarding of
 * text-selection events to a platform TextClassifier, routing of tracker calls, a suggest position
 * strategy, cached RecyclerView axis helpers, resending a push token and reading metadata from
 * installed packages. The companion's initializeApplication runs the whole application start
 * sequence, and categoryFor maps integer codes to small category numbers.
 */
package unnamed

import J.N
import android.app.Application
import android.content.Context
import android.content.IntentFilter
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import android.view.textclassifier.SelectionEvent
import android.view.textclassifier.TextClassification
import android.view.textclassifier.TextClassifier
import android.view.textclassifier.TextSelection
import androidx.core.util.Pair
import com.vk.push.common.Logger
import com.yandex.browser.sync.signin.portal.account.PortalAccountInfoFetcherBridge
import com.yandex.suggest.composite.SuggestsSourceResult
import com.yandex.suggest.composite.swyt.position.SwytSuggestPositionStrategy
import com.yandex.suggest.mvp.SuggestState
import java.io.File
import java.io.IOException
import java.net.InetSocketAddress
import java.net.Proxy
import java.net.ProxySelector
import java.security.InvalidAlgorithmParameterException
import java.util.Arrays
import java.util.concurrent.Executors
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec
import org.chromium.base.CommandLine
import org.chromium.content_public.browser.WebContents
import ru.yandex.searchplugin.push.PushButtonClickBroadcastReceiver
import ru.yandex.searchplugin.push.PushDismissedBroadcastReceiver

/**
 * Implements four interfaces, but an instance serves only those whose methods match how its
 * constructor filled the slots; on any other instance the casts in those methods throw.
 */
class SearchAppCore : PositionProvider, EventTracker, SwytSuggestPositionStrategy, PseudoRandomFunction {
    /**
     * First slot. It holds a MetaDataReader, the AES key, a BoundValue, a DiskScanner, a Context,
     * the account bridge or the vertical axis helper, depending on the constructor or method that
     * last set it.
     */
    public var stateHolder: Any? = null
    /**
     * Second slot. It holds the CMAC subkey K1, the TextClassifier (nulled by releaseClassifier),
     * the cached horizontal axis helper, a token checker, the suggest state or the Application,
     * depending on the constructor.
     */
    public var delegate: Any? = null
    /**
     * Third slot. It holds the CMAC subkey K2, the TextIndexMapper, the privacy segment set, the
     * lazy component holder, the package-type map or the fallback tracker, depending on the
     * constructor.
     */
    public var settings: Any? = null

    /**
     * Builds the ads-metadata instance: stateHolder is the MetaDataReader that isAnalyticsEnabled
     * reads, delegate is the process-wide BackdropDownloader and settings is the AdsPreferences.
     */
    constructor(context: Context) {
        val creator: MetaDataReader = MetaDataReader(context, 7.toByte())
        // Double-checked creation of the shared downloader. The unlocked read skips the lock once
        // an instance exists, and the re-read inside the lock stops two racing threads from each
        // creating and publishing their own.
        var backdropDownloader: BackdropDownloader? = BackdropDownloader.instance
        if (backdropDownloader == null) {
            synchronized(BackdropDownloader.lock) {
                backdropDownloader = BackdropDownloader.instance
                if (backdropDownloader == null) {
                    backdropDownloader = BackdropDownloader()
                    BackdropDownloader.instance = backdropDownloader
                }
            }
        }
        val settings: AdsPreferences = AdsPreferences(context)
        this.stateHolder = creator
        this.delegate = backdropDownloader
        this.settings = settings
    }

    /**
     * Stores the three values exactly as given, with no checks. The methods called later decide
     * what they must be; for example, getStrategyPositions needs settings to be a
     * DispatcherProvider, and d needs a SuggestFilter and a DefaultPositionStrategy.
     */
    constructor(baseLocalizer: Any?, composite: Any?, settings: Any?) {
        this.stateHolder = baseLocalizer
        this.delegate = composite
        this.settings = settings
    }

    /**
     * Builds the AES-CMAC function. The raw key bytes go through KeySizeCheck and are kept in
     * stateHolder. Both subkeys are derived once here, so compute reuses them on every call
     * instead of deriving them again.
     */
    constructor(arg0: ByteArray) {
        val keySize: Int = arg0.size
        KeySizeCheck.validateAesKeySize(keySize)
        val secretKey: SecretKeySpec = SecretKeySpec(arg0, "AES")
        stateHolder = secretKey
        // The FIPS policy is checked at construction as well as in compute, so a disallowed mode
        // fails before any subkey is derived.
        if (!FipsPolicy.allows(1)) {
            SecurityErrors.fail("Can not use AES-CMAC in FIPS-mode.")
            throw NullPointerException()
        }
        // ECB with no padding encrypts exactly one 16-byte block per doFinal, which is the raw
        // block cipher that CMAC builds on. Mode 1 passed to init is Cipher.ENCRYPT_MODE.
        val cipher: Cipher = CryptoEngines.cipher.engine.create("AES/ECB/NoPadding") as Cipher
        cipher.init(1, secretKey)
        // CMAC subkeys: K1 = dbl(E(0)), K2 = dbl(K1)
        val k1: ByteArray = BlockMath.doubleBlock(cipher.doFinal(ByteArray(16)))
        // compute uses K1 in delegate when the final message block is complete, and K2 in settings
        // when the final block needs padding.
        delegate = k1
        settings = BlockMath.doubleBlock(k1)
    }

    /**
     * Wraps the template source in a BoundValue kept in stateHolder, with the localizer in
     * delegate and the date-time source in settings. CreationHook.onCreated is called after each
     * helper object is built, here and throughout the file.
     */
    public constructor(templateSource: TemplateSource, localizer: Localizer, dateTimeSource: OptionalValue) {
        val variableIdHolder: BoundValue = BoundValue(29.toByte(), false)
        variableIdHolder.source = templateSource
        CreationHook.onCreated()
        stateHolder = variableIdHolder
        delegate = localizer
        settings = dateTimeSource
    }

    /**
     * Builds the privacy instance that updateValue expects. stateHolder is the disk scanner,
     * settings is the set of privacy segments chosen by feature flags, and delegate is a list that
     * updateValue requires to stay empty.
     */
    constructor(
        privacyRepository: PrivacyRepository,
        accessibilityController: AccessibilityController,
        diskScanner: DiskScanner,
    ) {
        stateHolder = diskScanner
        // buildSet keeps insertion order and drops duplicates. With all three flags off the set is
        // empty; with only the tracking flag on it holds just the tracking segment.
        settings = buildSet<Any?> {
            if (ConsentSegmentsFeature.flag.isEnabled()) {
                add(privacyRepository.consentSegment)
                add(privacyRepository.consentExtraSegment)
                add(privacyRepository.consentAltSegment)
            }
            if (TrackingSegmentFeature.flag.isEnabled()) {
                add(privacyRepository.trackingSegment)
            }
            if (SyncSegmentFeature.flag.isEnabled()) {
                add(privacyRepository.syncSegment)
            }
        }
        delegate = ArrayList<Any?>()
        // The listener holds a reference back to this instance. It is added to the accessibility
        // controller only after all three slots are set, so a callback fired during registration
        // already sees them filled.
        val listener: StateListener = StateListener(2.toByte())
        listener.owner = this
        CreationHook.onCreated()
        accessibilityController.addListener(listener)
    }

    /**
     * Leaves all three slots null until they are assigned through the public properties; any
     * method called before that fails on its first cast.
     */
    constructor()

    /**
     * Stores the new mode, then re-reads the tracked value and notifies observers only when that
     * value differs from the last one seen, so repeated calls with no change send no
     * notifications.
     */
    public fun updateValue(v1: Int) {
        (this.stateHolder as ModeState).mode = v1
        val holder: TapSelectionTracker = this.settings as TapSelectionTracker
        val varDetectableType = holder.getValue()
        // The comparison uses equals, so a change from null to false counts as a change and is
        // stored and announced.
        if (varDetectableType != holder.lastValue) {
            holder.lastValue = varDetectableType as Boolean?
            val subscriptions: ObserverSet = holder.observers as ObserverSet
            // An empty observer set skips notification entirely. Otherwise the set's iteration
            // depth is raised before the loop, and iterator.finish in the finally block is reached
            // even if an observer throws.
            if (subscriptions.size != 0) {
                if (subscriptions.iterationDepth != 0) {
                    IterationNotice(0)
                }
                subscriptions.iterationDepth++
                val iterator: ObserverSetIterator = ObserverSetIterator(subscriptions)
                try {
                    while (iterator.hasNext()) {
                        // An observer whose onChanged returns false is removed in the same pass,
                        // and so is a null slot; every other observer stays subscribed.
                        val subscriber: ValueObserver? = iterator.next() as ValueObserver?
                        if (subscriber != null) {
                            if (!subscriber.onChanged(varDetectableType)) {
                                iterator.remove()
                            }
                            continue
                        }
                        iterator.remove()
                    }
                } finally {
                    iterator.finish()
                }
            }
        }
        // The delegate list must be empty when the method ends; any element makes it throw the
        // error built by Outlines.unexpectedElement.
        val it = (this.delegate as ArrayList<*>).iterator()
        if (it.hasNext()) {
            throw Outlines.unexpectedElement(it)
        }
    }

    /**
     * When the flag is active, the preference's current subscriber is detached if it has one;
     * otherwise a new listener pointing back here is subscribed. In both cases setEnabled is then
     * applied to the preference's current value.
     */
    public fun bindPushListener(push: PrivacyRepository) {
        val pushPrivacyListener: ObservablePreference = push.pushPreference
        if (PushListenerFeature.flag.isActive()) {
            if (pushPrivacyListener.hasSubscriber()) {
                pushPrivacyListener.subscribers.remove(pushPrivacyListener.subscriber)
            }
        } else {
            val listener: PreferenceListener = PreferenceListener(0.toByte())
            listener.owner = this
            CreationHook.onCreated()
            pushPrivacyListener.subscribe(listener)
        }
        // The current preference value is cast to a non-null Boolean, so a null value throws here
        // before setEnabled runs.
        this.setEnabled(pushPrivacyListener.current() as Boolean)
    }

    /**
     * Forwards a selection action to the classifier in delegate. Once the classifier is released,
     * every call returns at once. When the mapper no longer matches the text, or the span can't be
     * mapped, the classifier is released, so later calls also return early.
     */
    fun onSelectionAction(start: Int, actionType: Int, text: String) {
        if (delegate as TextClassifier? == null) {
            return
        }
        val pair: TextIndexMapper = settings as TextIndexMapper
        if (!pair.matches(start, text)) {
            releaseClassifier()
            return
        }
        val actionIndices: IntArray = IntArray(2)
        val pair2: TextIndexMapper = settings as TextIndexMapper
        // mapRange fills actionIndices with the two indices passed on to the event. For five
        // characters at start 10, the span asked for runs from 10 to 15.
        if (!pair2.mapRange(start, start + text.length, actionIndices)) {
            releaseClassifier()
            return
        }
        val event = SelectionEvent.createSelectionActionEvent(
            actionIndices[0],
            actionIndices[1],
            actionType
        )
        sendSelectionEvent(event)
        // A terminal action ends the selection session, so the classifier is destroyed after the
        // event has been sent, never before.
        if (SelectionEvent.isTerminal(actionType)) {
            releaseClassifier()
        }
    }

    /**
     * Reports a modified selection with the richest data available: the TextSelection if the
     * result has one, otherwise the TextClassification, otherwise only the mapped indices. It uses
     * the same matching and release rules as onSelectionAction.
     */
    public fun onSelectionChanged(text: String, cursorPos: Int, result: SelectionResult?) {
        if (delegate as TextClassifier? == null) {
            return
        }
        val pair: TextIndexMapper = settings as TextIndexMapper
        if (!pair.matches(cursorPos, text)) {
            releaseClassifier()
            return
        }
        val actionIndices: IntArray = IntArray(2)
        val pair2: TextIndexMapper = settings as TextIndexMapper
        if (!pair2.mapRange(cursorPos, cursorPos + text.length, actionIndices)) {
            releaseClassifier()
            return
        }
        // A null result, or one with neither a selection nor a classification, falls through to
        // the plain index-only event at the end.
        if (result != null) {
            val selection: TextSelection? = result.selection
            if (selection != null) {
                val event = SelectionEvent.createSelectionModifiedEvent(
                    actionIndices[0],
                    actionIndices[1],
                    selection
                )
                sendSelectionEvent(event)
                return
            }
        }

        if (result != null) {
            val classification: TextClassification? = result.classification
            if (classification != null) {
                val event = SelectionEvent.createSelectionModifiedEvent(
                    actionIndices[0],
                    actionIndices[1],
                    classification
                )
                sendSelectionEvent(event)
                return
            }
        }
        val event = SelectionEvent.createSelectionModifiedEvent(actionIndices[0], actionIndices[1])
        sendSelectionEvent(event)
    }

    // AES-CMAC over the input, truncated to outputLength bytes
    override fun compute(
        outputLength: Int,
        str: ByteArray,
    ): ByteArray? {
        // A CMAC tag is one 16-byte AES block, so longer outputs are refused; 16 returns the full
        // tag. A negative length fails later in Arrays.copyOf.
        if (outputLength > 16) {
            throw InvalidAlgorithmParameterException("outputLength too large, max is 16 bytes")
        }
        if (!FipsPolicy.allows(1)) {
            SecurityErrors.fail("Can not use AES-CMAC in FIPS-mode.")
            return null
        }
        // A new cipher is created and initialised with the stored key on every call, so no cipher
        // state carries over between calls.
        val aesCipher: Cipher = CryptoEngines.cipher.engine.create("AES/ECB/NoPadding") as Cipher
        aesCipher.init(
            1,
            stateHolder as SecretKeySpec
        )
        // n counts 16-byte blocks and is at least 1, so empty input still gets one padded block.
        // Input of 0 or 16 bytes gives n = 1, and 17 or 32 bytes give n = 2.
        val n: Int =
            Math.max(
                1,
                Math.ceil(str.size / 16.0).toInt()
            )
        val lastXorY: ByteArray
        // A complete last block occurs when the length is a nonzero multiple of 16; that block is
        // XORed with K1. For 32 bytes, n = 2 and the block at offset 16 is used.
        if (n * 16 == str.size) {
            lastXorY = ByteOps.xorRange(
                (n - 1) * 16,
                str,
                0,
                16,
                delegate as ByteArray?
            )
        } else {
            // Otherwise the 0 to 15 trailing bytes are copied, padded with 0x80 and then zeros to
            // 16 bytes, and XORed with K2. A 20-byte input leaves a 4-byte tail with 0x80 at index
            // 4; empty input puts 0x80 at index 0.
            val dataStart: ByteArray =
                Arrays.copyOfRange(
                    str,
                    (n - 1) * 16,
                    str.size
                )
            if (dataStart.size >= 16) {
                Checks.illegalArgument("x must be smaller than a block.")
                return null
            }
            val copyOf: ByteArray = Arrays.copyOf(dataStart, 16)
            copyOf[dataStart.size] = (-128).toByte()
            lastXorY = ByteOps.xor(copyOf, settings as ByteArray?)
        }
        // CBC chaining from a zero block over the first n - 1 blocks: each block is XORed into the
        // running value, which is then encrypted. With n = 1 the loop does not run and data stays
        // all zero.
        var data: ByteArray = ByteArray(16)
        var i: Int = 0
        while (i < n - 1) {
            val input: ByteArray =
                ByteOps.xorRange(
                    0,
                    data,
                    i * 16,
                    16,
                    str
                )
            data = aesCipher.doFinal(input)
            i++
        }

        // The prepared last block is XORed with the chain value and encrypted to give the full
        // tag, which Arrays.copyOf then cuts to outputLength bytes.
        val encrypted: ByteArray =
            aesCipher.doFinal(
                ByteOps.xor(
                    lastXorY,
                    data
                )
            )
        return Arrays.copyOf(encrypted, outputLength)
    }

    /**
     * Each EventTracker method forwards to whichever tracker activeTracker picks at the moment of
     * the call, so two consecutive events can go to different trackers.
     */
    public override fun logPage(pageName: String) {
        activeTracker().logPage(pageName)
    }

    /**
     * Sends the token only when the checker reports the current one as out of date, then marks it
     * as sent. If sendToken throws, markTokenSent is skipped, so the next call tries again.
     */
    suspend fun sendPushToken(token: String) {
        val shouldReSendTokenChecker: TokenChecker = this.delegate as TokenChecker
        val isTokenUptodate: Boolean = shouldReSendTokenChecker.isTokenActual()
        if (isTokenUptodate) {
            return
        }
        (this.settings as Logger).info("Sending new push token to the client app")
        val sender: TokenSender = this.stateHolder as TokenSender
        sender.sendToken(token)
        val checker: TokenChecker = this.delegate as TokenChecker
        checker.markTokenSent()
    }

    /**
     * Returns -1 when the filter says this query should be skipped in the current suggest state,
     * which may be null. Otherwise it returns whatever the wrapped default strategy's d gives for
     * the same query and result.
     */
    public override fun d(
        query: String?,
        result: SuggestsSourceResult?,
    ): Int {
        val pair: SuggestFilter = this.settings as SuggestFilter
        val composite: SuggestState? = this.delegate as SuggestState?
        if (pair.shouldSkip(query, composite)) {
            return -1
        }
        val decorator: DefaultPositionStrategy = this.stateHolder as DefaultPositionStrategy
        return decorator.d(query, result)
    }

    /**
     * Passes the dispatcher from settings, a SuspendBlock built from this instance and the config,
     * and the callback to Shortcuts.withContextOn, and returns its result unchanged.
     */
    override fun getStrategyPositions(
        config: ArrayList<*>,
        shuffleByStrategy: CoroutineCallback,
    ): Any? {
        return Shortcuts.withContextOn(
            (this.settings as DispatcherProvider).dispatcher(),
            SuspendBlock(this, config, null, 8.toByte()),
            shuffleByStrategy,
        )
    }

    /**
     * Reads a boolean from manifest metadata through the reader set by the Context constructor. A
     * missing or null value counts as enabled.
     */
    public fun isAnalyticsEnabled(): Boolean {
        val reader = this.stateHolder as MetaDataReader
        AdsMetaKey.values()
        val valBool = reader.read("com.yandex.mobile.ads.APPMETRICA_ANALYTICS_ENABLED") as Boolean?
        return valBool ?: true
    }

    override fun logScreen(screenName: String) {
        activeTracker().logScreen(screenName)
    }

    @Synchronized
    fun loadSearchlibTypes() {
        val services: Set<String> =
            try {
                (this.delegate as SearchlibAppsSource).installedPackages() as Set<String>
            } catch (e: InterruptedException) {
                return
            }

        val pm = (this.stateHolder as Context).packageManager
        (this.settings as HashMap<String?, String?>).clear()
        for (s in services) {
            var searchlibType: String? = null
            try {
                // getApplicationInfo throws for a package that is no longer installed, and
                // metaData is null for an app without metadata. Both cases are caught, so the
                // package is still added with a null type.
                searchlibType =
                    pm.getApplicationInfo(
                        s,
                        PackageManager.GET_META_DATA
                    ).metaData.getString("ru.yandex.searchlib.type", null)
            } catch (ignored: Exception) {
            }
            (this.settings as HashMap<String?, String?>)[s] = searchlibType
        }
    }

    override fun logEvent(eventName: String) {
        activeTracker().logEvent(eventName)
    }

    /**
     * Pairs the account state from the lazily created core component with the given source; the
     * first call of this or getComponent initialises that component.
     */
    fun buildSnapshot(snapshot: SnapshotSource?): SnapshotRequest {
        val component =
            ((this.settings as LazyComponent).lazy.value as CoreComponent).accountState()

        val newState = SnapshotRequest()
        newState.account = component
        newState.source = snapshot
        CreationHook.onCreated()
        return newState
    }

    override fun logEventEnd(eventName: String) {
        activeTracker().logEventEnd(eventName)
    }

    /**
     * Passes the bridge's native pointer to N.VJ and then clears stateHolder, so a second call
     * finds null and does nothing.
     */
    fun releaseAccountBridge() {
        val param: PortalAccountInfoFetcherBridge? =
            stateHolder as PortalAccountInfoFetcherBridge?
        if (param != null) {
            N.VJ(24, param.nativePointer)
            stateHolder = null
        }
    }

    /**
     * Destroys a live classifier and nulls the slot, after which the selection methods stop
     * forwarding. A classifier that is already destroyed is left in delegate as it is.
     */
    fun releaseClassifier() {
        val classifier: TextClassifier? = delegate as TextClassifier?
        if (classifier != null && !classifier.isDestroyed) {
            (delegate as TextClassifier?)!!.destroy()
            delegate = null
        }
    }

    /**
     * Returns the core component from the lazy holder in settings, creating it on first access;
     * setEnabled uses this.
     */
    public fun getComponent(): CoreComponent? {
        val value: CoreComponent? = (settings as LazyComponent).lazy.value as CoreComponent?
        return value
    }

    override fun logText(str: String) {
        activeTracker().logText(str)
    }

    override fun logFragmentStart(fragmentName: String) {
        activeTracker().logFragmentStart(fragmentName)
    }

    override fun logTextEnd(str: String) {
        activeTracker().logTextEnd(str)
    }

    /**
     * Keeps one horizontal helper cached in delegate and reuses it while it belongs to the same
     * layout manager. Any other manager replaces the cache, so switching between two managers
     * rebuilds the helper each time.
     */
    fun getHorizontalScroller(layoutManager: androidx.recyclerview.widget.RecyclerView.LayoutManager): AxisHelper {
        val horizontalScroller: AxisHelper? =
            delegate as LayoutAxisHelper?
        if (horizontalScroller != null) {
            val owner: androidx.recyclerview.widget.RecyclerView.LayoutManager? =
                horizontalScroller.layoutManager
            // The match uses identity (===), so an equal but distinct layout manager still gets a
            // new helper.
            if (owner === layoutManager) {
                return horizontalScroller
            }
        }
        val created = LayoutAxisHelper(layoutManager, 0.toByte())
        this.delegate = created
        return created
    }

    /**
     * Horizontal wins when a manager can scroll both ways; a manager that can scroll neither way
     * gets null.
     */
    fun getScroller(layoutManager: androidx.recyclerview.widget.RecyclerView.LayoutManager): AxisHelper? {
        if (layoutManager.canScrollHorizontally()) {
            return getHorizontalScroller(layoutManager)
        }
        if (layoutManager.canScrollVertically()) {
            return getVerticalScroller(layoutManager)
        }
        return null
    }

    public override fun logFragmentEnd(fragmentName: String) {
        activeTracker().logFragmentEnd(fragmentName)
    }

    public override fun logValue(str: String) {
        activeTracker().logValue(str)
    }

    // Routes events to the tap-selection tracker while a tap selection is recognized
    fun activeTracker(): EventTracker {
        // The selection state is looked up in the WebContents user data. Passing null to
        // getOrSetUserData means nothing is created here if no data exists yet.
        val webContents: WebContents? = (this.stateHolder as WebContentsHolder).webContents()
        if (webContents != null) {
            val userData: SelectionUserData? =
                webContents.getOrSetUserData(SelectionUserData::class.java, null) as SelectionUserData?
            if (userData != null &&
                ((userData.controller.model.state as StateValue).getValue() as TapSelectionState) ==
                TapSelectionState.TapSelectionRecognized
            ) {
                return delegate as TapSelectionTracker
            }
        }
        // With no WebContents, no user data or any state other than TapSelectionRecognized, events
        // go to the network debug features object in settings.
        return settings as NetworkDebugFeatures
    }

    /**
     * Mirrors getHorizontalScroller, but the cache lives in stateHolder, so a horizontal helper
     * and a vertical helper can both be cached at the same time.
     */
    fun getVerticalScroller(layoutManager: androidx.recyclerview.widget.RecyclerView.LayoutManager): AxisHelper {
        val verticalScroller: AxisHelper? =
            stateHolder as LayoutAxisHelper?
        if (verticalScroller != null) {
            val owner: androidx.recyclerview.widget.RecyclerView.LayoutManager? =
                verticalScroller.layoutManager
            if (owner === layoutManager) {
                return verticalScroller
            }
        }
        val created = LayoutAxisHelper(layoutManager, 1.toByte())
        this.stateHolder = created
        return created
    }

    /**
     * Enabling starts the component task on the Application in delegate with the configured
     * scheduler. component!! throws if the lazy holder yields null.
     */
    fun setEnabled(enabled: Boolean) {
        if (enabled) {
            val component: CoreComponent? = getComponent()
            val ctx: Application = delegate as Application
            component!!.executorsConfig()
            val scheduler = ExecutorConfig.scheduler
            val task = ComponentTask(0.toByte())
            task.core = component
            CreationHook.onCreated()
            ServiceStarter.start(ctx, scheduler, task)
            return
        }
        // Disabling writes a ParamsAgent with NoopParams into Services.agentPair and a NoopFactory
        // into AgentConfig.factory. Both are static, so the change affects the whole process, not
        // only this instance.
        val params = NoopParams()
        val agent = ParamsAgent(params)
        Services.agentPair = Pair(agent, params)
        AgentConfig.factory = NoopFactory(18.toByte())
    }

    /**
     * The callers check delegate for null first; called directly after releaseClassifier, the cast
     * throws.
     */
    fun sendSelectionEvent(event: SelectionEvent) {
        (delegate as TextClassifier).onSelectionEvent(event)
    }

    companion object {
        @JvmStatic
        public fun initializeApplication(component: ComponentHolder) {
            // Double-checked lazy slot: initializerSlot holds an UninitializedMarker until the
            // first caller, synchronized on that marker, builds the AppInitializer and stores it.
            // Later callers read the slot without taking the lock.
            val app = component as AppComponent
            val initializerSlot = app.initializerSlot
            var initializer: Any? = initializerSlot
            if (initializerSlot is UninitializedMarker) {
                synchronized(initializerSlot) {
                    var current = app.initializerSlot
                    if (current is UninitializedMarker) {
                        val ctx = app.application
                        val core = app.baseComponent
                        val legacyPrefs = LegacyPrefs()
                        val initContext = InitContext(16.toByte())
                        initContext.application = ctx
                        initContext.component = app
                        initContext.core = core
                        initContext.legacyPrefs = legacyPrefs
                        CreationHook.onCreated()
                        // The providers are only stored here; startupWorkProvider and
                        // delayedTaskProvider are first read with get at the end of this method.
                        val startupWork = ComponentProvider(app, 154, 1.toByte())
                        val delayedTasks = SingletonProvider(app, 148, 0.toByte())
                        val hookProvider = OptionalValue.EMPTY
                        val extraProvider = ComponentProvider(app, 13, 1.toByte())
                        val created = AppInitializer()
                        created.application = ctx
                        created.component = app
                        created.initContext = initContext
                        created.startupWorkProvider = startupWork
                        created.delayedTaskProvider = delayedTasks
                        created.hookProvider = hookProvider
                        created.extraProvider = extraProvider
                        CreationHook.onCreated()
                        current = created
                        app.initializerSlot = current
                    }
                    initializer = current
                }
            }
            // Apart from the startup slot below, nothing after this point is guarded. A second
            // call adds another log sink, registers receivers and callbacks again and schedules
            // the delayed tasks again.
            val appInitializer = initializer as AppInitializer
            val application = appInitializer.application
            val logSink = LogSink(application, 19.toByte())
            val loggingSetup = appInitializer.component.loggingSetup
            val sinkAdapter = SinkAdapter()
            sinkAdapter.sink = logSink
            CreationHook.onCreated()
            loggingSetup.sinks.add(sinkAdapter)
            // Verbose logging follows the feature flag as it reads at this moment, not later
            // changes.
            logSink.setEnabled(VerboseLogsFeature.flag.isEnabled())

            // A proxy-server switch picks its setup by URI scheme: wpr gives a replay config with
            // http and https ports from the query, http or socks gives a proxy, and any other
            // scheme clears both. A missing switch leaves the shared config as it was.
            val config = NetworkDebugFeatures.instance
            val line = CommandLine.d
            val proxy = line.getSwitchValue("proxy-server")
            if (proxy != null) {
                val parsed: Uri = Uri.parse(proxy)
                // scheme!! throws for a value without a scheme, for example a bare host name such
                // as localhost.
                val protocol: String = parsed.scheme!!
                when (protocol) {
                    "wpr" -> {
                        config.proxy = null
                        val host = parsed.host
                        val portHttp = Integer.parseInt(parsed.getQueryParameter("http"))
                        val port = Integer.parseInt(parsed.getQueryParameter("https"))
                        config.replayConfig = ReplayProxy(host, portHttp, port)
                    }
                    "http" -> {
                        val type: Proxy.Type = Proxy.Type.HTTP
                        val host = parsed.host
                        // port is -1 when the URI gives none, and InetSocketAddress rejects that
                        // with IllegalArgumentException, so http and socks values must include a
                        // port.
                        val port = parsed.port
                        val addr = InetSocketAddress(host, port)
                        config.proxy = Proxy(type, addr)
                        config.replayConfig = null
                    }
                    "socks" -> {
                        val type: Proxy.Type = Proxy.Type.SOCKS
                        val host = parsed.host
                        val port = parsed.port
                        val addr = InetSocketAddress(host, port)
                        config.proxy = Proxy(type, addr)
                        config.replayConfig = null
                    }
                    else -> {
                        Log.d("NetworkDebugFeatures", "unknown proxy schema, ignoring: $proxy")
                        config.proxy = null
                        config.replayConfig = null
                    }
                }
                // This is set for any proxy switch, even an unknown scheme.
                config.enabled = true
            }
            if (line.hasSwitch("network-change-notifier-force-online")) {
                config.forceOnline = true
            }

            // A non-null proxy becomes the JVM-wide default ProxySelector, which affects every
            // later connection that consults ProxySelector, not only debug traffic.
            val debugProxy = config.proxy as Proxy?
            if (debugProxy != null) {
                ProxySelector.setDefault(SingleProxySelector(debugProxy))
            }

            val metricsOwner = appInitializer.component
            val metricsHolder = ConfigHolder(6.toByte(), false)
            metricsHolder.extra = metricsOwner
            metricsHolder.value = metricsOwner.metricsComponent()
            CreationHook.onCreated()
            MetricsAccess.current = metricsHolder
            SearchlibFlags.initialized
            val searchlibFeature = SearchlibFeature.flag
            // Stores a single flag under the given key, built from the feature state and three
            // boolean params; each param counts as false when unset.
            AppPrefs.putFlag(
                SearchlibFlags.resolve(
                    searchlibFeature.isEnabled(),
                    FeatureParams.boolParam(searchlibFeature, "use_auto_show_on_resume", false),
                    FeatureParams.boolParam(searchlibFeature, "allow_notification_autoShowing", false),
                    FeatureParams.boolParam(searchlibFeature, "allow_notification_auto_showing_on_dismiss", false),
                ),
                "use_impl_for_searchlib_feature_flags",
            )
            val initializerTask = InitializerTask(0.toByte())
            initializerTask.initializer = appInitializer
            CreationHook.onCreated()
            // The lazy component wraps the initializer task; it is handed later to the timeline
            // and metrics tasks posted near the end.
            val lazyComponent = Tasks.lazyComponent(initializerTask)
            val callbacks = Checks(6.toByte())
            val mark = ProcessStart.mark
            // The start time is built from values recorded in ProcessStart rather than the current
            // time, so the first recorded stages measure from process start.
            val startTime = Timestamp(mark.realtimeMillis, ProcessStart.startMillis, mark.uptimeMillis)
            val initContext = appInitializer.initContext
            // The hook resolves to EMPTY both when the provider has no value and when the provider
            // returns null; only a non-null InitHook is installed later.
            val hookValue = appInitializer.hookProvider.value
            val hook: OptionalValue
            if (hookValue != null) {
                val provided = (hookValue as ValueProvider).get() as InitHook?
                hook = if (provided != null) OptionalValue(provided) else OptionalValue.EMPTY
            } else {
                hook = OptionalValue.EMPTY
            }
            val firstStep = InitStep(0.toByte())
            firstStep.context = initContext
            CreationHook.onCreated()
            (initContext.core as CoreComponent).executorsConfig()
            // executorsConfig is called on the core component just before this shared executor is
            // read, as in setEnabled.
            val executor = BackgroundPool.executor
            executor.execute(NamedTask(0.toByte(), "warmup logger"))

            // Second once-only block, guarded in the same way as the initializer slot. Services
            // are ensured in a fixed order, a crash info handler is added, a scan listener is
            // attached to the disk scanner, and finishStartup runs before the slot is marked
            // StartupDone.
            val startupComponent = initContext.component as AppComponent
            val startupSlot = startupComponent.startupSlot
            var startup: Any? = startupSlot
            if (startupSlot is UninitializedMarker) {
                synchronized(startupSlot) {
                    var current = startupComponent.startupSlot
                    if (current is UninitializedMarker) {
                        startupComponent.diskScanner()
                        startupComponent.ensureStorage()
                        startupComponent.ensureDatabase()
                        startupComponent.ensureNetwork()
                        startupComponent.ensureScheduler()
                        startupComponent.ensureCache()
                        startupComponent.ensureRegistry()
                        startupComponent.ensureTracker()
                        startupComponent.ensureSettings()
                        startupComponent.ensureSession()
                        startupComponent.ensureUpdater()
                        startupComponent.ensureNotifier()
                        startupComponent.ensureDispatcher()
                        startupComponent.ensureMonitor()
                        startupComponent.ensureResolver()
                        startupComponent.ensureSync()
                        // Debug tools start only when the component enables them; otherwise that
                        // step is skipped.
                        if (startupComponent.debugToolsEnabled) {
                            startupComponent.debugTools().start()
                        }
                        startupComponent.ensureServices()
                        val crashApp = startupComponent.application
                        val crashComponent = startupComponent.baseComponent.crashComponent()
                        val crashInfo = CrashInfoProvider()
                        crashInfo.application = crashApp
                        CreationHook.onCreated()
                        crashComponent.handlers.add(crashInfo)
                        startupComponent.ensureWorkers()
                        startupComponent.ensureProfiles()
                        ScanListener.sharedState
                        val scanner = startupComponent.diskScanner()
                        val scanListener = ScanListener(26.toByte())
                        scanListener.lock = Any()
                        scanListener.scanner = scanner
                        val scanCallback = ScanCallback(19.toByte())
                        scanCallback.listener = scanListener
                        CreationHook.onCreated()
                        scanner.addListener(scanCallback)
                        CreationHook.onCreated()
                        startupComponent.ensureReporter()
                        startupComponent.baseComponent.finishStartup()
                        current = StartupDone()
                        startupComponent.startupSlot = current
                    }
                    startup = current
                }
            }
            // The cast throws if the slot holds anything other than StartupDone.
            startup as StartupDone
            // The startup trace section 0 begun next is closed only after the user id has been set
            // on metrics further down.
            UiDefaults.provider = DefaultProviders.standard
            (initContext.component as AppComponent).startupTrace().begin(0)
            val warmupStart = InitStep(5.toByte())
            warmupStart.context = initContext
            CreationHook.onCreated()
            val warmupFinish = InitStep(6.toByte())
            warmupFinish.context = initContext
            CreationHook.onCreated()
            // The warmup config is published under the registry lock only if none is registered
            // yet, so the first caller's config and single-thread executor stay in place.
            val warmupLock = WarmupRegistry.lock
            LoggerHolder.logger = com.yandex.android.common.logger.Log.a()
            val service = Executors.newSingleThreadExecutor()
            val warmupConfig = WarmupConfig()
            warmupConfig.onStart = warmupStart
            warmupConfig.executor = service
            warmupConfig.onFinish = warmupFinish
            val mode = LazyThreadSafetyMode.SYNCHRONIZED
            val defaultsFactory = DefaultsFactory(28.toByte())
            CreationHook.onCreated()
            // SYNCHRONIZED mode means the defaults are built by at most one thread, on first
            // access.
            warmupConfig.lazyValue = lazy(mode, defaultsFactory)
            CreationHook.onCreated()
            synchronized(warmupLock) {
                if (WarmupRegistry.config == null) {
                    WarmupRegistry.config = warmupConfig
                }
            }
            val lifecycleDispatcher = (initContext.component as AppComponent).lifecycleDispatcher()
            val lifecycleStep = LifecycleStep(2.toByte())
            lifecycleStep.context = initContext
            CreationHook.onCreated()
            lifecycleDispatcher.addCallback(lifecycleStep)
            val appContext: Context = initContext.application as Application
            val core = initContext.core as CoreComponent
            val sessionStore = (initContext.component as AppComponent).sessionStore()
            val legacyPrefs = initContext.legacyPrefs as LegacyPrefs
            val versionPrefs = VersionPrefs.of(appContext)
            val migrationTask = MigrationTask()
            migrationTask.context = appContext
            CreationHook.onCreated()
            // The migration version lives in the version prefs. When none is stored (-1), the
            // legacy app-pref-version is used instead and then removed; it is 0 when that is
            // absent too.
            var migrationVersion = versionPrefs.preferences.getInt("current_migration_version", -1)
            if (migrationVersion == -1) {
                val legacyVersion = AppPrefs.getInt("app-pref-version", 0)
                AppPrefs.remove("app-pref-version")
                migrationVersion = legacyVersion
            }
            // Version 5 is written before the steps run, and each step runs for every version
            // below its threshold. A device at 0 runs all of them, one at 3 runs only the below-4
            // and below-5 steps, and one at 5 runs none.
            if (migrationVersion != 5) {
                versionPrefs.preferences.edit().putInt("current_migration_version", 5).apply()
                // History sync is switched on only for version exactly 0, not for every older
                // version.
                if (migrationVersion == 0) {
                    PrefsWriter.putBoolean(core.historyPrefs().preferences, "history_sync_enabled", true)
                }
                if (migrationVersion < 1) {
                    val poster = core.mainPoster()
                    val task = MigrationRunnable(migrationTask, 0.toByte())
                    // Posted on the main handler with a 5000 ms delay rather than run inline.
                    poster.handler.postDelayed(task, 5000L)
                }
                if (migrationVersion < 2) {
                    // Native libraries of older versions left in the app's lib dir
                    val dir = appContext.getDir("lib", 0)
                    val libraryNames = arrayOf(
                        "com.yandex.runtime", "com.yandex.mapkit", "com.yandex.mapkit.transport",
                        "gnustl_shared", "com.yandex.datasync", "YandexSpeechKitJni.4.16.5"
                    )
                    // System.mapLibraryName turns each name into the platform file name
                    // (lib<name>.so on Android). Existing files are deleted, and failures are not
                    // reported.
                    for (libraryName in libraryNames) {
                        val file = File(dir, System.mapLibraryName(libraryName))
                        try {
                            if (file.exists() && !file.delete()) {
                                IOException("can't delete $file")
                            }
                        } catch (e: SecurityException) {
                        }
                    }
                }
                if (migrationVersion < 4) {
                    val poster = core.mainPoster()
                    val task = MigrationRunnable(migrationTask, 1.toByte())
                    poster.handler.postDelayed(task, 5000L)
                }
                if (migrationVersion < 5) {
                    val scheduler = core.workScheduler()
                    // Every class in WorkScheduler.workerClasses is scheduled once through the
                    // same scheduler and work context.
                    for (workerClass in WorkScheduler.workerClasses) {
                        scheduler.schedule(WorkRequests.create(scheduler.workContext, workerClass), 1, true)
                    }
                }
            }
            // The previous version code comes from current_version_code. When that is missing, it
            // is derived from the stored version name, and it is -1 when neither gives a value.
            val codePrefs = VersionPrefs.of(appContext)
            val storedCode = codePrefs.preferences.getInt("current_version_code", -1)
            val previousCode: Int
            if (storedCode != -1) {
                previousCode = storedCode
            } else {
                val storedName = codePrefs.preferences.getString("current_version_name", null)
                if (storedName != null) {
                    // "MAJOR.XY" becomes MAJOR * 1000000 + X * 10000 + Y * 100
                    val parts = storedName.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }
                    // Only a two-part name whose second part has exactly two characters is
                    // converted: 26.10 gives 26 * 1000000 + 1 * 10000 + 0 * 100 = 26010000. Names
                    // such as 26.1, 26.10.2 or 26.ab give -1.
                    if (parts.size == 2 && parts[1].length == 2) {
                        previousCode = try {
                            val major = Integer.parseInt(parts[0])
                            val minor = Integer.parseInt(parts[1])
                            val minorHigh = minor / 10
                            minor % 10 * 100 + (minorHigh * 10000 + major * 1000000)
                        } catch (e: NumberFormatException) {
                            -1
                        }
                    } else {
                        previousCode = -1
                    }
                } else {
                    previousCode = -1
                }
            }
            // When the stored name differs from this build's name, an old name (if one exists) is
            // passed to k.m with the history key. The value is either Outlines.concat of the
            // stored sequence, a NUL separator and the old name, or the old name alone. The new
            // name is then saved.
            val currentName = versionPrefs.preferences.getString("current_version_name", null)
            val prefs = versionPrefs.preferences
            BuildCheck.verify()
            if (!TextUtils.equals(currentName, "26.104")) {
                if (currentName != null) {
                    val sequence = prefs.getString("previous_version_names_sequence", null)
                    com.appsflyer.internal.k.m(
                        prefs, "previous_version_names_sequence",
                        if (sequence != null) Outlines.concat(sequence, "\u0000", currentName) else currentName
                    )
                }
                BuildCheck.verify()
                prefs.edit().putString("current_version_name", "26.104").apply()
            }
            BuildCheck.verify()
            // When the stored code differs, the new code is saved. The upgrade handler runs only
            // when a previous code was found, and upgradeHandled is set in both branches.
            if (previousCode != 26100404) {
                BuildCheck.verify()
                prefs.edit().putInt("current_version_code", 26100404).apply()
                if (previousCode != -1) {
                    val reporter = Services.reporter()
                    UpgradeHandler(appContext, core, sessionStore, reporter).onUpgrade(previousCode)
                    core.startupState().upgradeHandled = true
                } else {
                    core.startupState().upgradeHandled = true
                }
            }
            // DeferredInit runs on the background executor and receives that executor and the
            // callbacks, so further work can be queued from there.
            executor.execute(DeferredInit(initContext, callbacks, executor))
            val lifecycleApp = initContext.application as Application
            val appCallbacks = ActivityCallbacks(0.toByte())
            appCallbacks.target = lifecycleApp
            CreationHook.onCreated()
            // Activity lifecycle callbacks are registered in the order shown, and the platform
            // calls them in registration order for each activity event.
            lifecycleApp.registerActivityLifecycleCallbacks(appCallbacks)
            val onCreatedStep = InitStep(7.toByte())
            onCreatedStep.context = initContext
            CreationHook.onCreated()
            val onStartedStep = InitStep(8.toByte())
            onStartedStep.context = initContext
            CreationHook.onCreated()
            val onResumedStep = InitStep(9.toByte())
            onResumedStep.context = initContext
            CreationHook.onCreated()
            val onPausedStep = InitStep(1.toByte())
            onPausedStep.context = initContext
            CreationHook.onCreated()
            val onStoppedStep = InitStep(2.toByte())
            onStoppedStep.context = initContext
            CreationHook.onCreated()
            val onDestroyedStep = InitStep(3.toByte())
            onDestroyedStep.context = initContext
            CreationHook.onCreated()
            val foregroundCallbacks = ForegroundCallbacks()
            // Before any activity event arrives, the foreground tracker starts in the not-started
            // state, and each lifecycle event has its own InitStep.
            foregroundCallbacks.started = false
            foregroundCallbacks.onCreated = onCreatedStep
            foregroundCallbacks.onStarted = onStartedStep
            foregroundCallbacks.onResumed = onResumedStep
            foregroundCallbacks.onPaused = onPausedStep
            foregroundCallbacks.onStopped = onStoppedStep
            foregroundCallbacks.onDestroyed = onDestroyedStep
            CreationHook.onCreated()
            lifecycleApp.registerActivityLifecycleCallbacks(foregroundCallbacks)
            val counterCallbacks = ActivityCallbacks(1.toByte())
            counterCallbacks.target = ActivityCounter()
            CreationHook.onCreated()
            lifecycleApp.registerActivityLifecycleCallbacks(counterCallbacks)
            val contextCallbacks = ActivityCallbacks(2.toByte())
            contextCallbacks.target = initContext
            CreationHook.onCreated()
            lifecycleApp.registerActivityLifecycleCallbacks(contextCallbacks)
            lifecycleApp.registerActivityLifecycleCallbacks(ActivityWatcher(0.toByte()))
            lifecycleApp.registerActivityLifecycleCallbacks((initContext.core as CoreComponent).activityTracker())
            val filter: IntentFilter = IntentFilter("android.intent.action.SCREEN_OFF")
            filter.addAction("android.intent.action.SCREEN_ON")
            val receiverContext: Context = initContext.application as Application
            // Flag 2 is Context.RECEIVER_EXPORTED, and this value is used for every receiver
            // registered in this method.
            receiverContext.registerReceiver(ScreenStateReceiver(1.toByte()), filter, 2)
            PushDismissedBroadcastReceiver.dismissedIds
            val dismissAction = PushDismissedBroadcastReceiver.action(receiverContext)
            val pushDismissFilterWithScheme: IntentFilter = IntentFilter(dismissAction)
            // The push dismiss and button-click receivers match their actions only for intents
            // whose data uses the push scheme; an intent without data of that scheme does not
            // match.
            pushDismissFilterWithScheme.addDataScheme("push")
            receiverContext.registerReceiver(
                PushDismissedBroadcastReceiver(),
                pushDismissFilterWithScheme,
                2
            )
            PushButtonClickBroadcastReceiver.requestCode
            val clickAction = PushButtonClickBroadcastReceiver.action(receiverContext)
            val pushButtonClickFilterWithScheme: IntentFilter = IntentFilter(clickAction)
            pushButtonClickFilterWithScheme.addDataScheme("push")
            receiverContext.registerReceiver(
                PushButtonClickBroadcastReceiver(),
                pushButtonClickFilterWithScheme,
                2
            )
            val consentStream = (initContext.component as AppComponent).consentManager()
            val consentStep = InitStep(4.toByte())
            consentStep.context = initContext
            CreationHook.onCreated()
            val listener = StreamObserver(0.toByte())
            listener.step = consentStep
            CreationHook.onCreated()
            // The consent stream observer and the registry entry registered next both use InitStep
            // kind 4, each with its own instance.
            consentStream.subscribe(listener)
            val registryCore = initContext.core as CoreComponent
            val registryStep = InitStep(4.toByte())
            registryStep.context = initContext
            CreationHook.onCreated()
            ComponentRegistry.register("APPLICATION", registryCore, registryStep)
            executor.execute(PostInitTask(initContext, 0.toByte()))
            val installedHook = hook.value
            if (installedHook != null) {
                HookRunner.install(installedHook as InitHook)
            }
            Initializers.current = firstStep
            // The timestamps taken before and after ready.get() are recorded later as the start
            // and finish of the metrics wait; get runs synchronously on this thread.
            val metricaWaitStart = Timestamp()
            val metricaCore = initContext.core as CoreComponent
            val coreApp = metricaCore.app
            metricaCore.executorsConfig()
            val activation = metricaCore.metricaInit()
            val metricaSettings = metricaCore.metricaConfig()
            val section = TraceSection()
            section.application = coreApp
            CreationHook.onCreated()
            activation.ready.get()
            val metricaWaitFinish = Timestamp()
            try {
                val pool = BackgroundPool.executor
                val starter = MetricaStarter()
                starter.executor = pool
                starter.settings = metricaSettings
                CreationHook.onCreated()
                MetricaBootstrap.start(starter)
            } catch (e: IllegalStateException) {
                val message = e.message
                if (message != null) {
                    message.contains("Not initialized")
                }
            } finally {
                section.end()
            }
            // With the job connectivity flag on, a background step is posted with priority 7;
            // otherwise a receiver for network connectivity and Wi-Fi state broadcasts is
            // registered directly.
            if (JobConnectivityFeature.flag.isEnabled()) {
                val backgroundStep = BackgroundStep(12.toByte())
                backgroundStep.context = initContext
                CreationHook.onCreated()
                Tasks.postWithPriority(backgroundStep, 7)
            } else {
                val receiverApp = initContext.application as Application
                ConnectivityReceiver.registrations
                val connectivityFilter = IntentFilter()
                connectivityFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE")
                connectivityFilter.addAction("android.net.wifi.WIFI_STATE_CHANGED")
                receiverApp.registerReceiver(ConnectivityReceiver(receiverApp), connectivityFilter, 2)
            }
            val regionApp = initContext.application as Application
            // The shared region ConfigHolder is created at most once: the elvis operator skips the
            // lock once it exists, and the re-read inside the lock lets concurrent callers share
            // one instance.
            val regionConfig = ConfigHolder.instance ?: synchronized(RegionConfig::class.java) {
                var created = ConfigHolder.instance
                if (created == null) {
                    created = ConfigHolder(24.toByte(), false)
                    created.value = regionApp
                    created.extra = Shortcuts.openPreferences(regionApp)
                    CreationHook.onCreated()
                    ConfigHolder.instance = created
                }
                created
            }
            val regionFeature = RegionFeature.flag
            val regionEnabled = regionFeature.isEnabled()
            com.appsflyer.internal.k.n(regionConfig.extra as SharedPreferences, "enabled", regionEnabled)
            val countryOverrideId = FeatureParams.stringParam(regionFeature, "debug_overridden_country", "")
            // Only a non-empty debug_overridden_country parameter changes the country.
            if (!TextUtils.isEmpty(countryOverrideId)) {
                regionConfig.setCountry(countryOverrideId)
            }

            // Metrics are activated before the user info source, error handler and user id are set
            // on them.
            val metrica = Services.metrica()
            metrica.activate()
            val userCore = initContext.core as CoreComponent
            val userTask = ComponentTask(1.toByte())
            userTask.core = userCore
            CreationHook.onCreated()
            metrica.setUserInfo(ValueStream(firstStep, userTask))
            metrica.setErrorHandler(firstStep)
            val uuidStore = userCore.uuidStore()
            // The uid is migrated once. If its key is already in the migrated set, the stored
            // value is used; otherwise it is read from the account state, stored and marked as
            // migrated, so later starts skip the account lookup.
            val migrated = uuidStore.storage.prefs.raw.getStringSet("migrated", null)
            val uid: String?
            if (migrated != null && migrated.contains("yandex_uid")) {
                uid = uuidStore.storage.prefs.raw.getString("yandex_uid", null)
            } else {
                val freshUid = (uuidStore.accountProvider.get() as AccountState).uid()
                uuidStore.storage.prefs.edit().putString("yandex_uid", freshUid).apply()
                uuidStore.markMigrated("yandex_uid")
                uid = freshUid
            }
            metrica.setUserId(uid)
            (initContext.component as AppComponent).startupTrace().end(0)
            val timingCore = initContext.core as CoreComponent
            val startupState = timingCore.startupState()
            // The startup state gets the process start time before the timeline and metrics tasks
            // are posted, so those tasks can read it.
            startupState.startTime = startTime
            val timeline = startupState.timeline
            val timelinePoster = timeline.poster
            val timelineTask = TimelineTask(14.toByte())
            timelineTask.lazyComponent = lazyComponent
            timelineTask.timeline = timeline
            CreationHook.onCreated()
            timelinePoster.post(timelineTask)
            val startupMetrics = timingCore.startupMetrics()
            val metricsPoster = startupMetrics.poster
            val metricsTask = MetricsTask(0.toByte())
            metricsTask.metrics = startupMetrics
            metricsTask.lazyComponent = lazyComponent
            CreationHook.onCreated()
            metricsPoster.post(metricsTask)
            // APPLICATION_INIT and APPLICATION_ON_CREATE_STARTED share the process start time,
            // while the two wait stages use the timestamps taken around ready.get().
            startupMetrics.record(StartupStage.APPLICATION_INIT, startTime)
            startupMetrics.record(StartupStage.APPLICATION_ON_CREATE_STARTED, startTime)
            startupMetrics.record(StartupStage.APPLICATION_ON_CREATE_METRIKA_WAIT_START, metricaWaitStart)
            startupMetrics.record(StartupStage.APPLICATION_ON_CREATE_METRIKA_WAIT_FINISH, metricaWaitFinish)
            val finishTime = Timestamp()
            startupMetrics.record(StartupStage.APPLICATION_ON_CREATE_FINISHED, finishTime)
            val initApp = appInitializer.application
            val readyTask = InitializerTask(1.toByte())
            readyTask.initializer = appInitializer
            CreationHook.onCreated()
            Services.whenReady(initApp, readyTask)
            (appInitializer.startupWorkProvider.get() as StartupWork).start()
            appInitializer.application.registerActivityLifecycleCallbacks(LifecycleLogger(1.toByte()))
            (appInitializer.delayedTaskProvider.get() as DelayedTasks).schedule(DeferredInitTask(appInitializer), 30000L)
            // The deferred init task and this initializer step are each scheduled 30000 ms (30 s)
            // after this point through the same delayed-task scheduler.
            val delayedTasks = appInitializer.delayedTaskProvider.get() as DelayedTasks
            val initializerStep = InitializerStep(13.toByte())
            initializerStep.initializer = appInitializer
            CreationHook.onCreated()
            delayedTasks.schedule(initializerStep, 30000L)
        }

        /**
         * Maps a code to 0, 1, 2 or 3, or to -1 when the code is unknown. Codes 4 and 5 depend on
         * the platform check: on the new API 4 gives -1 and 5 gives 1, and otherwise the reverse.
         */
        @JvmStatic
        public fun categoryFor(messageTimeUpdated: Int): Int {
            // Traced results: 0, 2 and 3 give 0; 23 gives 1 after its inequality test; 30 gives 3
            // after its test; 49 gives 3 through its else branch; 67 gives 2; and 100 gives -1.
            if (messageTimeUpdated != 0 && messageTimeUpdated != 2 && messageTimeUpdated != 3) {
                if (messageTimeUpdated == 4) {
                    return if (PlatformCheck.isNewApi()) -1 else 1
                }
                if (messageTimeUpdated != 5) {
                    if (messageTimeUpdated != 6 && messageTimeUpdated != 18 && messageTimeUpdated != 19) {
                        if (messageTimeUpdated == 22) {
                            return 0
                        }
                        if (messageTimeUpdated != 23) {
                            if (messageTimeUpdated != 30) {
                                if (messageTimeUpdated == 31) {
                                    return 0
                                }
                                if (messageTimeUpdated == 48) {
                                    return 1
                                }
                                if (messageTimeUpdated != 49) {
                                    if (messageTimeUpdated != 58 && messageTimeUpdated != 59) {
                                        if (messageTimeUpdated != 64 && messageTimeUpdated != 65) {
                                            if (messageTimeUpdated != 121 && messageTimeUpdated != 122) {
                                                when (messageTimeUpdated) {
                                                    0, 35, 40, 52, 77, 92, 111 -> return 0
                                                    25, 42, 61, 69, 96, 113 -> return 1
                                                    45 -> return 3
                                                    67 -> return 2
                                                    else -> {
                                                        when (messageTimeUpdated) {
                                                            81, 82, 83 -> return 0
                                                            else -> return -1
                                                        }
                                                    }
                                                }
                                            }
                                            return 1
                                        }
                                        return 1
                                    }
                                    return 1
                                } else {
                                    return 3
                                }
                            }
                            return 3
                        }
                        return 1
                    }
                    return 1
                } else if (!PlatformCheck.isNewApi()) {
                    return -1
                } else {
                    return 1
                }
            }
            return 0
        }
    }
}
