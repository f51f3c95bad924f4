/*
 * Hosts the payment screens. On create it applies any requested color scheme and edge setup. If
 * the feature is enabled, it builds payment session parameters either from a link (the url extra
 * or the intent data) or from parcelable extras. A ready session is handed to payDelegate, which
 * then holds the session parameters and layout binding and supplies the view models and observers
 * used to build the navigation graph. A session with a missing extra finishes the activity with a
 * failure result, and a disabled feature shows a fallback fragment instead.
 */
package com.yandex.pay.presentation.main

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.webkit.WebView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.coroutineScope
import androidx.navigation.fragment.NavHostFragment
import com.yandex.pay.InternalSessionDependencies
import com.yandex.pay.PaymentData
import com.yandex.pay.PaymentSessionKey
import com.yandex.pay.YPayResult
import com.yandex.pay.base.api.MerchantData
import com.yandex.pay.base.api.MerchantId
import com.yandex.pay.base.api.MerchantName
import com.yandex.pay.base.core.models.config.BaseConfig
import com.yandex.pay.data.config.BoltConfig
import java.util.Collections
import java.util.UUID
import kotlinx.coroutines.launch
import unnamed.ActivityCallbacks
import unnamed.ActivityLaunchAction
import unnamed.ActivityObserver
import unnamed.AddressModule
import unnamed.AuthModule
import unnamed.BaseActivity
import unnamed.CardModule
import unnamed.CashbackBadgeBinding
import unnamed.ComponentOwner
import unnamed.ConfigurationUpdate
import unnamed.DebugConfig
import unnamed.DelegateStore
import unnamed.DelegateStoreOwner
import unnamed.DestinationFactory
import unnamed.DirectStart
import unnamed.Edge31Setup
import unnamed.Environment
import unnamed.ErrorModule
import unnamed.FallbackFragment
import unnamed.FeatureFlag
import unnamed.HelpModule
import unnamed.HistoryModule
import unnamed.LazyFactory
import unnamed.LegacyEdgeSetup
import unnamed.LifecycleScope
import unnamed.LifecycleScopeOwner
import unnamed.LinkModule
import unnamed.LoyaltyModule
import unnamed.MapUtils
import unnamed.NightModeMapper
import unnamed.NotificationModule
import unnamed.OfferModule
import unnamed.PayComponent
import unnamed.PaymentFlow
import unnamed.PaymentModule
import unnamed.PaymentSessionParams
import unnamed.ProfileModule
import unnamed.Region
import unnamed.ResultAction
import unnamed.ResultListener
import unnamed.ResumeEvent
import unnamed.ResumeEventProvider
import unnamed.ReviewModule
import unnamed.ScanModule
import unnamed.ScopeAction
import unnamed.ScopeHolder
import unnamed.SessionInfo
import unnamed.SessionLifecycleObserver
import unnamed.SessionMissing
import unnamed.SessionReady
import unnamed.SettingsModule
import unnamed.SheetDestinationFactory
import unnamed.StartupModule
import unnamed.ThemeAware
import unnamed.ThemeHolder
import unnamed.ThemeLifecycleObserver
import unnamed.UnreachableError
import unnamed.ViewModelInitAction
import unnamed.ViewModelLauncher
import unnamed.WalletModule
import unnamed.YPayDelegate
import unnamed.YPayEnabledProvider

abstract class YPayActivity : BaseActivity(2), DelegateStoreOwner, ComponentOwner, LifecycleScopeOwner, ActivityCallbacks, ThemeAware {

    @JvmField
    var lifecycleObserver: ThemeLifecycleObserver? = null

    /**
     * Receives this activity and a reference to provideDependencies; the lifecycle scope, delegate
     * store, component and activity observer getters below all forward to it.
     */
    @JvmField
    val payDelegate: YPayDelegate = YPayDelegate(this, this::provideDependencies)

    @JvmField
    val resumeEvent = LazyFactory.lazy(ResumeEventProvider(this, 9))

    /**
     * Evaluated on first access and then cached, so every later isYPayEnabled call in onCreate,
     * onDestroy, onPause and onResumeFragments sees the same answer.
     */
    @JvmField
    val yPayEnabled = LazyFactory.lazy(YPayEnabledProvider(22))

    final override fun getLifecycleScope(): LifecycleScope = payDelegate.getLifecycleScope()

    final override fun getDelegateStore(): DelegateStore = payDelegate.getDelegateStore()

    final override fun getComponent(): Any = payDelegate.getComponent()

    /**
     * The lazy value is typed loosely and cast here, so the provider must yield a Boolean or this
     * throws ClassCastException.
     */
    fun isYPayEnabled(): Boolean = yPayEnabled.value as Boolean

