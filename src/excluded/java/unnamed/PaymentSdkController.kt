/*
 * Seven untyped slots, first through seventh, plus a kind byte let one class serve many unrelated
 * roles. Each constructor fills the slots for one role, and each method casts them to the types
 * its role needs, so a method called on an instance built for another role fails with a
 * ClassCastException or a null error. Roles here include a payment entry point, a typed variable
 * with setters, a logout request, a player manager, a camera binder, a text-field state with undo,
 * personal-info screens and sections, a dialog binder and a button panel. Methods reassign slots
 * as they run, so call order matters.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.content.res.Resources
import android.content.res.TypedArray
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.media.MediaMetadataRetriever
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.Parcelable
import android.os.Trace
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.core.os.ConfigurationCompat
import androidx.lifecycle.LifecycleOwner
import androidx.media3.exoplayer.ExoPlayer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.yandex.auth.browser.api.account.AccountUid
import com.yandex.auth.browser.impl.PassportAccountsProviderImpl
import com.yandex.auth.browser.impl.PassportApiFacadeJavaImpl
import com.yandex.browser.YandexBrowserMainActivity
import com.yandex.browser.personaldatamanager.PersonalInfoActivityImpl
import com.yandex.browser.toolbar.BottomNavigationTabCounter
import com.yandex.messenger.websdk.api.ChatRequest
import com.yandex.music.sdk.yxoplayer.catalog.quality.Quality
import com.yandex.payment.sdk.core.data.ConsoleLoggingMode
import com.yandex.payment.sdk.core.data.Merchant
import com.yandex.payment.sdk.core.data.Payer
import com.yandex.payment.sdk.core.data.PaymentSdkEnvironment
import com.yandex.payment.sdk.model.data.AdditionalSettings
import com.yandex.payment.sdk.ui.SplashActivity
import java.io.UnsupportedEncodingException
import java.net.MalformedURLException
import java.net.URL
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.charset.StandardCharsets
import java.util.Collections
import java.util.UUID
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutorService
import java.util.concurrent.ForkJoinPool
import java.util.concurrent.TimeUnit
import kotlin.coroutines.CoroutineContext
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Shared holder whose slots are interpreted according to [kind].
 */
class PaymentSdkController : PageView, VoiceButtonsView, Destroyable, Resettable, DialogContentBinder, ItemsSection {

    /**
     * Selects the branch taken by reset and toString. The typed constructors set 0, 5, 12, 13, 16,
     * 17, 18, 20 or 21, and the single-argument constructor accepts any other value, such as 8 or
     * 22, which reset and toString treat specially.
     */
    @JvmField
    val kind: Byte

    /**
     * Role-dependent slot: the Context in the payment role, the variable name in the variable
     * role, the domain in the logout role, the inflated root in the button-panel role and the lock
     * object in getCameraInfo.
     */
    @JvmField
    var first: Any? = null

    /**
     * The text-field methods treat this slot as the live TextBuffer, which commitBuffer may
     * replace; setTabMode overwrites it with the TabMode that applyColors reads.
     */
    @JvmField
    var second: Any? = null

    /**
     * currentSlot creates and caches the active PlayerSlot here on first use; startEdit and
     * endEdit read this slot as the snapshot-backed editing flag.
     */
    @JvmField
    var third: Any? = null

    /**
     * reset clears this slot for every kind except 8. The text-field role keeps the committed
     * snapshot here, and the player role keeps the idle slot.
     */
    @JvmField
    var fourth: Any? = null

    /**
     * play, the camera methods and setPendingUpdate each cast this slot to a different type, so
     * only an instance of the matching role may call each of them.
     */
    @JvmField
    var fifth: Any? = null

    /**
     * In the payment role this holds the lazy PaymentComponent read by reportApiCall; the logout
     * role keeps its ResultCallback here, and the player role keeps the analytics listener list.
     */
    @JvmField
    var sixth: Any? = null

    /**
     * Often a handle that must be released: onUidCookie stores the pending request here, destroy
     * and onLogoutResponse cancel it, and closeResource closes it and sets the slot back to null.
     */
    @JvmField
    var seventh: Any? = null

    /**
     * Tab-title role: keeps the activity and the tabs-model provider and prepares five lazy
     * resource strings. formatTabTitle picks third for normal tabs and fourth for incognito ones,
     * and none of the strings is loaded until it is first read.
     */
    constructor(activity: YandexBrowserMainActivity, provider: LazyProvider) {
        kind = 21
        first = activity
        second = provider
        third = lazyString(2132087543)
        fourth = lazyString(2132087540)
        fifth = lazyString(2132087538)
        sixth = lazyString(2132087537)
        seventh = lazyString(2132087519)
    }

    /**
     * Variable role: name, declared type, value provider, setter list, setter name and store go
     * into first to sixth and are read by setValue, setValueFromString, toDeclaration and
     * copyWith; seventh stays null.
     */
    constructor(
        name: String,
        type: VariableType,
        valueProvider: ValueProvider,
        setters: List<*>,
        setterName: String,
        store: VariableStore
    ) {
        kind = 17
        first = name
        second = type
        third = valueProvider
        fourth = setters
        fifth = setterName
        sixth = store
    }

    /**
     * Section role: host, layout, the two visibility flags, the section list and the loader fill
     * first to sixth in that order, leaving seventh null.
     */
    constructor(
        host: SectionHost,
        layout: SectionLayout,
        primaryFlag: VisibilityFlag,
        sectionList: SectionList,
        secondaryFlag: VisibilityFlag,
        loader: SectionLoader,
        snackbars: Snackbars
    ) {
        kind = 13
        first = host
        second = layout
        third = primaryFlag
        fourth = sectionList
        fifth = secondaryFlag
        sixth = loader
    }

    /**
     * Only kind is set and every slot starts null, so the caller must fill whichever slots the
     * chosen role's methods will cast before calling them.
     */
    constructor(kind: Byte) {
        this.kind = kind
    }

    /**
     * Accounts role: stores the passport collaborators in first to sixth and a new ListenerSet in
     * seventh, then registers a listener on accountsChanges. accountsSource is stored in sixth but
     * receives no listener here.
     */
    constructor(
        apiFacade: PassportApiFacadeJavaImpl,
        accountsProvider: PassportAccountsProviderImpl,
        repository: AccountsRepository,
        authConfig: AuthConfig,
        tokenStore: TokenStore,
        accountsSource: AccountsObservable,
        accountsChanges: AccountsObservable
    ) {
        kind = 5
        first = apiFacade
        second = accountsProvider
        third = repository
        fourth = authConfig
        fifth = tokenStore
        sixth = accountsSource
        seventh = ListenerSet()
        // The listener records this instance as owner, and the listener is added only after every
        // slot is assigned, so a callback reaching this object finds all seven slots filled.
        val listener = AccountsListener()
        listener.owner = this
        ObjectTracker.onCreated()
        accountsChanges.addListener(listener)
    }

    /**
     * Slots are assigned out of parameter order: the executor goes to second and the session to
     * third, while preferences and the two flags take fourth to sixth and the remote config takes
     * seventh.
     */
    constructor(
        registry: FeatureRegistry,
        executor: UiExecutor,
        preferences: PreferencesStore,
        primaryFlag: VisibilityFlag,
        secondaryFlag: VisibilityFlag,
        session: SessionData,
        remoteConfig: RemoteConfig
    ) {
        kind = 12
        first = registry
        fourth = preferences
        fifth = primaryFlag
        sixth = secondaryFlag
        second = executor
        third = session
        seventh = remoteConfig
    }

    /**
     * Logout role: domain, subdomain and uid go into first to third because onUidCookie builds the
     * URL and body from them. The client and request executor go to fourth and fifth, the callback
     * to sixth, and seventh later receives the pending request.
     */
    constructor(
        authClient: AuthClient,
        requestExecutor: RequestExecutor,
        domain: String,
        subdomain: String,
        uid: AccountUid,
        callback: ResultCallback
    ) {
        kind = 16
        fourth = authClient
        fifth = requestExecutor
        first = domain
        second = subdomain
        third = uid
        sixth = callback
    }

    /**
     * Payment role: keeps the data that buildIntent puts into intents, creates the component
     * lazily, validates the payer when environment.a is true, tags the component's event logger
     * with the uid, service token and a new instance id, and finally prepares the logger key
     * lazily.
     */
    constructor(
        context: Context,
        payer: Payer,
        merchant: Merchant,
        environment: PaymentSdkEnvironment,
        additionalSettings: AdditionalSettings
    ) {
        kind = 18
        // payer.c is read once and used both for validation and as the logged uid; when it is
        // null, the uid parameter is left out of the logger params.
        val uid = payer.c
        first = context
        second = payer
        third = merchant
        fourth = environment
        fifth = additionalSettings
        // The component is built through componentInit only when its value is first read, which
        // happens a few lines below when the event logger is fetched.
        val componentInit = PaymentLazyInit(0.toByte())
        componentInit.owner = this
        ObjectTracker.onCreated()
        val component = LazyFactory.synchronizedLazy(componentInit)
        sixth = component
        // Validation runs only when environment.a is true; on failure the error message goes to
        // Errors.illegalArgument and construction ends with a throw, so no params are added to the
        // logger.
        if (environment.a) {
            val validation = PayerValidator.validate(payer.a, uid)
            if (validation.isFailure()) {
                val error = validation.error
                Preconditions.checkNotNull(error)
                Errors.illegalArgument(error.message)
                throw NullPointerException()
            }
        }
        // Reading component.value here forces the lazy component to be built during construction,
        // before any intent is created or any api call is reported.
        val logger = (component.value as PaymentComponent).analyticsProvider.get() as EventLogger
        if (uid != null) {
            logger.params.put("uid", uid)
        }
        val params = logger.params
        params.put("service_token", merchant.a)
        // Each constructed instance logs its own random UUID as api_instance_id, while
        // api_instance_type is always sdk_dialog for this role.
        val instanceId = UUID.randomUUID().toString()
        params.put("api_instance_id", instanceId)
        params.put("api_instance_type", "sdk_dialog")
        // The logger key is lazy and is read only by buildIntent, which passes it as the
        // LOGGER_KEY extra; it is resolved on the first intent built.
        val loggerKeyInit = PaymentLazyInit(1.toByte())
        loggerKeyInit.owner = this
        ObjectTracker.onCreated()
        seventh = LazyFactory.synchronizedLazy(loggerKeyInit)
    }

