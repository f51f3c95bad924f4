/*
 * Bundles many unrelated deferred actions into one function object. invoke reads payload and, by
 * kind, casts it to the type that branch expects, then builds, reads or triggers something from
 * it. The payload may be passed to the secondary constructor or assigned to the field later, but
 * it must be set before invoke in every branch except kind 7, which accepts null. A payload of the
 * wrong type makes the branch's cast throw ClassCastException. Some branches assemble whole screen
 * models from a component's providers; others return one value, or Unit after a side effect.
 */
package unnamed

import J.N
import android.app.Application
import android.content.Context
import android.provider.Settings
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.android.inputmethod.latin.spellcheck.SpellCheckerSettingsActivity
import com.yandex.browser.YandexBrowserMainActivity
import com.yandex.fintechsdk.features.webview.internal.presentation.WebViewFragment
import com.yandex.fintechsdk.features.webview.payment.internal.presentation.WebViewPaymentFragment
import java.util.NoSuchElementException
import java.util.concurrent.atomic.AtomicBoolean
import okhttp3.OkHttpClient

// The kind selects which deferred value is produced from the payload.
class SwitchLambda(@JvmField val kind: Byte) : () -> Any? {

    /**
     * Input for invoke; its required type depends on kind and is checked only by the cast in the
     * chosen branch.
     */
    @JvmField
    var payload: Any? = null

    constructor(kind: Byte, data: Any?) : this(kind) {
        this.payload = data
    }