    override fun onCreate(savedInstanceState: Bundle?) {
        // The color scheme has to be applied before any content is inflated
        val themeIntent = intent
        if (themeIntent != null) {
            val themeOverlay = themeIntent.getStringExtra("theme_overlay")
            if (themeOverlay != null) {
                // Only the exact strings SYSTEM, LIGHT and DARK are accepted, mapped to 1, 2 and
                // 3; any other value throws, so a bad extra stops the activity at creation, while
                // an absent extra leaves ThemeHolder untouched.
                val colorScheme = when (themeOverlay) {
                    "SYSTEM" -> 1
                    "LIGHT" -> 2
                    "DARK" -> 3
                    else -> throw IllegalArgumentException(
                        "No enum constant com.yandex.pay.base.api.YPayThemeColorScheme.$themeOverlay"
                    )
                }
                ThemeHolder.colorScheme = colorScheme
                delegate.setLocalNightMode(NightModeMapper.toNightMode(ThemeHolder.colorScheme))
            }
        }
        (if (Build.VERSION.SDK_INT >= 31) Edge31Setup(this) else LegacyEdgeSetup(this)).configure()

        super.onCreate(savedInstanceState)

        if (isYPayEnabled()) {
            val launchIntent = intent
            val defaultRegion = Region.RU
            // The url extra wins over the intent data, so a deeplink's data is used only when no
            // url extra was supplied.
            val url = launchIntent.getStringExtra("url") ?: launchIntent.dataString
            var urlParams: PaymentSessionParams? = null
            if (url != null) {
                val uri = Uri.parse(url)
                if (uri != null) {
                    // The flow comes from the first path segment; a link with no path or an
                    // unknown first segment gives null, so urlParams stays null and the extras
                    // path below is tried instead.
                    val flow: PaymentFlow? = when (uri.pathSegments.firstOrNull()) {
                        "l" -> PaymentFlow.PAY_BOX_OFFLINE
                        "u" -> PaymentFlow.PAY_OFFLINE
                        "tv" -> PaymentFlow.PAY_TV
                        "o" -> {
                            // An offline link may be marked as opened on a TV
                            val isTv = if (uri.pathSegments.firstOrNull() == "o") {
                                // Only the exact text true, in that case, turns the TV flow on; a
                                // missing, empty or differently cased value keeps the offline box
                                // flow.
                                val isTvParameter = uri.getQueryParameter("is_tv")
                                if (isTvParameter != null) isTvParameter.toBooleanStrictOrNull() == true else false
                            } else {
                                false
                            }
                            if (isTv) PaymentFlow.PAY_TV else PaymentFlow.PAY_BOX_OFFLINE
                        }
                        else -> null
                    }
                    if (flow != null) {
                        val host = uri.host
                        // Only the flow at ordinal 2 gets a SessionInfo, and every field falls
                        // back to a default, so it is never null there. For example, a tv link
                        // carrying only merchant_id=m1 yields a fresh random session id, merchant
                        // id m1 and merchant name TV_MERCHANT.
                        val tvSession: SessionInfo? = when (flow.ordinal) {
                            0, 1 -> null
                            2 -> SessionInfo(
                                uri.getQueryParameter("session_id") ?: UUID.randomUUID().toString(),
                                uri.getQueryParameter("merchant_id") ?: "TV_MERCHANT",
                                uri.getQueryParameter("merchant_name") ?: "TV_MERCHANT",
                            )
                            3 -> null
                            else -> throw UnreachableError(0)
                        }
                        val merchantData = when (flow.ordinal) {
                            0, 1, 3 -> MerchantData(MerchantId("OFFLINE"), MerchantName("OFFLINE"), null)
                            2 -> MerchantData(
                                MerchantId(if (tvSession != null) tvSession.merchantId else "TV_MERCHANT"),
                                MerchantName(if (tvSession != null) tvSession.merchantName else "TV_MERCHANT"),
                                null,
                            )
                            else -> throw UnreachableError(0)
                        }
                        // For ordinal 2 the key reuses tvSession's id, and the dependencies below
                        // use the same id, so the key and the dependencies agree; other flows get
                        // an unrelated random key.
                        val sessionKey = when (flow.ordinal) {
                            0, 1, 3 -> PaymentSessionKey(UUID.randomUUID().toString())
                            2 -> PaymentSessionKey(tvSession?.sessionId ?: UUID.randomUUID().toString())
                            else -> throw UnreachableError(0)
                        }
                        // Defaults to PROD; only a host starting with the test or sandbox prefixes
                        // listed below switches to DEV or SANDBOX, and a null host stays PROD.
                        var environment = Environment.PROD
                        if (host != null) {
                            if (host.startsWith("test.pay.ya.") || host.startsWith("test.pay.yandex.")) {
                                environment = Environment.DEV
                            } else if (host.startsWith("sandbox.pay.ya.") || host.startsWith("sandbox.pay.yandex.")) {
                                environment = Environment.SANDBOX
                            }
                        }
                        val config = BoltConfig(merchantData, environment)
                        val paymentData = PaymentData.PaymentUrlFlowData(uri.toString(), null)
                        val features = buildSet {
                            if (flow.requiresFlowFeature) {
                                add(FeatureFlag.FLOW_FEATURE)
                            }
                        }
                        val dependencies = when (flow.ordinal) {
                            0, 1, 3 -> InternalSessionDependencies(null)
                            2 -> InternalSessionDependencies(tvSession?.sessionId ?: UUID.randomUUID().toString())
                            else -> throw UnreachableError(0)
                        }
                        // The region is taken from the top-level domain of the link
                        val topLevelDomain = host?.split('.')?.lastOrNull()
                        // For example, a host ending in .xyz gives xyz; if no Region's domain
                        // equals it, or the host is null, the region is RU.
                        val region = topLevelDomain?.let { domain ->
                            Region.all.firstOrNull { domain == it.domain }
                        } ?: defaultRegion
                        val byDeeplink = launchIntent.getBooleanExtra("BY_DEEPLINK", false)
                        // The true argument marks this as a link-based session; the extras path
                        // below passes false for both that flag and byDeeplink.
                        urlParams = PaymentSessionParams(
                            sessionKey, config, dependencies, paymentData, flow, region, features, true, byDeeplink
                        )
                    }
                }
            }

            val sessionResult: Any = if (urlParams != null) {
                SessionReady(urlParams)
            } else {
                // The dependencies may be null and are passed on as they are; only the session
                // key, config and payment data are required.
                val dependencies = launchIntent.getParcelableExtra<InternalSessionDependencies>(
                    "bolt_internal_dependencies_extra_key"
                )
                val sessionKey = launchIntent.getParcelableExtra<PaymentSessionKey>("session_key_extra_key")
                // The checks run in this order, so when several extras are missing the reported
                // reason is the first one: key (1), then config (2), then payment data (3).
                if (sessionKey == null) {
                    SessionMissing(1)
                } else {
                    val config = launchIntent.getParcelableExtra<BaseConfig>("config_extra_key")
                    if (config == null) {
                        SessionMissing(2)
                    } else {
                        val paymentData = launchIntent.getParcelableExtra<PaymentData>("payment_data_extra_key")
                        if (paymentData == null) {
                            SessionMissing(3)
                        } else {
                            // The flow is stored as an enum index under the class name; -1 means
                            // absent, and an index outside the enum's constants would throw from
                            // get.
                            val flowIndex = launchIntent.getIntExtra(PaymentFlow::class.java.name, -1)
                                .takeIf { it != -1 }
                            val storedFlow = if (flowIndex != null) {
                                PaymentFlow::class.java.enumConstants?.get(flowIndex)
                            } else {
                                null
                            }
                            // With no stored index the extras path defaults to the online payment
                            // flow.
                            val flow = storedFlow ?: PaymentFlow.PAY_ONLINE
                            val featuresExtra = launchIntent.getStringExtra("required_feature_flags")
                            val features: Set<FeatureFlag> = if (featuresExtra != null) {
                                // Entries are split on commas and trimmed, and blank entries are
                                // dropped, so " a, ,b " yields FeatureFlag("a") and
                                // FeatureFlag("b").
                                featuresExtra.split(",").mapNotNull { part ->
                                    val name = part.trim().toString().takeIf { it.isNotEmpty() }
                                    if (name != null) FeatureFlag(name) else null
                                }.toSet()
                            } else {
                                emptySet()
                            }
                            SessionReady(
                                PaymentSessionParams(
                                    sessionKey, config, dependencies, paymentData, flow, defaultRegion, features, false, false
                                )
                            )
                        }
                    }
                }
            }

            if (sessionResult is SessionReady) {
                val params = sessionResult.params
                if ((payDelegate.debugConfig.invoke() as DebugConfig).isDebug) {
                    try {
                        WebView.setDataDirectorySuffix(payDelegate.dataDirectorySuffix())
                    } catch (e: IllegalStateException) {
                        // WebView has already been initialized in this process
                    }
                }
                // Setting sessionParams here is what later enables the pause and resume
                // forwarding, since those handlers skip their work while it is still null.
                payDelegate.sessionParams = params
                // The binding must be stored on payDelegate before the navigation host is looked
                // up, because that lookup reads the container id through payDelegate.binding.
                val binding = CashbackBadgeBinding.inflate(payDelegate.activity.layoutInflater)
                payDelegate.binding = binding
                payDelegate.activity.setContentView(binding.root as CoordinatorLayout)
                payDelegate.activity.lifecycle.addObserver(payDelegate.sessionObserver.value as SessionLifecycleObserver)
                payDelegate.activity.lifecycle.addObserver(payDelegate.getActivityObserver())
                val configurationViewModel = payDelegate.viewModel()
                val configuration = payDelegate.activity.resources.configuration
                ViewModelLauncher.launch(
                    configurationViewModel,
                    ConfigurationUpdate(configurationViewModel, configuration, null, 15)
                )
                // The package name recorded for the session is this app's package for a link
                // opened by deeplink, the text external for any other link, and null for sessions
                // built from extras.
                if (params.isUrlFlow) {
                    val packageViewModel = payDelegate.viewModel()
                    val byDeeplink = params.isByDeeplink
                    val packageName = payDelegate.activity.applicationInfo.packageName
                    val packageHolder = packageViewModel.packageHolder
                    if (byDeeplink) {
                        packageHolder.packageName.set(packageName)
                    } else {
                        packageHolder.packageName.set("external")
                    }
                } else {
                    payDelegate.viewModel().packageHolder.packageName.set(null)
                }
                val resultsViewModel = payDelegate.viewModel()
                payDelegate.activity.lifecycle.addObserver(resultsViewModel.activityResults.observer)
                val firstInitViewModel = payDelegate.viewModel()
                ViewModelLauncher.launch(firstInitViewModel, ViewModelInitAction(firstInitViewModel, null, 1))
                val secondInitViewModel = payDelegate.viewModel()
                ViewModelLauncher.launch(secondInitViewModel, ViewModelInitAction(secondInitViewModel, null, 2))
                val scopeHolder = payDelegate.scopeHolder.value as ScopeHolder
                scopeHolder.scope.launch(block = ScopeAction(scopeHolder, null, 10))

                // The nav host is found through the container view's id, so the graph can only be
                // built after setContentView above has attached that container.
                val navHostFragment = payDelegate.activity.supportFragmentManager.findFragmentById(
                    (payDelegate.binding!!.fragmentContainer as FragmentContainerView).id
                ) as NavHostFragment
                val navController = navHostFragment.navController
                val graph = navController.navInflater.inflate(2131886096)

                payDelegate.getComponent() as PayComponent
                // Seventeen modules are inserted into a linked map, so their destinations are
                // added to the graph in this insertion order; each value must implement
                // DestinationFactory or the cast in the loop below throws.
                val destinationFactories: MutableMap<Class<*>, Any> = MapUtils.newLinkedHashMapWithExpectedSize(17)
                destinationFactories[AuthModule::class.java] = AuthModule(1)
                destinationFactories[CardModule::class.java] = CardModule()
                destinationFactories[AddressModule::class.java] = AuthModule(0)
                destinationFactories[ErrorModule::class.java] = ErrorModule()
                destinationFactories[HelpModule::class.java] = HelpModule()
                destinationFactories[HistoryModule::class.java] = HistoryModule()
                destinationFactories[LinkModule::class.java] = LinkModule()
                destinationFactories[LoyaltyModule::class.java] = LoyaltyModule()
                destinationFactories[NotificationModule::class.java] = NotificationModule()
                destinationFactories[OfferModule::class.java] = OfferModule()
                destinationFactories[PaymentModule::class.java] = PaymentModule()
                destinationFactories[ProfileModule::class.java] = ProfileModule()
                destinationFactories[ReviewModule::class.java] = ReviewModule()
                destinationFactories[ScanModule::class.java] = ScanModule()
                destinationFactories[SettingsModule::class.java] = SettingsModule()
                destinationFactories[StartupModule::class.java] = StartupModule()
                destinationFactories[WalletModule::class.java] = WalletModule()
                val factories: Map<Class<*>, Any> = if (destinationFactories.isEmpty()) {
                    Collections.emptyMap()
                } else {
                    Collections.unmodifiableMap(destinationFactories)
                }
                for (entry in factories.entries) {
                    graph.addDestination((entry.value as DestinationFactory).create(navController))
                }

                payDelegate.getComponent() as PayComponent
                val sheetFactories = ArrayList<SheetDestinationFactory>(2)
                sheetFactories.add(SheetDestinationFactory(1))
                sheetFactories.add(SheetDestinationFactory(0))
                // The two sheet factories go into a HashSet, so the order in which their
                // destinations are added is not fixed.
                val sheetFactorySet: Set<SheetDestinationFactory> = when {
                    sheetFactories.isEmpty() -> Collections.emptySet()
                    sheetFactories.size == 1 -> Collections.singleton(sheetFactories[0])
                    else -> Collections.unmodifiableSet(HashSet(sheetFactories))
                }
                for (factory in sheetFactorySet) {
                    graph.addDestination(factory.create(navController))
                }

                val startViewModel = payDelegate.viewModel()
                // The start destination is picked before setGraph: display mode 0 picks one of two
                // ids depending on whether the session's screen is a DirectStart, mode 1 picks a
                // third id, and any other mode throws.
                val startDestination = when (startViewModel.displayMode.ordinal) {
                    0 -> if (startViewModel.sessionState.screen is DirectStart) 2131429695 else 2131432735
                    1 -> 2131433773
                    else -> throw UnreachableError(0)
                }
                graph.setStartDestination(startDestination)
                // All module and sheet destinations are added before the graph is set, so the
                // start destination and every route exist when navigation begins.
                navController.setGraph(graph, null)

                val activity = payDelegate.activity
                val resultFragment: Fragment = activity.supportFragmentManager.findFragmentById(
                    (payDelegate.binding!!.fragmentContainer as FragmentContainerView).id
                ) as NavHostFragment
                val resultAction = ResultAction(payDelegate, 8)
                // The listener is registered on the nav host's child fragment manager and tied to
                // the activity's lifecycle, so results sent under ACTIVITY_REQUEST_KEY by
                // fragments inside the nav host reach resultAction only while the activity is
                // alive.
                resultFragment.childFragmentManager.setFragmentResultListener(
                    "ACTIVITY_REQUEST_KEY",
                    activity,
                    ResultListener(resultAction, 22)
                )
                lifecycle.coroutineScope.launch(block = ActivityLaunchAction(this, null, 16))
                return
            }
            if (sessionResult !is SessionMissing) {
                throw UnreachableError(0)
            }
            val resultIntent = Intent()
            // Turns the missing-extra reason into a failure message that the caller reads from the
            // result_key extra.
            val message = when (sessionResult.reason) {
                1 -> "session key not provided"
                2 -> "config data not provided"
                3 -> "payment data not provided"
                else -> throw NullPointerException()
            }
            resultIntent.putExtra("result_key", YPayResult.Failure(message, null))
            // Result code 1 differs from defaultCode, so the caller can tell a failed start from a
            // plain cancel.
            setResult(1, resultIntent)
            finish()
            return
        }

        // Reached only when the feature is disabled: the layout is inflated and a FallbackFragment
        // is added to a container by resource id, with no session set up.
        setContentView(CashbackBadgeBinding.inflate(layoutInflater).root as CoordinatorLayout)
        supportFragmentManager.beginTransaction()
            .add(2131435490, FallbackFragment::class.java, null)
            .commit()
    }