    /**
     * Button-panel role: with a non-null parent, LayoutInflater attaches the layout and returns
     * the parent itself, so first is the parent that getRoot later returns.
     */
    constructor(parent: ViewGroup) {
        kind = 20
        val root = LayoutInflater.from(parent.context).inflate(2131626054, parent)
        first = root
        val voiceButtonEnabled = Features.isVoiceButtonEnabled()
        var optionalButton: ImageButtonView? = null
        // The optional button is inflated from its ViewStub only when the voice-button feature is
        // on and the stub is still in the layout; otherwise seventh stays null and optionalButton
        // returns null.
        if (voiceButtonEnabled) {
            val stub = root.findViewById<ViewStub>(2131433295)
            if (stub != null) {
                val image = stub.inflate() as ImageView
                optionalButton = ImageButtonView(image)
            }
        }
        seventh = optionalButton
        // second is the panel view that panelView returns; third to sixth wrap the four fixed
        // image buttons that firstButton through fourthButton return.
        second = root.findViewById<View>(2131433316)
        third = ImageButtonView(root.findViewById<ImageView>(2131433298))
        fourth = ImageButtonView(root.findViewById<ImageView>(2131433315))
        fifth = ImageButtonView(root.findViewById<ImageView>(2131433320))
        sixth = ImageButtonView(root.findViewById<ImageView>(2131433293))
    }

    /**
     * Music-player role: wraps the SDK in a bridge that fans playback state, queue and track
     * events out to ListenerLists, then hooks quality and settings observers that point back to
     * this instance.
     */
    constructor(sdk: MusicPlayerSdk) {
        kind = 0
        first = sdk
        second = MainThreadRunner(Looper.getMainLooper())
        val mainLooper = Looper.getMainLooper()
        Handler(mainLooper)
        val bridge = SdkListenersBridge(14.toByte())
        bridge.sdk = sdk
        bridge.mainRunner = MainThreadRunner(Looper.getMainLooper())
        bridge.stateListeners = ListenerList()
        val stateObserver = PlaybackStateObserver(0.toByte())
        stateObserver.bridge = bridge
        ObjectTracker.onCreated()
        bridge.stateObserver = stateObserver
        bridge.queueListeners = ListenerList()
        val queueObserver = QueueObserver(2.toByte())
        queueObserver.bridge = bridge
        ObjectTracker.onCreated()
        bridge.queueObserver = queueObserver
        bridge.trackListeners = ListenerList()
        val trackObserver = TrackObserver()
        bridge.trackObserver = trackObserver
        // sdk must be a MusicPlayerSdkImpl, because the observers are added to that class's own
        // listener lists; any other implementation fails here with ClassCastException.
        val sdkImpl = sdk as MusicPlayerSdkImpl
        sdkImpl.playbackStateListeners.add(stateObserver)
        sdkImpl.queueListeners.add(queueObserver)
        sdkImpl.trackListeners.add(trackObserver)
        ObjectTracker.onCreated()
        third = bridge
        val mainLooperAgain = Looper.getMainLooper()
        Handler(mainLooperAgain)
        fourth = ListenerList()
        val qualityObserver = QualityObserver(0.toByte())
        qualityObserver.owner = this
        ObjectTracker.onCreated()
        sixth = qualityObserver
        fifth = ListenerList()
        val settingsObserver = SettingsObserver(0.toByte())
        settingsObserver.owner = this
        ObjectTracker.onCreated()
        seventh = settingsObserver
        // Quality and settings observers are registered last, after fourth to seventh are filled,
        // so their callbacks can rely on those slots being set.
        sdkImpl.playback.listeners.add(qualityObserver)
        (sdkImpl.qualitySettings.listeners as ListenerList).add(settingsObserver)
    }

    companion object {

        /**
         * Supplies the setup whose compatibility id getCameraInfo puts into the camera key; the
         * value returned is CameraSetups.DEFAULT.
         */
        @JvmStatic
        fun defaultSetup(chooser: CameraChooser): CameraSetup {
            for (entry in chooser.filters as LinkedHashSet<CameraFilterEntry>) {
                val id = CameraFilterEntry.DEFAULT_ID
                if (id != id) {
                    synchronized(ExtendedConfigs.lock) {
                        val provider = ExtendedConfigs.providers.get(id) as SetupProvider?
                    }
                }
            }
            return CameraSetups.DEFAULT
        }

        /**
         * Evaluates describe on every call and logs at level 3 under the InternalPlayerManager
         * tag; for method play, description slot and args x the message is "play slot, args(x) ".
         */
        @JvmStatic
        fun logCall(method: String, args: String, describe: Function0<*>) {
            val description = describe.invoke()
            DebugLog.log(
                3, "InternalPlayerManager", null,
                StringBuilder(method).append(" ").append(description).append(", args(").append(args).append(") ").toString()
            )
        }

        /**
         * A null or negative position becomes 0, and the player's W() reading is also clamped to
         * 0. Example: target 1000 and reading 1010 differ by 10, so there is no seek and the
         * result is false; a reading of 1030 differs by 30 and seeks.
         */
        @JvmStatic
        fun seekIfNeeded(holder: PlayerHolder, position: Long?): Boolean {
            val target = Math.max(if (position != null) position else 0L, 0L)
            val current = Math.max(holder.player.W(), 0L)
            // A gap of exactly 25 counts as close enough. The separate zero test means that going
            // back to 0 still seeks when the reading is 5, even though 5 is within 25.
            if (target == 0L && current != target || Math.abs(current - target) > 25L) {
                DebugLog.log(
                    3, "InternalPlayerManager", null,
                    TextBuilders.startWithLong(target, "seekIfNeeded Seeking to ", ", playerCurrentPosition=").append(current).toString()
                )
                holder.player.p(target)
                return true
            }
            return false
        }

        /**
         * Writes the same logger into both LoggerHolder and LogSink, replacing whatever each held,
         * so the two static sinks always point at one object.
         */
        @JvmStatic
        fun setGlobalLogger(logger: GlobalLogger) {
            LoggerHolder.logger = logger
            LogSink.logger = logger
        }

        /**
         * Must run on the main thread. It picks a camera from the runtime in fifth, reuses or
         * creates the bound camera for this owner and camera key in the registry in fourth, and
         * binds the bundle. The trace section is closed in finally even when a check throws.
         */
        @JvmStatic
        fun bindToLifecycle(
            controller: PaymentSdkController,
            owner: LifecycleOwner,
            chooser: CameraChooser,
            bundle: UseCaseBundle
        ): BoundCamera? {
            val emptyConfig = AdapterConfig.EMPTY
            Trace.beginSection("CX:bindToLifecycle-internal")
            var boundCamera: BoundCamera?
            try {
                Threads.checkMainThread()
                val camera = chooser.select((controller.fifth as CameraRuntime).repository.cameras())
                camera.setActiveResuming(true)
                // The key holds exactly one camera id plus the setup's compatibility id, and
                // checkArgument enforces that the id list is not empty.
                val ids = arrayOfNulls<String>(1)
                val info = controller.getCameraInfo(chooser)
                val compatibilityId = (info.setup as CameraSetup).compatibilityId
                ids[0] = info.details.getCameraId()
                val idList = ArrayLists.of(ids)
                val key = CameraKey()
                key.cameraIds = idList
                key.compatibilityId = compatibilityId
                RuntimeSupport.checkArgument("Camera ID set cannot be empty.", !idList.isEmpty())
                ObjectTracker.onCreated()
                val registry = controller.fourth as BoundCameraRegistry
                // An existing bound camera for the same owner and key is reused, so repeated calls
                // with one owner add use cases to the same bound camera.
                boundCamera = synchronized(registry.lock) {
                    (registry.cameras as HashMap<Any?, Any?>).get(BoundKey.of(owner, key)) as BoundCamera?
                }
                val registryForAll = controller.fourth as BoundCameraRegistry
                val cameras = synchronized(registryForAll.lock) {
                    Collections.unmodifiableCollection((registryForAll.cameras as HashMap<Any?, Any?>).values)
                }
                // Every use case is checked against every bound camera: if a camera owned by a
                // different lifecycle already holds it, IllegalStateException is thrown before
                // anything is bound, while one bound under the same owner passes.
                for (useCase in bundle.useCases as List<CameraUseCase>) {
                    for (other in cameras as Collection<BoundCamera>) {
                        val contains = synchronized(other.lock) {
                            (other.adapter.getUseCases() as ArrayList<*>).contains(useCase)
                        }
                        if (contains && other.getLifecycleOwner() != owner) {
                            throw IllegalStateException(
                                String.format("Use case %s already bound to a different lifecycle.", useCase)
                            )
                        }
                    }
                }
                // A bound camera is created even for an empty bundle, so a call with no use cases
                // still registers and returns a camera. Without a factory the runtime is not
                // initialized, and the call throws.
                if (boundCamera == null) {
                    val targetRegistry = controller.fourth as BoundCameraRegistry
                    val factory = (controller.fifth as CameraRuntime).factory
                        ?: throw IllegalStateException("CameraX not initialized yet.")
                    boundCamera = targetRegistry.createBoundCamera(
                        owner,
                        factory.createAdapter(camera, null, info, null, emptyConfig, emptyConfig)
                    )
                }
                // Only a non-empty bundle is bound, and its key is added to the set in seventh,
                // which unbindAll later hands to the registry.
                if (!(bundle.useCases as List<*>).isEmpty()) {
                    val targetRegistry = controller.fourth as BoundCameraRegistry
                    val coordinatorHolder = (controller.fifth as CameraRuntime).coordinatorHolder
                        ?: throw IllegalStateException("CameraX not initialized yet.")
                    targetRegistry.bind(boundCamera, bundle, coordinatorHolder.coordinator as CameraCoordinator)
                    (controller.seventh as HashSet<Any?>).add(BoundKey.of(owner, key))
                }
            } finally {
                Trace.endSection()
            }
            return boundCamera
        }
    }

    /**
     * Needs a Context in first and a SourceConfig in second. The factory gets the spec's items,
     * start index, data source, load control, an event record pairing spec with config, and a
     * data-spec factory. The builder counts the items and gets one empty period slot each, so
     * three items give count 3 and three null periods.
     */
    fun createCompositeSource(spec: MediaItemSpec, dataSource: DataSourceFactory, loadControl: LoadControlConfig): CompositeSource {
        val context = first as Context
        val config = second as SourceConfig
        val builder = SourceBuilder(11.toByte())
        val items = ItemLists.toList(spec)
        builder.items = items
        val factory = SourceFactory(6.toByte())
        factory.context = context
        factory.dataSource = dataSource
        factory.loadControl = loadControl
        factory.items = ItemLists.toList(spec)
        factory.startIndex = ItemIndexes.firstIndex(spec)
        val record = EventRecord(24.toByte())
        record.subject = spec
        record.payload = config
        ObjectTracker.onCreated()
        factory.listener = record
        val specFactory = DataSpecFactory()
        specFactory.dataSource = dataSource
        ObjectTracker.onCreated()
        factory.specFactory = specFactory
        ObjectTracker.onCreated()
        builder.factory = factory
        val size = items.size
        val periods = arrayOfNulls<MediaPeriodRef>(size)
        for (i in 0 until size) {
            periods[i] = null
        }
        builder.periods = periods
        builder.count = (builder.items as List<*>).size
        ObjectTracker.onCreated()
        return CompositeSource(builder)
    }