    override fun invoke(): Any? {
        // Read once, so the chosen branch works on a single reference even if the field is
        // reassigned meanwhile.
        val p = payload
        // Kinds 0 to 28 have their own branches. Every other value, including negative bytes, is
        // treated as a NavigationHost payload and returns its main navigation screen.
        return when (kind.toInt()) {
            // Looks up the service component in the payload's registry and returns whatever its
            // create() yields.
            0 -> {
                ((ComponentLookup.of(p as WebViewHost) as ComponentHolder).registry()
                    .get(ServiceComponent::class.java) as ServiceComponent).create()
            }

            1 -> {
                val fragment = p as WebViewFragment
                // Forces the fragment's lazy component owner; every dependency below comes from
                // this one component.
                val component = (fragment.componentOwner.value as WebViewComponentOwner).holder.component as WebViewComponent
                val loginTokenApi = component.loginTokenApiProvider.get() as LoginTokenApi
                // Fails early if the provider returned nothing, before any other collaborator is
                // built.
                Checks.requireProvided(loginTokenApi)
                val errorMapper = ErrorMapper(0)
                val uiFinMessageUrlData = component.messageUrlDataProvider.get() as MessageUrlData
                val settingProvidersData = component.settingProvidersProvider.get() as SettingProvidersData
                // The message handler combines the URL data and the settings taken from the
                // component.
                val messageHandler = MessageHandler().also {
                    it.urlData = uiFinMessageUrlData
                    it.settings = settingProvidersData
                    Probe.mark()
                }

                val jsBridge = JsBridge(23.toByte())
                val deepLinkController = component.deepLinkControllerProvider.get() as DeepLinkController
                Checks.requireProvided(deepLinkController)
                val context = component.context
                // Deep-link schemes are created from the component context and passed, with that
                // context, to the link launcher.
                val deepLinkSchemeProvider = DeepLinkSchemes.create(context)
                val linkLauncher = LinkLauncher(context, deepLinkSchemeProvider)
                val urlValidator = UrlValidator(0)
                val paymentListener = component.paymentListenerProvider.get() as PaymentListener
                // The payment listener is wrapped twice, first in ListenerWrapper and then in
                // SdkCallback, before it reaches the model.
                val listenerWrapper = ListenerWrapper(11.toByte(), paymentListener)
                val sdkCallback = SdkCallback(listenerWrapper)
                val pageTracker = PageTracker(0)
                val initialState = WebViewInitialState.DEFAULT
                // The model built here is the branch's result; each invoke constructs a new model
                // and new helpers such as the error mapper, URL validator and page tracker.
                WebViewScreenModel(initialState).also {
                    it.loginTokenApi = loginTokenApi
                    it.errorMapper = errorMapper
                    it.messageHandler = messageHandler
                    it.jsBridge = jsBridge
                    it.deepLinkController = deepLinkController
                    it.linkLauncher = linkLauncher
                    it.urlValidator = urlValidator
                    it.sdkCallback = sdkCallback
                    it.pageTracker = pageTracker
                    Probe.mark()
                }
            }

            2 -> {
                val fragment = p as WebViewPaymentFragment
                val component = (fragment.componentOwner.value as PaymentComponentOwner).holder.component as PaymentWebViewComponent
                // API objects from the component's accessors go to the model itself, while those
                // fetched again from providers below go to the interactor. The methods repository
                // is split the same way: the interactor gets the provider's, the model gets the
                // accessor's.
                val banksApi = component.banksApi()
                Checks.requireProvided(banksApi)
                val authTokenApi = component.authTokenApi()
                Checks.requireProvided(authTokenApi)
                val session = component.session
                val providedBanksApi = component.banksApiProvider.get() as BanksApi
                val providedAuthTokenApi = component.authTokenApiProvider.get() as AuthTokenApi
                val context = component.context
                // eventReporterProvider is read twice: here for the interactor and again below for
                // the URL formatter.
                val reporter = component.eventReporterProvider.get() as EventReporter
                val router = component.routerProvider.get() as PaymentRouter
                val providedMethodsRepository = component.methodsRepositoryProvider.get() as PaymentMethodsRepository
                val interactor = PaymentInteractor(10.toByte()).also {
                    it.banksApi = providedBanksApi
                    it.authTokenApi = providedAuthTokenApi
                    it.context = context
                    it.session = session
                    it.reporter = reporter
                    it.router = router
                    it.methodsRepository = providedMethodsRepository
                    Probe.mark()
                }
                val methodsRepository = component.methodsRepository()
                // The state flow is derived from the same session that the interactor and the
                // model receive.
                val stateFlow = PaymentStates.create(session)
                val options = component.options
                val paymentData = component.paymentData
                val merchantInfo = component.merchantInfo
                val requestBuilder = PaymentRequestBuilder(0.toByte()).also {
                    it.options = options
                    it.paymentData = paymentData
                    it.merchantInfo = merchantInfo
                    // The package name comes from the component context.
                    it.packageName = context.packageName
                    Probe.mark()
                }
                val environment = component.environment
                // Environment is checked once here and then shared by the request executor, the
                // result handler and the model.
                Checks.requireProvided(environment)
                val networkClient = component.networkClient
                val requestExecutor = RequestExecutor(18.toByte()).also {
                    it.client = networkClient
                    it.environment = environment
                    Probe.mark()
                }

                val urlData = component.messageUrlDataProvider.get() as MessageUrlData
                val formatterReporter = component.eventReporterProvider.get() as EventReporter
                val urlFormatter = MessageUrlFormatter().also {
                    it.urlData = urlData
                    it.reporter = formatterReporter
                    Probe.mark()
                }
                val linkLauncher = component.linkLauncher()
                val sdkCallback = component.sdkCallbackProvider.get() as SdkCallback
                Checks.requireProvided(sdkCallback)
                val metricaReporter = component.metricaReporterProvider.get() as MetricaReporter
                val analyticsTracker = AnalyticsTracker().also {
                    it.reporter = metricaReporter
                    Probe.mark()
                }
                val settings = component.settingProvidersProvider.get() as SettingProvidersData
                val settingsReader = SettingsReader(17.toByte()).also {
                    it.settings = settings
                    Probe.mark()
                }

                val deviceInfo = component.deviceInfoProvider.get() as DeviceInfo
                val deviceInfoMapper = DeviceInfoMapper().also {
                    it.deviceInfo = deviceInfo
                    Probe.mark()
                }

                val resultStore = component.resultStoreProvider.get() as PaymentResultStore
                val resultHandler = ResultHandler().also {
                    it.store = resultStore
                    it.paymentData = paymentData
                    it.environment = environment
                    Probe.mark()
                }
                val initialState = PaymentWebViewState.DEFAULT
                // Returns the payment model with all sixteen collaborators filled in.
                PaymentWebViewScreenModel(initialState).also {
                    it.banksApi = banksApi
                    it.authTokenApi = authTokenApi
                    it.session = session
                    it.interactor = interactor
                    it.methodsRepository = methodsRepository
                    it.stateFlow = stateFlow
                    it.requestBuilder = requestBuilder
                    it.environment = environment
                    it.requestExecutor = requestExecutor
                    it.urlFormatter = urlFormatter
                    it.linkLauncher = linkLauncher
                    it.sdkCallback = sdkCallback
                    it.analyticsTracker = analyticsTracker
                    it.settingsReader = settingsReader
                    it.deviceInfoMapper = deviceInfoMapper
                    it.resultHandler = resultHandler
                    Probe.mark()
                }
            }

            // Closes through the payload and yields Unit.
            3 -> {
                (p as WebViewCloser).close()
                Unit
            }

            // Returns whatever the owner's state holds as current when invoke runs.
            4 -> {
                (p as WebViewStateHolder).owner.state.current
            }

            // Opens shared preferences under a name derived from the context, in MODE_PRIVATE so
            // only this app can access them.
            5 -> {
                (p as PreferencesOwner).context.let { context ->
                    context.getSharedPreferences(PreferenceNames.defaultName(context), Context.MODE_PRIVATE)
                }
            }

            // Resolves the factory through its provider on each invoke and returns what its
            // create() yields.
            6 -> {
                ((p as ClientDependencies).factoryProvider.get() as ClientFactory).create()
            }

            7 -> {
                // This is the only branch that accepts a null payload; with null it skips the
                // cancel and still returns Unit.
                val controller = p as WebViewController?
                if (controller != null) {
                    controller.loader.cancel()
                }
                Unit
            }

            8 -> {
                // Reads the stored "whocalls_clids" string. A missing key returns null without
                // parsing; any stored value is handed to ClidParser.
                when (val clids = (p as ClidStorage).preferences.getString("whocalls_clids", null)) {
                    null -> null
                    else -> ClidParser.parse(clids)
                }
            }

            9 -> {
                // The application is cast from the holder and placed in a new ApplicationModule,
                // which is returned.
                val application = (p as AppHolder).application as Application
                ApplicationModule().also {
                    it.application = application
                    Probe.mark()
                }
            }

            10 -> {
                (p as ToolbarSceneLayer).let {
                    val context = it.context
                    val resources = context.resources
                    val resourceManager = (it.host.resourceManagerProvider.get() as ResourceManagerOwner).resourceManager
                    // Two colors and several dimensions are resolved from the context, and the
                    // toolbar height is truncated to Int (56.7 becomes 56). Everything is then
                    // passed, with the resource manager, to the static call on N, whose result is
                    // returned.
                    val color = ContextCompat.getColor(context, 2131100953)
                    val color1 = ContextCompat.getColor(context, 2131100954)
                    N.JFFFIIIIIIIIIIIOZ(
                        resources.getDimension(2131166450),
                        0.2f,
                        0.5f,
                        color,
                        color1,
                        it.metrics.toolbarHeight.toInt(),
                        resources.getDimensionPixelSize(2131166448),
                        resources.getDimensionPixelSize(2131166449),
                        resources.getDimensionPixelSize(2131166447),
                        2131233469,
                        2131429180,
                        2131429179,
                        ContextCompat.getColor(context, 2131100225),
                        0,
                        resourceManager,
                        true,
                    )
                }
            }

            11 -> {
                val dependencies = (p as ThemedSceneFactory).dependencies
                val settings = (dependencies.settingsRef as ValueRef).value as BrowserSettings

                // Looks up the current theme key in the theme store. If nothing is found, the lazy
                // default theme is forced and used instead; whichever theme is chosen is then
                // resolved.
                val theme = settings.themeStore.find(settings.themeKey)
                (theme ?: (dependencies.defaultTheme as Lazy<*>).value as DefaultTheme).resolve()

            }

            12 -> {
                (p as PromptViews).let {
                    // Forces the three lazy views in a fixed order: action button, title,
                    // subtitle.
                    arrayOf<View>(
                        it.actionButton.value as Button,
                        it.titleView.value as TextView,
                        it.subtitleView.value as TextView,
                    )
                }
            }

            13 -> {
                (p as SheetController).dismissHandler.dismiss(DismissReason.SWIPE)
                Unit
            }

            14 -> {
                (p as SpellCheckerSettingsActivity).onBackPressedDispatcher.d()
                Unit
            }
            // Returns the payload itself, checked only by the cast to OkHttpClient.
            15 -> p as OkHttpClient
            16 -> {
                "recoverStrategies = " + (p as RecoveryConfig)
                    .strategies.joinToString(transform = SwitchFunction(28.toByte()))
            }

            17 -> {
                (p as PanelController).let {
                    // 4 is View.INVISIBLE, so the progress view keeps its layout space while
                    // hidden. Then the panel hides and the close callback fires, in that order.
                    it.binding.progressView.visibility = 4
                    it.hide()
                    it.callbacks.onClosed.invoke()
                }
                Unit
            }

            18 -> {
                (p as OnboardingStepFragment).prepare()
                throw NullPointerException()
            }

            19 -> {
                val activity = (p as OnboardingLauncherFragment).requireActivity() as YandexBrowserMainActivity
                activity.startupParams!!
                throw NoSuchElementException("No value present")
            }

            20 -> {
                (p as OnboardingFinishFragment).prepare()
                throw NullPointerException()
            }

            21 -> {
                (p as OnboardingIntroFragment).prepare()
                throw NullPointerException()
            }

            22 -> {
                (p as YnisonConnector).let { connector ->
                    val isFirstValue = AtomicBoolean(true)
                    val state = connector.state
                    // Pipeline order: start block, connector step 0, mapper 4, a state transform
                    // wrapped with the io dispatcher, connector steps 1 and 2, mapper 5, action 0,
                    // two handlers, an error handler, the guarded stage and finally action 1.
                    // Nothing here collects it; the composed result is returned.
                    val started = FlowKit.onEachItem(
                        FlowBuilders.fromBlock(SuspendBlock(connector, null, 19.toByte())),
                        ConnectorStep(connector, null, 0.toByte()),
                    )
                    val startMapper = FlowMapper(4.toByte()).also {
                        it.source = started
                        Probe.mark()
                    }
                    // Only the state transform over the mapped start stream is wrapped with the io
                    // dispatcher; the two connector steps are added outside that wrapper.
                    val dispatched = FlowKit.onEachItem(
                        FlowKit.onEachItem(
                            Dispatching.flowOn(
                                FlowTransforms.transform(startMapper, StateStep(null, state, 0.toByte())),
                                YnisonDispatchers.io,
                            ),
                            ConnectorStep(connector, null, 1.toByte()),
                        ),
                        ConnectorStep(connector, null, 2.toByte()),
                    )
                    val resultMapper = FlowMapper(5.toByte()).also {
                        it.source = dispatched
                        Probe.mark()
                    }
                    val handled = CommonUtils.withStep(
                        CommonUtils.withHandler(
                            CommonUtils.withHandler(
                                CommonUtils.withStep(resultMapper, ConnectorAction(connector, null, 0.toByte())),
                                SuspendHandler(connector, null, 9.toByte()),
                            ),
                            FlowHandler(connector, null, 20.toByte()),
                        ),
                        ErrorHandler(connector, null, 26.toByte()),
                    )
                    val guarded = GuardedFlow(17.toByte()).also {
                        it.source = handled
                        it.connector = connector
                        it.isFirstValue = isFirstValue
                        Probe.mark()
                    }

                    FlowKit.onEachItem(guarded, ConnectorAction(connector, null, 1.toByte()))
                }
            }

            23 -> {
                (p as YnisonSettings).threadMode().let { mode ->
                    when (mode) {
                        "on" -> YnisonDispatchers.shared
                        "global" -> YnisonDispatchers.globalLazy.value as TaskDispatcher
                        "single_thread" -> DispatcherFactory.singleThread("Music:Ynison")
                        else -> {
                            YnisonDispatchers.defaultDispatcher()
                        }
                    }
                }
            }

            24 -> {
                ((p as PlaybackSource).state().value as PlaybackState).mode.name
            }

            // Reads the Settings.Secure android_id through the storage's context, encodes it with
            // IdEncoder and returns the encoded id. The log line is written after encoding.
            25 -> {
                (p as DeviceIdProvider).storage.let { storage ->
                    (storage as YnisonStorage).context
                }.let { context ->
                    context.contentResolver
                }.let { contentResolver ->
                    Settings.Secure.getString(
                        contentResolver,
                        "android_id"
                    )
                }.let {
                    IdEncoder.encode(it)
                }.also {
                    YLog.write(3, "YnisonShared:IdProvider", null, "construct ynison device id")
                }
            }

            26 -> {
                (p as YnisonClient).let {
                    val ynisonConnection = it.session.sink as ResultSink
                    // getAndSet(false) reads and clears the flag atomically. If connected is true,
                    // the call offers OfferSucceeded and leaves the flag false, so the next call
                    // logs and offers OfferFailed. A call while unconnected does the same.
                    if (!it.connected.getAndSet(false)) {
                        YLog.write(4, "YnisonCore:Ynison", null, "offerFail() in unconnected state")
                        ynisonConnection.offer(OfferFailed.INSTANCE)
                    } else {
                        ynisonConnection.offer(OfferSucceeded.INSTANCE)
                    }
                }
                Unit
            }

            // Forces the storage's lazy component and returns it.
            27 -> (p as YnisonStorage).componentLazy.value as YnisonStorageComponent
            28 -> {
                val loader = p as CacheLoader
                // Combines a mutable state that starts at null with the mapped store state through
                // a suspend transform tied to the loader, and returns the combined result.
                FlowKit.mutableState(null)
                    .let { initialState ->
                        loader.store.state.let { source ->
                            StateMapper(20.toByte()).also {
                                it.source = source
                                Probe.mark()
                            }
                        }.let { mapper ->
                            FlowCombiner.combine(
                                initialState,
                                mapper,
                                SuspendTransform(loader, null, 19.toByte())
                            )
                        }
                    }
            }

            else -> {
                (p as NavigationHost).component.router.mainNavigationState.let { mainNavigationState ->
                    mainNavigationState.screenLazy.value as NavigationScreen
                }
            }
        }
    }
}