    final override fun onDestroy() {
        super.onDestroy()
        // Removes lifecycleObserver only when the feature is enabled and a value has been set;
        // otherwise nothing is removed.
        if (isYPayEnabled()) {
            val observer = lifecycleObserver
            if (observer != null) {
                lifecycle.removeObserver(observer)
            }
        }
    }

    /**
     * The running instance is finished and the new intent is started as a fresh activity, so every
     * new intent goes through onCreate and a full session setup again.
     */
    final override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        finish()
        startActivity(intent)
    }

    final override fun onPause() {
        super.onPause()
        if (isYPayEnabled()) {
            // A null sessionParams means no session was set up, either because the activity is
            // finishing after a missing extra or because it is showing the fallback, so the view
            // model is not touched.
            if (payDelegate.sessionParams != null) {
                payDelegate.viewModel().lifecycleHandler.onPaused()
            }
        }
    }

    final override fun onResumeFragments() {
        super.onResumeFragments()
        if (isYPayEnabled()) {
            if (payDelegate.sessionParams != null) {
                val viewModel = payDelegate.viewModel()
                // The resume event comes from payDelegate's lazy value, not from this activity's
                // resumeEvent field.
                val event = payDelegate.resumeEvent.value as ResumeEvent
                viewModel.lifecycleHandler.onResumed(event)
            }
        }
    }

    final override fun getActivityObserver(): ActivityObserver = payDelegate.getActivityObserver()

    companion object {

        @JvmField
        val defaultCode: Int = Activity.RESULT_CANCELED
    }
}