    /**
     * value is the single format argument of a lazily loaded resource string: the one in fourth
     * when the current tab's mode is incognito, otherwise the one in third. No current tab or no
     * mode counts as not incognito.
     */
    fun formatTabTitle(value: String): String {
        val tab = ((second as LazyProvider).get() as TabsModel).currentTab
        val mode = if (tab != null) tab.getState().mode else null
        val incognito = if (mode != null) mode.isIncognito() else false
        return String.format(
            if (incognito) (fourth as Lazy<*>).value as String else (third as Lazy<*>).value as String,
            value
        )
    }

    /**
     * Hides the keyboard using the focused view's window token, or the decor view's when nothing
     * has focus, then sets the list title and default navigation.
     */
    fun showViewMode() {
        val activity = first as PersonalInfoActivityImpl
        val inputManager = activity.getSystemService("input_method") as InputMethodManager
        val focused = activity.currentFocus
        inputManager.hideSoftInputFromWindow((if (focused == null) activity.window.decorView else focused).windowToken, 0)
        val toolbar = second as ToolbarController
        toolbar.setTitle(activity.getString(2132092029))
        toolbar.showDefaultNavigation()
        // The list exists only after showInfoDetail has inflated it, so before that P0 is skipped.
        val list = sixth as RecyclerView?
        if (list != null) {
            list.P0(0)
        }
        // Without a bundle the adapter keeps its old items; with one, the prepared view-mode items
        // replace them completely.
        val bundle = seventh as PresenterBundle?
        if (bundle != null) {
            val adapter = bundle.target as InfoAdapter
            val items = bundle.items as List<*>
            val adapterItems = adapter.items as ArrayList<Any?>
            adapterItems.clear()
            adapterItems.addAll(items as Collection<Any?>)
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Edit mode gets a close button and a title chosen by isNew. Nothing in the adapter changes
     * unless both a bundle and its info are set.
     */
    fun showEditMode(isNew: Boolean) {
        val activity: Context = first as PersonalInfoActivityImpl
        val toolbar = second as ToolbarController
        toolbar.showCloseNavigation()
        if (isNew) {
            toolbar.setTitle(activity.getString(2132092034))
        } else {
            toolbar.setTitle(activity.getString(2132091987))
        }
        val list = sixth as RecyclerView?
        if (list != null) {
            list.P0(0)
        }
        val bundle = seventh as PresenterBundle?
        if (bundle != null) {
            val info = bundle.info as PersonalInfo?
            if (info != null) {
                val adapter = bundle.target as InfoAdapter
                val builder = bundle.support as InfoItemsBuilder
                // Every name, phone, email, contact, address and document entry is rebuilt field
                // by field into new objects and lists, so the edit items come from fresh entries
                // rather than those held in bundle.info.
                val names = info.names as Iterable<NameEntry>
                // Iterables.sizeOrDefault(names, 10) sizes the list, with 10 as its fallback; the
                // same sizing is used for each entry type below.
                val nameCopies = ArrayList<NameEntry>(Iterables.sizeOrDefault(names, 10))
                for (entry in names) {
                    val id = entry.id
                    val lastName = entry.lastName
                    val firstName = entry.firstName
                    val middleName = entry.middleName
                    val birthDate = entry.birthDate
                    nameCopies.add(NameEntry(id, lastName, firstName, middleName, birthDate))
                }
                val namesCopy = ArrayList(nameCopies)
                val phones = info.phones as Iterable<PhoneEntry>
                val phoneCopies = ArrayList<PhoneEntry>(Iterables.sizeOrDefault(phones, 10))
                for (entry in phones) {
                    val id = entry.id
                    val value = entry.value
                    phoneCopies.add(PhoneEntry(id, value))
                }
                val phonesCopy = ArrayList(phoneCopies)
                val emails = info.emails as Iterable<EmailEntry>
                val emailCopies = ArrayList<EmailEntry>(Iterables.sizeOrDefault(emails, 10))
                for (entry in emails) {
                    val id = entry.id
                    val value = entry.value
                    emailCopies.add(EmailEntry(id, value))
                }
                val emailsCopy = ArrayList(emailCopies)
                val contacts = info.contacts as Iterable<ContactEntry>
                val contactCopies = ArrayList<ContactEntry>(Iterables.sizeOrDefault(contacts, 10))
                for (entry in contacts) {
                    val id = entry.id
                    val value = entry.value
                    contactCopies.add(ContactEntry(id, value))
                }
                val contactsCopy = ArrayList(contactCopies)
                val addresses = info.addresses as Iterable<AddressEntry>
                val addressCopies = ArrayList<AddressEntry>(Iterables.sizeOrDefault(addresses, 10))
                for (entry in addresses) {
                    val id = entry.id
                    val country = entry.country
                    val region = entry.region
                    val city = entry.city
                    val street = entry.street
                    val house = entry.house
                    val flat = entry.flat
                    val postalCode = entry.postalCode
                    addressCopies.add(AddressEntry(id, country, region, city, street, house, flat, postalCode))
                }
                val addressesCopy = ArrayList(addressCopies)
                val documents = info.documents as Iterable<DocumentEntry>
                val documentCopies = ArrayList<DocumentEntry>(Iterables.sizeOrDefault(documents, 10))
                for (entry in documents) {
                    val id = entry.id
                    val value = entry.value
                    documentCopies.add(DocumentEntry(id, value))
                }
                val documentsCopy = ArrayList(documentCopies)
                val type = info.type
                val id = info.id
                val version = info.version
                val title = info.title
                // The PersonalInfo constructor takes the lists in the order names, emails,
                // contacts, phones, addresses, documents, which differs from the copy order above;
                // buildItems gets true here and false in showInfoDetail.
                val items = builder.buildItems(
                    PersonalInfo(id, namesCopy, emailsCopy, contactsCopy, phonesCopy, addressesCopy, documentsCopy, version, type, title),
                    true
                ) as ArrayList<*>
                val adapterItems = adapter.items as ArrayList<Any?>
                adapterItems.clear()
                adapterItems.addAll(items as Collection<Any?>)
                adapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Main thread only. action runs on the current slot's player, which currentSlot creates if
     * needed, and then on the idle slot's player in fourth when that slot has a holder, so it runs
     * once or twice.
     */
    fun forEachPlayer(action: Function1<ExoPlayer, *>) {
        ThreadCheck.assertMainThread()
        action.invoke(currentSlot().holder.player)
        val idle = fourth as PlayerSlot?
        if (idle != null) {
            val holder = idle.holder
            if (holder != null) {
                action.invoke(holder.player)
            }
        }
    }

    /**
     * Reverse lookup over the map in first: returns the first key, in the map's iteration order,
     * whose value equals id. The result is null when nothing matches or the matching key is null.
     */
    fun findChatRequest(id: String): ChatRequest? {
        for ((key, value) in first as LinkedHashMap<*, *>) {
            val request = key as ChatRequest?
            if (value == id && request != null) {
                return request
            }
        }
        return null
    }

    /**
     * Clears the editing flag that startEdit sets, along with the pending-update flag; startEdit
     * throws if it is called again before this runs.
     */
    fun endEdit() {
        val editing = third as ObservableValue
        (editing as SnapshotValue).value = false
        setPendingUpdate(false)
    }

    /**
     * Builds the camera key from the chosen camera's id and the default setup's compatibility id.
     * Under the lock on first it returns the cached info for that key or creates and caches a new
     * one, so equal keys always yield the same object.
     */
    fun getCameraInfo(chooser: CameraChooser): CameraInfoHolder {
        Trace.beginSection("CX:getCameraInfo")
        try {
            val ids = arrayOfNulls<String>(1)
            // Camera selection and setup happen before the lock, so they run on every call even
            // when the cache already holds the key; first must be non-null for the lock.
            val details = chooser.select((fifth as CameraRuntime).repository.cameras()).getDetails()
            val setup = defaultSetup(chooser)
            ids[0] = details.getCameraId()
            val compatibilityId = setup.compatibilityId
            val idList = ArrayLists.of(ids)
            val key = CameraKey()
            key.cameraIds = idList
            key.compatibilityId = compatibilityId
            RuntimeSupport.checkArgument("Camera ID set cannot be empty.", !idList.isEmpty())
            ObjectTracker.onCreated()
            val info = synchronized(first!!) {
                val cache = sixth as HashMap<Any?, Any?>
                var found = cache.get(key)
                if (found == null) {
                    found = CameraInfoHolder(details, setup)
                    cache.put(key, found)
                }
                found
            }
            return info as CameraInfoHolder
        } finally {
            Trace.endSection()
        }
    }

    /**
     * Creates the active slot from the holder in seventh on first use and caches it in third;
     * later calls return the cached slot until third is reassigned.
     */
    fun currentSlot(): PlayerSlot {
        var slot = third as PlayerSlot?
        if (slot == null) {
            slot = PlayerSlot((seventh as SynchronizedLazy).value as PlayerHolder, null)
            third = slot
        }
        return slot
    }

    /**
     * Reads the quality through callOnMain on the runner in second, using a QualityReader bound to
     * this instance, and maps the returned Quality to a QualityPreset.
     */
    fun currentQualityPreset(): QualityPreset {
        val runner = second as MainThreadRunner
        val reader = QualityReader(0.toByte())
        reader.owner = this
        ObjectTracker.onCreated()
        return QualityMapper.toPreset(runner.callOnMain(reader) as Quality)
    }

    /**
     * The snapshot in fourth is the committed text; updateValue is the only method here that
     * writes its value.
     */
    fun currentText(): TextSnapshot {
        return ((fourth as ObservableValue) as SnapshotValue).value as TextSnapshot
    }

    /**
     * The status class is the code divided by 100, and classes 2 and 3 succeed: 302 gives 3 and
     * succeeds, while 404 gives 4 and 199 gives 1 and both fail. Either way the pending request in
     * seventh is cancelled before the callback runs.
     */
    fun onLogoutResponse(response: HttpResponse) {
        val callback = sixth as ResultCallback
        val status = response.statusCode
        val statusClass = status / 100
        if (statusClass != 2 && statusClass != 3) {
            val message = TextBuilders.concatInt(status, "De-authentication failed with code ")
            val failure = FailureResult(message)
            val pending = seventh as Cancellable?
            if (pending != null) {
                pending.cancel()
            }
            callback.onResult(failure)
            return
        }
        // On success the result list holds the response entries plus, as one extra final element,
        // the attributes when they are not empty.
        val entries = response.entries
        val list = ArrayList<Any?>(entries as Collection<*>)
        val attributes = response.attributes
        if (!attributes.isEmpty()) {
            list.add(attributes)
        }
        val success = SuccessResult(list)
        val pending = seventh as Cancellable?
        if (pending != null) {
            pending.cancel()
        }
        callback.onResult(success)
    }

    /**
     * Wraps resId in a lazy that resolves through this instance on first read.
     * LazyThreadSafetyMode.NONE means no locking, so these strings should be read from one thread.
     */
    fun lazyString(resId: Int): Lazy<*> {
        val initializer = ResourceStringInit(15.toByte())
        initializer.owner = this
        initializer.resId = resId
        ObjectTracker.onCreated()
        return lazy(LazyThreadSafetyMode.NONE, initializer)
    }

    /**
     * Second step of logout: cancels any pending request and fails through the callback when the
     * cookie is null or empty. Otherwise it posts a form body to the passport endpoint and keeps
     * the new request in seventh.
     */
    fun onUidCookie(cookie: String?) {
        val domain = first as String
        val pending = seventh as Cancellable?
        if (pending != null) {
            pending.cancel()
        }
        if (TextUtils.isEmpty(cookie)) {
            val failure = FailureResult("Failed to get yandex uid cookie")
            val pendingAgain = seventh as Cancellable?
            if (pendingAgain != null) {
                pendingAgain.cancel()
            }
            (sixth as ResultCallback).onResult(failure)
            return
        }
        val url = "https://" + (second as String) + "." + domain + "/passport?mode=embeddedauth"
        val body = com.appsflyer.internal.k.e("uid=", (third as AccountUid).value, "&action=logout&retpath=https://mail.", domain) +
            "&yu=" + cookie
        val charset = StandardCharsets.UTF_8
        val bytes: ByteArray
        try {
            bytes = body.toByteArray(charset)
        } catch (e: UnsupportedEncodingException) {
            Errors.rethrow(e)
            return
        }
        val headers = HashMap<Any?, Any?>()
        val immutableHeaders = Collections.unmodifiableMap(HashMap(headers))
        // The bytes are copied into a direct buffer and flipped, so position is 0 and limit equals
        // the byte count when the buffer is read as the request body.
        val buffer = ByteBuffer.allocateDirect(bytes.size)
        buffer.put(bytes)
        (buffer as Buffer).flip()
        val params = UrlRequestParams()
        params.url = url
        params.method = 1
        params.priority = 16
        params.headers = immutableHeaders
        params.contentType = "application/x-www-form-urlencoded"
        params.body = buffer
        params.sendCookies = true
        params.saveCookies = true
        params.disableCache = false
        params.allowDirectExecutor = false
        params.trafficStatsEnabled = false
        params.hasTrafficStatsUid = false
        params.trafficStatsTag = -1
        params.useEncryption = false
        params.callback = null
        ObjectTracker.onCreated()
        // The request callback points back to this instance, and the returned handle is wrapped
        // and stored in seventh, where destroy and onLogoutResponse cancel it.
        val executor = fifth as RequestExecutor
        val requestCallback = RequestCallback(8.toByte())
        requestCallback.owner = this
        ObjectTracker.onCreated()
        val handle = executor.execute(params, requestCallback)
        val pendingRequest = PendingRequest(5.toByte())
        pendingRequest.owner = this
        pendingRequest.handle = handle
        ObjectTracker.onCreated()
        seventh = pendingRequest
    }

    /**
     * Moves every playback listener in fifth and analytics listener in sixth to the new slot's
     * player. When the old slot and its holder exist, each listener is first passed to Q or Y0 on
     * the old player; a null old slot only adds.
     */
    fun moveListeners(oldSlot: PlayerSlot?, newSlot: PlayerSlot) {
        val holder = newSlot.holder
        DebugLog.log(
            3, "InternalPlayerManager", null,
            "moveListeners " + ("old=" + oldSlot + " current=" + newSlot) + ", args() "
        )
        val playbackListeners = fifth as ArrayList<*>
        val size = playbackListeners.size
        var i = 0
        var index = 0
        while (index < size) {
            val item = playbackListeners.get(index)
            index++
            val listener = item as PlaybackListener
            if (oldSlot != null) {
                val oldHolder = oldSlot.holder
                if (oldHolder != null) {
                    oldHolder.player.Q(listener)
                }
            }
            holder.player.I(listener)
        }
        val analyticsListeners = sixth as ArrayList<*>
        val analyticsSize = analyticsListeners.size
        while (i < analyticsSize) {
            val item = analyticsListeners.get(i)
            i++
            val listener = item as PlayerEventsListener
            if (oldSlot != null) {
                val oldHolder = oldSlot.holder
                if (oldHolder != null) {
                    oldHolder.player.Y0(listener)
                }
            }
            // Analytics listeners are added straight to the list of the EventCollector returned by
            // M0 on the new player.
            val collector = holder.player.M0() as EventCollector
            collector.listeners.add(listener)
        }
    }

    /**
     * Proceeds only when the current session request matches both account and service and an
     * expiry and fetcher are present; otherwise it returns without tracking anything.
     */
    suspend fun refreshToken(account: String, service: String) {
        val request = (sixth as SessionState).current.value as TokenRequest?
        if (request == null || request.account != account || request.service != service) {
            return
        }
        val expiry = (second as AuthState).state.expiry.value as Long? ?: return
        val fetcher = seventh as TokenFetcher? ?: return
        val tracker = first as AnalyticsTracker
        (tracker as TrackerImpl).track(RefreshStarted.INSTANCE)
        // CancellationException is rethrown so the calling coroutine still stops; any other error
        // becomes a failure, which yields no token.
        val outcome: Any? = try {
            Coroutines.withContextOf(
                BackgroundDispatcher.DEFAULT,
                TokenRefreshTask(fetcher, this, expiry, account, service, this, null)
            ) as String
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            ResultUtils.createFailure(e)
        }
        // Only a non-blank token is stored in fifth and tracked as a success; a failure or a blank
        // token leaves the old token in place.
        val token = (if (outcome !is ResultFailure) outcome else null) as String?
        if (token != null && !token.isBlank()) {
            val successTracker = first as AnalyticsTracker
            (successTracker as TrackerImpl).track(RefreshSucceeded.INSTANCE)
            (fifth as TokenHolder).token = token
        }
    }

    fun play() {
        (fifth as PlaybackControl).play()
    }

    /**
     * Dispatches on behavior.ordinal: 0 records with true as the last argument, 2 records with
     * false, and 1 records nothing but drops the staged undo and clears both the undo and redo
     * stacks.
     */
    fun recordUndo(previous: TextSnapshot, current: TextSnapshot, changes: ChangeTracker, behavior: UndoBehavior) {
        val undoManager = first as TextUndoManager
        val ordinal = behavior.ordinal
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    UndoRecorder.record(undoManager, previous, current, changes, false)
                    return
                }
                Unreachable.noWhenBranchMatched()
                return
            }
            ((undoManager.stagingUndo as ObservableValue) as SnapshotValue).value = null
            val history = undoManager.history as UndoHistory
            (history.undoStack as SnapshotStateList<*>).clear()
            (history.redoStack as SnapshotStateList<*>).clear()
            return
        }
        UndoRecorder.record(undoManager, previous, current, changes, true)
    }

    /**
     * Releases whatever handle sits in seventh by its runtime type, then sets the slot to null, so
     * a second call finds nothing to release.
     */
    fun closeResource() {
        val resource: AutoCloseable? = seventh as CloseableResource?
        if (resource != null) {
            if (resource is AutoCloseable) {
                resource.close()
            } else if (resource is ExecutorService) {
                val service: ExecutorService = resource
                // The common ForkJoinPool is left running; any other executor is shut down and
                // awaited.
                if (service !== ForkJoinPool.commonPool()) {
                    var terminated = service.isTerminated
                    if (!terminated) {
                        service.shutdown()
                        var interrupted = false
                        // Waits in one-day slices until terminated. The first interrupt triggers
                        // shutdownNow, and the interrupt flag is restored after the loop so the
                        // caller still sees it.
                        while (!terminated) {
                            try {
                                terminated = service.awaitTermination(1L, TimeUnit.DAYS)
                            } catch (e: InterruptedException) {
                                if (!interrupted) {
                                    service.shutdownNow()
                                    interrupted = true
                                }
                            }
                        }
                        if (interrupted) {
                            Thread.currentThread().interrupt()
                        }
                    }
                }
            } else if (resource is TypedArray) {
                resource.recycle()
            } else {
                if (resource !is MediaMetadataRetriever) {
                    Unreachable.illegalArgument()
                    return
                }
                resource.release()
            }
        }
        seventh = null
    }

    /**
     * Main thread only; calls stop, Y and release on the player in that order, then passes the
     * released player to the ReleaseListener in second.
     */
    fun releasePlayer(player: ExoPlayer) {
        ThreadCheck.assertMainThread()
        DebugLog.log(3, "InternalPlayerManager", null, StringConcat.concat3("releasePlayer , args(", player.toString(), ") "))
        player.stop()
        player.Y()
        player.release()
        (second as ReleaseListener).invoke(player)
    }

    /**
     * Builds one api_method_call event for the component's analytics. The description is a fixed
     * prefix plus a fixed text for method ordinals 0 to 22, with empty text for any other ordinal.
     */
    fun reportApiCall(call: ApiCallInfo) {
        val reporter = ((sixth as SynchronizedLazy).value as PaymentComponent).analytics()
        val method = call.method as PaymentApiMethod
        val methodText = when (method.ordinal) {
            0 -> "\u0437\u0430\u043f\u0443\u0441\u0442\u0438\u0442\u044c \u043f\u0440\u043e\u0446\u0435\u0441\u0441 \u043e\u043f\u043b\u0430\u0442\u044b"
            1 -> "\u0437\u0430\u043f\u0443\u0441\u0442\u0438\u0442\u044c \u043f\u0440\u043e\u0446\u0435\u0441\u0441 \u043f\u0440\u0438\u0432\u044f\u0437\u043a\u0438 \u043a\u0430\u0440\u0442\u044b \u0431\u0435\u0437 \u0432\u0435\u0440\u0438\u0444\u0438\u043a\u0430\u0446\u0438\u0438"
            2 -> "\u0437\u0430\u043f\u0443\u0441\u0442\u0438\u0442\u044c \u043f\u0440\u043e\u0446\u0435\u0441\u0441 \u043f\u0440\u0438\u0432\u044f\u0437\u043a\u0438 \u043a\u0430\u0440\u0442\u044b \u0441 \u0432\u0435\u0440\u0438\u0444\u0438\u043a\u0430\u0446\u0438\u0435\u0439"
            3 -> "\u0437\u0430\u043f\u0443\u0441\u0442\u0438\u0442\u044c \u043f\u0440\u043e\u0446\u0435\u0441\u0441 \u043f\u0440\u0438\u0432\u044f\u0437\u043a\u0438 \u0421\u0411\u041f \u0442\u043e\u043a\u0435\u043d\u0430"
            4 -> "\u0434\u043e\u043f\u043e\u043b\u043d\u0438\u0442\u0435\u043b\u044c\u043d\u043e \u0432\u0435\u0440\u0438\u0444\u0438\u0446\u0438\u0440\u043e\u0432\u0430\u0442\u044c \u043a\u0430\u0440\u0442\u0443"
            5 -> "\u0437\u0430\u043f\u0443\u0441\u0442\u0438\u0442\u044c \u043f\u0440\u043e\u0446\u0435\u0441\u0441 \u0432\u0435\u0440\u0438\u0444\u0438\u043a\u0430\u0446\u0438\u0438 \u043a\u0430\u0440\u0442\u044b"
            6 -> "\u0437\u0430\u043f\u0443\u0441\u0442\u0438\u0442\u044c \u043f\u0440\u043e\u0446\u0435\u0441\u0441 \u0432\u044b\u0431\u043e\u0440\u0430 \u0441\u043f\u043e\u0441\u043e\u0431\u0430 \u043e\u043f\u043b\u0430\u0442\u044b"
            7 -> "\u0437\u0430\u043f\u0443\u0441\u0442\u0438\u0442\u044c \u043f\u0440\u043e\u0446\u0435\u0441\u0441 \u0432\u044b\u0431\u043e\u0440\u0430 \u0441\u043f\u043e\u0441\u043e\u0431\u0430 \u043e\u043f\u043b\u0430\u0442\u044b \u0441 \u0434\u043e\u0441\u044b\u043b\u043a\u043e\u0439 \u0442\u043e\u043a\u0435\u043d\u0430 \u0438 \u043f\u043e\u0441\u043b\u0435\u0434\u0443\u044e\u0449\u0435\u0439 \u043e\u043f\u043b\u0430\u0442\u043e\u0439 (Preselect&Pay)"
            8 -> "\u0437\u0430\u043f\u0443\u0441\u0442\u0438\u0442\u044c \u043f\u043e\u043b\u0443\u0447\u0435\u043d\u0438\u0435 \u0442\u043e\u043a\u0435\u043d\u0430 GooglePay"
            9 -> "\u043f\u0440\u0438\u0432\u044f\u0437\u0430\u0442\u044c GooglePay \u0442\u043e\u043a\u0435\u043d"
            10 -> "\u043f\u0440\u0438\u0432\u044f\u0437\u0430\u0442\u044c ApplePay \u0442\u043e\u043a\u0435\u043d"
            11 -> "\u0437\u0430\u043f\u0443\u0441\u0442\u0438\u0442\u044c \u043f\u0440\u043e\u0446\u0435\u0441\u0441 \u043e\u043f\u043b\u0430\u0442\u044b \u0447\u0435\u0440\u0435\u0437 ApplePay"
            12 -> "\u043e\u0442\u043e\u0431\u0440\u0430\u0437\u0438\u0442\u044c \u043f\u0435\u0440\u0435\u043e\u043f\u0440\u0435\u0434\u0435\u043b\u0435\u043d\u043d\u044b\u0439 \u0440\u0435\u0437\u0443\u043b\u044c\u0442\u0430\u0442 \u0432 \u0434\u0438\u0430\u043b\u043e\u0433\u0435 PaymentSDK"
            13 -> "\u0434\u043e\u0441\u043b\u0430\u0442\u044c \u043e\u0448\u0438\u0431\u043a\u0443 \u0432 Preselect&Pay"
            14 -> "\u0434\u043e\u0441\u043b\u0430\u0442\u044c \u0442\u043e\u043a\u0435\u043d \u0432 Preselect&Pay"
            15 -> "\u043e\u0431\u043d\u043e\u0432\u0438\u0442\u044c \u043a\u043d\u043e\u043f\u043a\u0443 \u0432\u044b\u0431\u043e\u0440\u0430 \u043c\u0435\u0442\u043e\u0434\u0430 \u043e\u043f\u043b\u0430\u0442\u044b"
            16 -> "\u043e\u0431\u043d\u043e\u0432\u0438\u0442\u044c \u043c\u0435\u0442\u043e\u0434\u044b \u043e\u043f\u043b\u0430\u0442\u044b"
            17 -> "\u0441\u043a\u0440\u044b\u0442\u044c \u0438\u043d\u0442\u0435\u0440\u0444\u0435\u0439\u0441 PaymentSDK"
            18 -> "\u043f\u0440\u0438\u043c\u0435\u043d\u0438\u0442\u044c CVV \u0438 \u043e\u043f\u043b\u0430\u0442\u0438\u0442\u044c"
            19 -> "\u0437\u0430\u043f\u0443\u0441\u0442\u0438\u0442\u044c \u043f\u0440\u043e\u0446\u0435\u0441\u0441 \u043e\u043f\u043b\u0430\u0442\u044b iPayment"
            20 -> "\u0437\u0430\u043f\u0443\u0441\u0442\u0438\u0442\u044c \u043f\u0440\u043e\u0446\u0435\u0441\u0441 \u043f\u043e\u043f\u043e\u043b\u043d\u0435\u043d\u0438\u044f \u0442\u0440\u0430\u043d\u0441\u043f\u043e\u0440\u0442\u043d\u043e\u0439 \u043a\u0430\u0440\u0442\u044b"
            21 -> "\u0437\u0430\u043f\u0443\u0441\u0442\u0438\u0442\u044c \u043f\u0440\u043e\u0446\u0435\u0441\u0441 \u043f\u043e\u0434\u043f\u0438\u0441\u043a\u0438 \u0438 \u043e\u043f\u043b\u0430\u0442\u044b \u0441\u0447\u0435\u0442\u043e\u0432 RTP"
            22 -> "\u0432\u044b\u0437\u0432\u0430\u0442\u044c remote action"
            else -> ""
        }
        var description =
            "\u0412\u044b\u0437\u043e\u0432 \u043a\u043e\u043d\u043a\u0440\u0435\u0442\u043d\u043e\u0433\u043e \u043f\u0443\u0431\u043b\u0438\u0447\u043d\u043e\u0433\u043e \u043c\u0435\u0442\u043e\u0434\u0430 PaymentKit: " + methodText
        var option = call.selectedOption as String?
        if (option != null) {
            option = when (option) {
                "NEW_CARD" -> "\u043e\u043f\u043b\u0430\u0442\u0430 \u043d\u043e\u0432\u043e\u0439 \u043a\u0430\u0440\u0442\u043e\u0439"
                "SBP_ID" -> "\u043e\u043f\u043b\u0430\u0442\u0430 \u0447\u0435\u0440\u0435\u0437 \u0421\u0438\u0441\u0442\u0435\u043c\u0443 \u0411\u044b\u0441\u0442\u0440\u044b\u0445 \u041f\u043b\u0430\u0442\u0435\u0436\u0435\u0439"
                "GOOGLE_PAY" -> "\u043e\u043f\u043b\u0430\u0442\u0430 \u0447\u0435\u0440\u0435\u0437 GooglePay"
                "CASH" -> "\u043e\u043f\u043b\u0430\u0442\u0430 \u043d\u0430\u043b\u0438\u0447\u043d\u044b\u043c\u0438"
                "APPLE_PAY" -> "\u043e\u043f\u043b\u0430\u0442\u0430 \u0447\u0435\u0440\u0435\u0437 ApplePay"
                "NEW_SBP_TOKEN_ID" -> "\u043e\u043f\u043b\u0430\u0442\u0430 \u0447\u0435\u0440\u0435\u0437 \u0421\u0438\u0441\u0442\u0435\u043c\u0443 \u0411\u044b\u0441\u0442\u0440\u044b\u0445 \u041f\u043b\u0430\u0442\u0435\u0436\u0435\u0439 \u0441 \u0432\u043e\u0437\u043c\u043e\u0436\u043d\u043e\u0441\u0442\u044c\u044e \u043f\u0440\u0438\u0432\u044f\u0437\u043a\u0438 \u0421\u0411\u041f \u0442\u043e\u043a\u0435\u043d\u0430"
                else -> option
            }
            description = StringConcat.concat3(
                description,
                ", \u0432\u044b\u0431\u0440\u0430\u043d\u043d\u044b\u0439 \u0441\u043f\u043e\u0441\u043e\u0431 \u043e\u043f\u043b\u0430\u0442\u044b: ",
                option
            )
        }
        val token = call.paymentToken as String?
        if (token != null) {
            description = StringConcat.concat3(description, ", payment_token = ", token)
        }
        // The raw method name, and the selected option and payment token when present, are also
        // stored as separate parameters alongside the description.
        val params = LinkedHashMap<Any?, Any?>()
        EventParamsUtil.putString(method.methodName, params, "method")
        val selectedOption = call.selectedOption as String?
        if (selectedOption != null) {
            EventParamsUtil.putString(selectedOption, params, "selected_option")
        }
        val paymentToken = call.paymentToken as String?
        if (paymentToken != null) {
            EventParamsUtil.putString(paymentToken, params, "payment_token")
        }
        val eventParams = EventParamsUtil.build(description, params, "description", params)
        // The shared EventIds.counter is advanced before use, and the session prefix followed by
        // its new value becomes eventus_id, so each reported event gets the next id.
        val counter = EventIds.counter
        counter.value = EventParamsUtil.increment(1, counter.value)
        eventParams.put(SessionIds.prefix() + counter.value, "eventus_id")
        eventParams.setName("api_method_call")
        val event = EventRecord("api_method_call", eventParams)
        (reporter as EventLogger).report(event)
    }

    /**
     * Checks value against the declared type before storing. String, Boolean, DateTime, color,
     * URL, JSONObject and JSONArray need that exact class, while the numeric types accept any
     * Number.
     */
    fun setValue(value: Any) {
        val name = first as String
        val setters = fourth as List<*>?
        val setterCollection = setters as Collection<*>?
        if (setterCollection != null && !setterCollection.isEmpty()) {
            try {
                when ((second as VariableType).ordinal) {
                    0 -> value as String
                    1 -> (value as Number).toLong()
                    2 -> (value as Number).toDouble()
                    3 -> value as Boolean
                    4 -> value as DateTimeValue
                    5 -> value as ColorValue
                    6 -> value as UrlValue
                    7 -> value as JSONObject
                    8 -> value as JSONArray
                    else -> throw UnexpectedBranchException(0)
                }
            } catch (e: ClassCastException) {
                throw VariableMutationException(
                    "Unable to set value with type " + value.javaClass.toString() + " to variable '" + name + "'", e
                )
            }
            (sixth as VariableStore).setValue(name, fifth as String, setters, value)
            return
        }
        // With no setters nothing is stored, and the error is reported rather than thrown.
        ErrorReporter.report(2, null, StringConcat.concat3("Cannot set property. No setters provided. Name: '", name, "'"))
    }

    /**
     * Parses text according to the type ordinal and then goes through setValue. Long, Double and
     * Int parse failures throw VariableMutationException, while invalid color, URL or JSON text is
     * only reported and not stored.
     */
    fun setValueFromString(text: String) {
        var value: Any = text
        when ((second as VariableType).ordinal) {
            0 -> {
            }
            1 -> {
                val parsed: Long
                try {
                    parsed = text.toLong()
                } catch (e: NumberFormatException) {
                    throw VariableMutationException("Failed to convert value to Long: " + text, e)
                }
                value = parsed
            }
            2 -> {
                val parsed: Double
                try {
                    parsed = text.toDouble()
                } catch (e: NumberFormatException) {
                    throw VariableMutationException("Failed to convert value to Double: " + text, e)
                }
                value = parsed
            }
            // toBooleanStrictOrNull accepts only the exact lowercase "true" and "false"; other
            // text must parse as an Int for BooleanParsing.fromInt. "yes" throws, and an integer
            // that fromInt rejects is only reported.
            3 -> {
                var flag = text.toBooleanStrictOrNull()
                if (flag == null) {
                    val number: Int
                    try {
                        number = text.toInt()
                    } catch (e: NumberFormatException) {
                        throw VariableMutationException("Failed to convert value to Int: " + text, e)
                    }
                    flag = BooleanParsing.fromInt(number)
                    if (flag == null) {
                        ErrorReporter.report(2, null, "Failed to convert value to Boolean: " + text)
                        return
                    }
                }
                value = flag
            }
            4 -> {
                ErrorReporter.report(2, null, "DateTime variables mutation from string is not supported.")
                return
            }
            5 -> {
                val color: Int
                try {
                    color = ColorParser.parse(text)
                } catch (e: IllegalArgumentException) {
                    ErrorReporter.report(1, e, null)
                    return
                }
                value = ColorValue.of(color)
            }
            6 -> {
                // URL(text) serves only as validation; the stored value is UrlValue.of(text), not
                // the URL object.
                try {
                    try {
                        URL(text)
                    } catch (e: MalformedURLException) {
                        throw IllegalArgumentException("Invalid url " + text)
                    }
                } catch (e: IllegalArgumentException) {
                    ErrorReporter.report(1, e, null)
                    return
                }
                value = UrlValue.of(text)
            }
            7 -> {
                try {
                    value = JSONObject(text)
                } catch (e: JSONException) {
                    ErrorReporter.report(1, e, null)
                    return
                }
            }
            8 -> {
                try {
                    value = JSONArray(text)
                } catch (e: JSONException) {
                    ErrorReporter.report(1, e, null)
                    return
                }
            }
            else -> {
                Unreachable.noWhenBranchMatched()
                return
            }
        }
        setValue(value)
    }

    override fun thirdButton(): ButtonView? {
        return fifth as ImageButtonView?
    }

    /**
     * Launches an UpdateTask carrying flag in the scope held in third, using the dispatcher in
     * second.
     */
    fun launchUpdate(flag: Boolean) {
        Coroutines.launchIn(third as ScopeHolder, second as DispatcherRef, null, UpdateTask(this, flag, null, 0.toByte()), 2)
    }

    /**
     * With no runtime in fifth nothing happens; a runtime without a coordinator reports "CameraX
     * not initialized yet." and returns.
     */
    fun setCameraOperatingMode(mode: Int) {
        val runtime = fifth as CameraRuntime?
        if (runtime != null) {
            val holder = runtime.coordinatorHolder
            if (holder == null) {
                Errors.illegalState("CameraX not initialized yet.")
                return
            }
            val coordinator = holder.coordinator as CameraCoordinator
            val previousMode: Int
            val listeners: ArrayList<Any?>
            // The current mode is read as 1 or 0 from concurrentEnabled. A request equal to it
            // returns inside the lock without notifying, for example mode 1 while
            // concurrentEnabled is true.
            synchronized(coordinator.lock) {
                previousMode = if (coordinator.concurrentEnabled) 1 else 0
                if (mode == previousMode) {
                    return
                }
                coordinator.concurrentEnabled = mode != 0
                // Listeners are copied under the coordinator lock, so they are notified after that
                // lock is released, each under its own lock.
                listeners = ArrayList(coordinator.listeners as Collection<*>)
                if (previousMode == 2 && mode != 2) {
                    coordinator.pendingCameras.clear()
                }
            }
            val size = listeners.size
            var i = 0
            while (i < size) {
                val item = listeners.get(i)
                i++
                val listener = item as ModeListener
                val lock = listener.lock
                synchronized(lock!!) {
                    // Example: previous 0 and mode 2 set listener.mode to 2 with activated 1, so
                    // onModeChanged runs; previous 0 and mode 1 set listener.mode to 1 with both
                    // flags 0, so no callback.
                    var deactivated = 1
                    listener.mode = if (mode == 2) 2 else 1
                    val activated = if (previousMode != 2 && mode == 2) 1 else 0
                    if (previousMode != 2 || mode == 2) {
                        deactivated = 0
                    }
                    if (activated != 0 || deactivated != 0) {
                        listener.onModeChanged()
                    }
                }
            }
        }
    }

    /**
     * True when either section adapter, fourth or sixth, holds at least one item.
     */
    override fun hasItems(): Boolean {
        return ((fourth as SectionAdapter).items as ArrayList<*>).size > 0 ||
            ((sixth as SectionAdapter).items as ArrayList<*>).size > 0
    }

    /**
     * Writes the snapshot-backed flag in fifth, which endEdit and updateValue both set back to
     * false.
     */
    fun setPendingUpdate(flag: Boolean) {
        val pending = fifth as ObservableValue
        (pending as SnapshotValue).value = flag
    }

    /**
     * Binds a simple dialog. An empty title or message hides its view (8 is View.GONE), a null
     * label hides that button, and labels are upper-cased with the locale read from the
     * configuration's locale list.
     */
    override fun bind(view: View) {
        val host = sixth as DialogHost
        val message = second as String
        val locale = ConfigurationCompat.getLocales(view.context.resources.configuration).b(0)
        val titleView = view.findViewById<TextView>(2131428389)
        val title = first as String
        if (title.isEmpty()) {
            titleView.visibility = 8
        } else {
            titleView.text = title
        }
        val messageView = view.findViewById<TextView>(2131428381)
        if (message.isEmpty()) {
            messageView.visibility = 8
        } else {
            messageView.text = message
        }
        val positiveButton = view.findViewById<Button>(2131428380)
        val positiveText = third as String?
        if (positiveText != null) {
            positiveButton.text = positiveText.uppercase(locale)
        } else {
            positiveButton.visibility = 8
        }
        val negativeButton = view.findViewById<Button>(2131428379)
        val negativeText = fourth as String?
        if (negativeText != null) {
            negativeButton.text = negativeText.uppercase(locale)
        } else {
            negativeButton.visibility = 8
        }
        // Both buttons get listeners even when hidden; each pairs its possibly null Runnable from
        // fifth or seventh with the host in sixth.
        val onPositive = fifth as Runnable?
        val positiveListener = DialogButtonListener(0.toByte())
        positiveListener.action = onPositive
        positiveListener.host = host
        ObjectTracker.onCreated()
        positiveButton.setOnClickListener(positiveListener)
        val onNegative = seventh as Runnable?
        val negativeListener = DialogButtonListener(1.toByte())
        negativeListener.action = onNegative
        negativeListener.host = host
        ObjectTracker.onCreated()
        negativeButton.setOnClickListener(negativeListener)
    }

    /**
     * Replaces the container's content with the detail list. The RecyclerView is inflated and
     * configured once, then cached in the detail controller's sixth slot, so later calls reuse it
     * with its adapter and decoration.
     */
    fun showInfoDetail(info: PersonalInfo) {
        val container = fifth as ViewGroup
        container.removeAllViews()
        val detail = fourth as PaymentSdkController
        val adapter = detail.fifth as InfoAdapter
        var list = detail.sixth as RecyclerView?
        if (list == null) {
            list = LayoutInflater.from(detail.first as PersonalInfoActivityImpl).inflate(2131625572, container, false) as RecyclerView
            detail.sixth = list
            list.adapter = adapter
            list.setHasFixedSize(true)
            val context = list.context
            list.layoutManager = LinearLayoutManager(context)
            val adapterItems = adapter.items as ArrayList<*>
            val dividerSpec = DividerSpec(17.toByte())
            dividerSpec.items = adapterItems
            val dividerFactory = DrawableFactory(27.toByte())
            val mode = LazyThreadSafetyMode.NONE
            dividerSpec.dividerDrawable = lazy(mode, dividerFactory)
            dividerSpec.insetDrawable = lazy(mode, DrawableFactory(28.toByte()))
            ObjectTracker.onCreated()
            val decoration = InfoItemDecoration(1.toByte())
            decoration.spec = dividerSpec
            ObjectTracker.onCreated()
            list.t(decoration)
        }
        container.addView(list)
        val screens = sixth as ArrayList<*>
        val size = screens.size
        var index = 0
        while (index < size) {
            val screen = screens.get(index)
            index++
            val bundle = (screen as InfoScreenHandle).bundle
            val presenter = bundle.owner as InfoDetailPresenter
            presenter.info = info
            val controller = presenter.controller
            presenter.changes.addObserver(presenter.changeObserver)
            val infoType = info.type
            val deleteAction = MethodReference(
                0, presenter, InfoDetailPresenter::class.java, "onMenuDeleteClicked", "onMenuDeleteClicked()V", 0, 25.toByte()
            )
            val deleteDialog = controller.fourth as DeleteDialog
            val detailAdapter = controller.fifth as InfoAdapter
            val formatter = controller.third as InfoFormatter
            val itemsBundle = PresenterBundle()
            itemsBundle.action = deleteAction
            itemsBundle.owner = deleteDialog
            itemsBundle.target = detailAdapter
            val builder = InfoItemsBuilder(4.toByte(), false)
            builder.bundle = itemsBundle
            builder.formatter = formatter
            ObjectTracker.onCreated()
            itemsBundle.support = builder
            itemsBundle.items = EmptyItems.INSTANCE
            ObjectTracker.onCreated()
            controller.seventh = itemsBundle
            (controller.second as ToolbarController).setMenu(if (infoType == 0) 2131755015 else 2131755021)
            val current = controller.seventh as PresenterBundle?
            if (current != null) {
                current.info = info
                current.items = (current.support as InfoItemsBuilder).buildItems(info, false)
            }
            // New info opens in edit mode; existing info opens in view mode and logs a profile
            // view unless metrics are disabled.
            if (info.isNew()) {
                controller.showEditMode(true)
            } else {
                controller.showViewMode()
                val metrics = presenter.metrics
                if (!(metrics.flags as ScreenFlags).metricsDisabled) {
                    (metrics.reporter as EventSink).report("infoman show profile")
                }
            }
            // A screen flagged for editing switches to edit mode afterwards, even for existing
            // info.
            if ((bundle.support as ScreenFlags).editMode) {
                val isNew = info.isNew()
                presenter.controller.showEditMode(isNew)
            }
        }
        // Records that the detail screen is showing.
        seventh = InfoScreen.INFO_DETAIL
    }

    /**
     * Cancels the pending logout request in seventh, if any, and then calls cancel on the callback
     * in sixth.
     */
    override fun destroy() {
        val pending = seventh as Cancellable?
        if (pending != null) {
            pending.cancel()
        }
        (sixth as ResultCallback).cancel()
    }

    override fun extraButton(): ButtonView? {
        return null
    }

    /**
     * Hides the keyboard and shows the list screen's view. For each screen it then resets the list
     * toolbar, installs a navigation listener and launches LoadInfoTask in the list controller's
     * scope.
     */
    fun showInfoList() {
        val activity = first as PersonalInfoActivityImpl
        val inputManager = activity.getSystemService("input_method") as InputMethodManager
        val focused = activity.currentFocus
        val windowToken: IBinder = (if (focused == null) activity.window.decorView else focused).windowToken
        var i = 0
        inputManager.hideSoftInputFromWindow(windowToken, 0)
        val container = fifth as ViewGroup
        container.removeAllViews()
        container.addView((third as ListScreen).view)
        val screens = sixth as ArrayList<*>
        val size = screens.size
        while (i < size) {
            val screen = screens.get(i)
            i++
            val bundle = (screen as InfoScreenHandle).bundle
            val listController = bundle.target as InfoListController
            val toolbar = listController.toolbar as ToolbarController
            toolbar.setTitle((listController.resources as Resources).getString(2132092029))
            toolbar.setMenu(null)
            toolbar.showDefaultNavigation()
            val navigationListener = NavigationClickListener(28.toByte())
            navigationListener.controller = listController
            ObjectTracker.onCreated()
            toolbar.setNavigationListener(navigationListener)
            Coroutines.launchIn(listController.scope as LifecycleScope, null, null, LoadInfoTask(listController, null, 7.toByte()), 3)
            // A screen flagged for editing immediately opens the detail with PersonalInfo(null,
            // 1023), so the list and a blank detail are set up in one pass.
            if ((bundle.support as ScreenFlags).editMode) {
                (listController.detailController as PaymentSdkController).showInfoDetail(PersonalInfo(null, 1023))
            }
        }
        // Records that the list screen is showing, as the last step after every screen is handled.
        seventh = InfoScreen.INFO_LIST
    }

    override fun firstButton(): ButtonView? {
        return third as ImageButtonView?
    }

    /**
     * Anchors the snackbar on the decor view when window insets support is enabled, otherwise on
     * the activity's content view.
     */
    fun showSnackbar(messageRes: Int) {
        val activity = first as PersonalInfoActivityImpl
        Snackbars.show(
            messageRes,
            if (WindowInsetsSupport.isEnabled()) activity.window.decorView else activity.findViewById<View>(android.R.id.content)
        )
    }

    override fun fourthButton(): ButtonView? {
        return sixth as ImageButtonView?
    }

    /**
     * Reads the editing flag inside the current snapshot scope and restores the previous scope in
     * finally. Nested editing is refused; otherwise the flag is set and a TextBuffer seeded with
     * the committed text is returned, to be paired with endEdit.
     */
    fun startEdit(): TextBuffer {
        val editing = third as ObservableValue
        val snapshot = RuntimeSupport.currentSnapshot()
        val readObserver: Function1<*, *>? = if (snapshot != null) snapshot.readObserver() else null
        val previous = RuntimeSupport.makeCurrent(snapshot)
        val isEditing = try {
            (editing as SnapshotValue).value as Boolean
        } finally {
            RuntimeSupport.restoreCurrent(snapshot, previous, readObserver)
        }
        if (isEditing) {
            StateErrors.illegalState("TextFieldState does not support concurrent or nested editing.")
            throw NullPointerException()
        }
        (editing as SnapshotValue).value = true
        return TextBuffer(currentText(), null, null, null, 14)
    }

    /**
     * In the button-panel role this is the parent passed to the constructor, because inflate
     * attached the layout into it.
     */
    override fun getRoot(): View {
        return first as View
    }

    override fun getTitle(): String {
        return (first as Resources).getString(2132085765)
    }

    override fun panelView(): View {
        return second as View
    }

    /**
     * Stores the mode first because applyColors reads it from second. In normal mode the container
     * is selected and not clickable and the icon is the reverse; incognito flips both.
     */
    fun setTabMode(mode: TabMode) {
        second = mode
        applyColors()
        val container: View = fifth as ViewGroup
        container.isSelected = !(second as TabMode).isIncognito()
        container.isClickable = (second as TabMode).isIncognito()
        container.isFocusable = true
        val icon = seventh as ImageView
        icon.isSelected = (second as TabMode).isIncognito()
        icon.isClickable = !(second as TabMode).isIncognito()
    }

    override fun getIconRes(): Int {
        return 2132083442
    }

    /**
     * Replaces the live buffer with a fresh one when the text changed, or updates only its
     * selection when just the selection moved, then passes the before and after snapshots to
     * updateValue with restartInput true.
     */
    fun commitBuffer(buffer: TextBuffer, textChanged: Boolean, selectionChanged: Boolean) {
        val before = TextBuffer.snapshotOf(second as TextBuffer, 0L, null, 15)
        if (textChanged) {
            second = TextBuffer(TextSnapshot(buffer.text.toString(), buffer.selection, null, null, null, null, 60), null, null, null, 14)
        } else if (selectionChanged) {
            val current = second as TextBuffer
            val selection = buffer.selection
            // selection is a packed Long whose high 32 bits form the first argument and low 32
            // bits the second; 0x0000000300000005 unpacks to 3 and 5.
            current.setSelection(ResultUtils.packRange((selection shr 32).toInt(), (selection and 0xffffffffL).toInt()))
        }
        // Composition is cleared when text or selection changed, or when the buffer's composition
        // differs from the old one.
        if (textChanged || selectionChanged || before.composition != buffer.composition) {
            (second as TextBuffer).setComposition(null)
        }
        updateValue(before, TextBuffer.snapshotOf(second as TextBuffer, 0L, null, 15), true)
    }

    /**
     * True when any of the six flags in second to seventh reports shown; first is not consulted.
     */
    override fun isVisible(): Boolean {
        return (third as VisibilityFlag).isShown() || (second as VisibilityFlag).isShown() ||
            (fourth as VisibilityFlag).isShown() || (fifth as VisibilityFlag).isShown() ||
            (sixth as VisibilityFlag).isShown() || (seventh as VisibilityFlag).isShown()
    }

    override fun isSelectable(): Boolean {
        return false
    }

    /**
     * The provider must currently yield a String, which becomes the expression with an empty label
     * and the default kind; otherwise the cast fails.
     */
    fun toDeclaration(): VariableDeclaration {
        val raw = (third as ValueProvider).currentValue() as String
        val expression = Expression(raw)
        expression.label = ""
        expression.kind = ExpressionKind.DEFAULT
        ObjectTracker.onCreated()
        return VariableDeclaration(expression, first as String, fifth as String, fourth as List<*>, second as VariableType)
    }

    /**
     * Splits items by PersonalInfo.type: type 0 goes to the adapter in sixth, type 1 to fourth,
     * and other types are dropped. Types [0,1,2,0] give two and one items, and visibility is then
     * recomputed.
     */
    override fun setItems(items: List<*>) {
        val typeZeroAdapter = sixth as SectionAdapter
        val iterable = items as Iterable<*>
        val typeZeroItems = ArrayList<Any?>()
        for (item in iterable) {
            if ((item as PersonalInfo).type == 0) {
                typeZeroItems.add(item)
            }
        }
        typeZeroAdapter.submit(typeZeroItems)
        val typeOneAdapter = fourth as SectionAdapter
        val typeOneItems = ArrayList<Any?>()
        for (item in iterable) {
            if ((item as PersonalInfo).type == 1) {
                typeOneItems.add(item)
            }
        }
        typeOneAdapter.submit(typeOneItems)
        updateSectionVisibility()
    }

    /**
     * Main thread only; resets the operating mode to 0 before unbinding the keys that
     * bindToLifecycle recorded in seventh.
     */
    fun unbindAll() {
        Trace.beginSection("CX:unbindAll")
        try {
            Threads.checkMainThread()
            setCameraOperatingMode(0)
            (fourth as BoundCameraRegistry).unbindAll(seventh as HashSet<*>)
        } finally {
            Trace.endSection()
        }
    }

    override fun optionalButton(): ButtonView? {
        return seventh as ImageButtonView?
    }

    /**
     * An unknown key does nothing. A known observer is logged, its job is cancelled, and an
     * Unobserve request for chatsLastMessageChanged with its id goes out through the owner's
     * messenger, using the owner's third, fourth and sixth slots.
     */
    fun removeObserver(key: String) {
        val observer = (seventh as LinkedHashMap<Any?, Any?>).remove(key) as ChatObserver?
        if (observer != null) {
            val owner = observer.owner
            val logger = owner.sixth as WebLogger
            val observerId = observer.id
            logger.log("wm_web_unobserve " + observerId)
            observer.job.cancel()
            val messenger = owner.fourth as WebMessenger
            val factory = (owner.third as MessageCodec).factory
            val requestId = RequestIds.next()
            val payload = JSONObject().put("objectName", "chatsLastMessageChanged").put("observerId", observerId)
            messenger.send(MessageCodec.encode(RequestFactory.create(factory, RequestMethod.Unobserve, payload, requestId)))
        }
    }

    override fun secondButton(): ButtonView? {
        return fourth as ImageButtonView?
    }

    /**
     * The header shows only when type 1 is empty and type 0 is not. Example: 0 type-1 and 2 type-0
     * items show the header, the first title and the fifth title, and hide the divider.
     */
    fun updateSectionVisibility() {
        val typeZeroAdapter = sixth as SectionAdapter
        val header: ToggleableSection = second as SectionHeaderAdapter
        val typeOneAdapter = fourth as SectionAdapter
        val typeOneItems = typeOneAdapter.items as ArrayList<*>
        val typeOneItemsForTitles = typeOneAdapter.items as ArrayList<*>
        header.setVisible(typeOneItems.size == 0 && (typeZeroAdapter.items as ArrayList<*>).size > 0)
        (first as SectionTitle).setVisible(header.visible || typeOneItemsForTitles.size > 0)
        (third as SectionDivider).setVisible(typeOneItemsForTitles.size > 0)
        (fifth as SectionTitle).setVisible((typeZeroAdapter.items as ArrayList<*>).size > 0)
    }

    /**
     * Normal mode picks one of two accent resources depending on whether the theme is dark, and
     * incognito uses the dark-theme one.
     */
    fun applyColors() {
        val icon = seventh as ImageView
        val root = first as View
        val color = root.resources.getColor(2131100863, null)
        val mode = PorterDuff.Mode.SRC_IN
        val filter = PorterDuffColorFilter(color, mode)
        val theme = third as ThemeState
        val colorRes: Int
        if (!(second as TabMode).isIncognito()) {
            if (!theme.isDark()) {
                colorRes = 2131103397
            } else {
                colorRes = 2131103396
            }
        } else {
            colorRes = 2131103396
        }
        val accentColor = root.resources.getColor(colorRes, null)
        val accentFilter = PorterDuffColorFilter(accentColor, mode)
        val container: View = fifth as ViewGroup
        container.foregroundTintList = ColorStateList.valueOf(accentColor)
        val incognito = (second as TabMode).isIncognito()
        val counter = sixth as BottomNavigationTabCounter
        // Incognito gives the tab counter the base color and the icon the accent; normal mode
        // swaps the two.
        if (incognito) {
            counter.iconFilter = filter
            counter.textColor = color
            counter.outlineColor = color
            counter.invalidateColors()
            icon.drawable.setColorFilter(accentFilter)
        } else {
            counter.iconFilter = accentFilter
            counter.textColor = accentColor
            counter.outlineColor = accentColor
            counter.invalidateColors()
            icon.drawable.setColorFilter(filter)
        }
        container.refreshDrawableState()
        icon.refreshDrawableState()
    }

    /**
     * Publishes current as the committed snapshot, then notifies every listener. The restart flag
     * is true only when restartInput is set, kotlin.text.b.k(previous.text, current) is false and
     * previous had a composition.
     */
    fun updateValue(previous: TextSnapshot, current: TextSnapshot, restartInput: Boolean) {
        ((fourth as ObservableValue) as SnapshotValue).value = current
        val listeners = seventh as ObjectVector
        val content = listeners.content
        val count = listeners.size
        for (i in 0 until count) {
            (content[i] as TextChangeListener).onChanged(
                previous, current,
                restartInput && !kotlin.text.b.k(previous.text, current) && previous.composition != null
            )
        }
        setPendingUpdate(false)
    }

    /**
     * Cancels the stored scope's job and waits for it to finish before clearing seventh; with
     * nothing stored it only clears the slot.
     */
    suspend fun cancelJob() {
        val jobRef = seventh as JobRef?
        if (jobRef != null) {
            Jobs.cancelAndJoin(Jobs.jobOf((jobRef.scope as ScopeHolder).context as CoroutineContext))
        }
        seventh = null
    }

    /**
     * Logs before checking, then does nothing more when there is no idle slot. Otherwise it puts a
     * fresh slot around the same holder in fourth, calls stop and Y on the player and sets its
     * fade to volume 1 with direction In.
     */
    fun clearIdlePlayer() {
        DebugLog.log(
            3, "InternalPlayerManager", null,
            "clearIdlePlayer " + ("stop and clear player, " + (fourth as PlayerSlot?)) + ", args() "
        )
        val idle = fourth as PlayerSlot? ?: return
        val holder = idle.holder
        fourth = PlayerSlot(holder, null)
        holder.player.stop()
        holder.player.Y()
        val fade = holder.fadeState
        fade.volume = 1.0f
        fade.direction = FadeDirection.In
    }

    /**
     * Main thread only; clears the idle player and nothing else.
     */
    fun clearOverlapAndPreheat() {
        ThreadCheck.assertMainThread()
        DebugLog.log(3, "InternalPlayerManager", null, "clearOverlapAndPreheat just clear idle player, args() ")
        clearIdlePlayer()
    }

    /**
     * Kind 8 keeps fourth, and calls bind(null) on the binding in sixth before clearing fifth to
     * seventh. Every other kind clears fourth to seventh; first to third are never touched.
     */
    override fun reset() {
        when (kind.toInt()) {
            8 -> {
                fifth = null
                val binding: Binding? = sixth as BindingImpl?
                if (binding != null) {
                    binding.bind(null)
                }
                sixth = null
                seventh = null
                return
            }
            else -> {
                fourth = null
                fifth = null
                sixth = null
                seventh = null
                return
            }
        }
    }

    /**
     * Records undo only when the buffer has recorded changes, comparing the committed text with
     * the buffer's snapshot under NeverMerge. A buffer whose only change is a moved selection
     * commits with no undo entry.
     */
    fun applyBuffer(buffer: TextBuffer) {
        val hasChanges: Boolean
        if ((buffer.getChanges().changeList as ObjectVector).size > 0) {
            hasChanges = true
        } else {
            hasChanges = false
        }
        val selectionChanged = !SelectionRange.packedEquals(buffer.selection, (second as TextBuffer).selection)
        if (hasChanges) {
            recordUndo(currentText(), TextBuffer.snapshotOf(buffer, 0L, null, 15), buffer.getChanges(), UndoBehavior.NeverMerge)
        }
        commitBuffer(buffer, hasChanges, selectionChanged)
    }

    /**
     * With no changes and the same selection, nothing is done when composition, highlight and
     * annotations also match; otherwise a snapshot is republished with no undo entry.
     */
    fun commitEdit(filter: EditFilter?, restartInput: Boolean, behavior: UndoBehavior) {
        val previous = currentText()
        if ((((second as TextBuffer).getChanges().changeList as ObjectVector).size == 0) &&
            SelectionRange.packedEquals(previous.selection, (second as TextBuffer).selection)
        ) {
            if (previous.composition == (second as TextBuffer).composition &&
                previous.highlight == (second as TextBuffer).highlight &&
                previous.annotations == (second as TextBuffer).annotations
            ) {
                return
            }
            val text = (second as TextBuffer).text.toString()
            val buffer = second as TextBuffer
            val composition = buffer.composition
            updateValue(
                currentText(),
                TextSnapshot(text, buffer.selection, composition, buffer.highlight, AnnotationRanges.forComposition(composition, buffer.annotations), null, 32),
                restartInput
            )
            return
        }
        val changeCount = ((second as TextBuffer).getChanges().changeList as ObjectVector).size
        val noRestart = false
        val hasChanges = changeCount != 0
        val text = (second as TextBuffer).text.toString()
        val buffer = second as TextBuffer
        val composition = buffer.composition
        val edited = TextSnapshot(
            text, buffer.selection, composition, buffer.highlight,
            AnnotationRanges.forComposition(composition, buffer.annotations), null, 32
        )
        // Without a filter, the edit is published and undo is recorded; the restart flag stays
        // true only when there were changes.
        if (filter == null) {
            updateValue(previous, edited, if (hasChanges && restartInput) true else noRestart)
            recordUndo(previous, edited, (second as TextBuffer).getChanges(), behavior)
            return
        }
        // The filter transforms a buffer seeded from the edit. If both sameText and sameSelection
        // hold, the edited snapshot is published; otherwise commitBuffer applies the filter's
        // output, and undo is then recorded against the new committed text.
        val changes = (second as TextBuffer).getChanges()
        val filtered = TextBuffer(edited, changes, previous, null, 8)
        filter.transform(filtered)
        val sameText = kotlin.text.b.k(filtered.text, edited)
        val textChanged = !sameText
        val sameSelection = SelectionRange.packedEquals(filtered.selection, edited.selection)
        val selectionChanged = !sameSelection
        if (sameText && sameSelection) {
            updateValue(previous, TextBuffer.snapshotOf(filtered, 0L, edited.composition, 13), restartInput)
        } else {
            commitBuffer(filtered, textChanged, selectionChanged)
        }
        recordUndo(previous, currentText(), filtered.getChanges(), behavior)
    }

    /**
     * Kind 22 prints the selection and text read inside the current snapshot scope, which is
     * restored in finally; other kinds use the default toString.
     */
    override fun toString(): String {
        when (kind.toInt()) {
            22 -> {
                val snapshot = RuntimeSupport.currentSnapshot()
                val readObserver: Function1<*, *>? = if (snapshot != null) snapshot.readObserver() else null
                val previous = RuntimeSupport.makeCurrent(snapshot)
                try {
                    return "TextFieldState(selection=" + SelectionRange.describe(currentText().selection) +
                        ", text=\"" + currentText().text + "\")"
                } finally {
                    RuntimeSupport.restoreCurrent(snapshot, previous, readObserver)
                }
            }
            else -> return super.toString()
        }
    }

    /**
     * Marks the header as shown and refreshes only its first row; later calls do nothing.
     */
    override fun showHeader() {
        val header = second as SectionHeaderAdapter
        if (!header.shown) {
            header.shown = true
            header.notifyItemChanged(0)
        }
    }

    /**
     * Creates a kind-17 variable with the same name, type and store but the new provider, setters
     * and setter name.
     */
    fun copyWith(valueProvider: ValueProvider, setterName: String, setters: List<*>): PaymentSdkController {
        return PaymentSdkController(first as String, second as VariableType, valueProvider, setters, setterName, sixth as VariableStore)
    }

    /**
     * Targets activityClass directly, or routes through SplashActivity with the class as an extra.
     * Either way it carries payer, merchant, environment, settings, logging mode AUTOMATIC and the
     * logger key.
     */
    fun buildIntent(activityClass: Class<*>, viaSplash: Boolean): Intent {
        val context = first as Context
        return (if (viaSplash)
            Intent(context, SplashActivity::class.java)
                .putExtra("com.yandex.payment.sdk.ui.network.extra.CLASS_NAME", activityClass)
        else Intent(context, activityClass))
            .putExtra("com.yandex.payment.sdk.ui.network.extra.PAYER_DATA", second as Payer)
            .putExtra("com.yandex.payment.sdk.ui.network.extra.MERCHANT_DATA", third as Merchant)
            .putExtra("com.yandex.payment.sdk.ui.network.extra.ENVIRONMENT", (fourth as PaymentSdkEnvironment) as Parcelable)
            .putExtra("com.yandex.payment.sdk.ui.extra.ADDITIONAL_SETTINGS", fifth as AdditionalSettings)
            .putExtra("com.yandex.payment.sdk.ui.extra.CONSOLE_LOGGING_MODE", ConsoleLoggingMode.AUTOMATIC as Parcelable)
            .putExtra("com.yandex.payment.sdk.ui.network.extra.LOGGER_KEY", (seventh as SynchronizedLazy).value as String)
    }

    /**
     * Always goes through the splash screen, marks a non-payment context with no card scanner, and
     * reports a CARD_BIND api call before returning the intent.
     */
    fun buildCardBindIntent(activityClass: Class<*>): Intent {
        val intent = buildIntent(activityClass, true)
            .putExtra("com.yandex.payment.sdk.ui.network.extra.PAYMENT_CONTEXT", false)
            .putExtra("com.yandex.payment.sdk.ui.network.extra.EXTRA_CAMERA_CARD_SCANNER", null as Parcelable?)
        val method = PaymentApiMethod.CARD_BIND
        val call = ApiCallInfo(0)
        call.method = method
        ObjectTracker.onCreated()
        reportApiCall(call)
        return intent
    }

    /**
     * The new holder comes from the factory in first and is configured from the current slot's
     * player, a1() going to P0 and e().a to b, so currentSlot is created first if absent.
     */
    fun createPlayer(): PlayerHolder {
        val holder = (first as PlayerFactory).invoke() as PlayerHolder
        val player = holder.player
        player.P0(currentSlot().holder.player.a1())
        player.b(currentSlot().holder.player.e().a)
        return holder
    }

    override fun getRetainedState(): RetainedState {
        return seventh as RetainedState
    }
}
