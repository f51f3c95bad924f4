/*
 * An activity that hosts a navigation container and builds its navigation graph at creation from a
 * fixed set of flow graph providers plus one root graph provider. Components, view models and
 * lifecycle helpers are all created lazily on first access. onCreate therefore decides when each
 * one comes into existence. onCreate also registers lifecycle observers, starts coroutines and,
 * only when settings supply a result contract, registers an activity result launcher. A navigator
 * from the token view model is attached while fragments are resumed and detached on pause.
 */
package com.yandex.pay.token.presentation.main

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import java.util.Collections
import unnamed.ActivityResultCallbacks
import unnamed.ActivityViewModelProducers
import unnamed.AlternativeFlowGraph
import unnamed.AnalyticsObserver
import unnamed.AuthFlowGraph
import unnamed.BaseActivity
import unnamed.CardsFlowGraph
import unnamed.CashbackBadgeBinding
import unnamed.CashbackFlowGraph
import unnamed.CheckoutFlowGraph
import unnamed.ComponentHolder
import unnamed.ConfigurableFlowGraph
import unnamed.ConfirmationFlowGraph
import unnamed.CoroutineLaunchers
import unnamed.CoroutineScopeHolder
import unnamed.CoroutineTasks
import unnamed.ErrorFlowGraph
import unnamed.GraphProvider
import unnamed.IntentFilters
import unnamed.KotlinClasses
import unnamed.LazyFactory
import unnamed.LazyViewModel
import unnamed.LifecycleComponent
import unnamed.LifecycleComponentProvider
import unnamed.LifecycleScopes
import unnamed.MapFactory
import unnamed.PaymentFlowGraph
import unnamed.PaymentMethodsFlowGraph
import unnamed.ResultContract
import unnamed.ResultFlowGraph
import unnamed.ResultLauncher
import unnamed.RootComponent
import unnamed.RootComponentProvider
import unnamed.RootGraphProvider
import unnamed.ScreenNavigator
import unnamed.SdkComponent
import unnamed.SdkComponentProvider
import unnamed.ServiceLocator
import unnamed.ServiceLocatorProvider
import unnamed.SettingsFlowGraph
import unnamed.SharedViewModel
import unnamed.TokenActivityCallback
import unnamed.TokenActivityHandler
import unnamed.TokenActivityListener
import unnamed.TokenActivityProviders
import unnamed.TokenActivityTasks
import unnamed.TokenLifecycleObserver
import unnamed.TokenViewModel
import unnamed.ViewModelFactoryProducer
import unnamed.WebViewFlowGraph

class YPayTokenActivity : BaseActivity(2), LifecycleComponentProvider, RootComponentProvider,
    SdkComponentProvider, ServiceLocatorProvider {

    lateinit var binding: CashbackBadgeBinding

    /**
     * This stays null unless onCreate finds a result contract in the root component settings.
     */
    var resultLauncher: ResultLauncher? = null

    val eventCallback = TokenActivityCallback(this, 2)

    val eventListener = TokenActivityListener(this, 5)

    val eventHandler = TokenActivityHandler(this, 4)

    /**
     * The root component comes from a ComponentHolder bound to this activity rather than a plain
     * lazy value. The sdk component and service locator below use plain lazies.
     */
    private val rootComponentHolder = ComponentHolder(this, TokenActivityProviders(this, 0))

    private val sdkComponentLazy = LazyFactory.create(TokenActivityProviders(this, 1))

    private val serviceLocatorLazy = LazyFactory.create(TokenActivityProviders(this, 2))

    /**
     * This is resolved with activity-scoped store and extras producers. It is only created if
     * something reads it, because no getter in this class exposes it.
     */
    private val sharedViewModelLazy = LazyViewModel(
        KotlinClasses.get(SharedViewModel::class.java),
        ActivityViewModelProducers(this, 0),
        ViewModelFactoryProducer(this, this, 0),
        ActivityViewModelProducers(this, 1),
    )

    /**
     * The first read happens in onCreate, when its lifecycle binding observer is registered. That
     * read creates the view model.
     */
    private val tokenViewModelLazy = LazyViewModel(
        KotlinClasses.get(TokenViewModel::class.java),
        ActivityViewModelProducers(this, 2),
        ViewModelFactoryProducer(this, this, 1),
        ActivityViewModelProducers(this, 3),
    )

    private val resumeEventLazy = LazyFactory.create(TokenActivityProviders(this, 3))

    private val analyticsObserverLazy = LazyFactory.create(TokenActivityProviders(this, 4))

    private val coroutineScopeHolderLazy = LazyFactory.create(TokenActivityProviders(this, 5))

    private val lifecycleObserverLazy = LazyFactory.create(TokenActivityProviders(this, 6))

    override val sdkComponent: SdkComponent
        get() = sdkComponentLazy.value as SdkComponent

    override val serviceLocator: ServiceLocator
        get() = serviceLocatorLazy.value as ServiceLocator

    override val rootComponent: RootComponent
        get() = rootComponentHolder.value as RootComponent

    val tokenViewModel: TokenViewModel
        get() = tokenViewModelLazy.value as TokenViewModel

    private val resumeEvent: ScreenNavigator
        get() = resumeEventLazy.value as ScreenNavigator

    private val analyticsObserver: AnalyticsObserver
        get() = analyticsObserverLazy.value as AnalyticsObserver

    private val coroutineScopeHolder: CoroutineScopeHolder
        get() = coroutineScopeHolderLazy.value as CoroutineScopeHolder

    private val lifecycleObserver: TokenLifecycleObserver
        get() = lifecycleObserverLazy.value as TokenLifecycleObserver

    override fun onCreate(savedInstanceState: Bundle?) {
        // This runs before super.onCreate, so it happens before any base class creation logic.
        IntentFilters.register()
        super.onCreate(savedInstanceState)
        // The content view must be set before the nav host fragment is looked up by container id
        // further down.
        binding = CashbackBadgeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Registering these observers is also what first creates the lifecycle and analytics
        // observer instances.
        lifecycle.addObserver(lifecycleObserver)
        lifecycle.addObserver(analyticsObserver)
        lifecycle.addObserver(tokenViewModel.lifecycleBinding.observer)
        // The view model receives the activity's current configuration once per onCreate, so each
        // recreation pushes the new configuration.
        tokenViewModel.configurationHolder.update(resources.configuration)
        val scopeHolder = coroutineScopeHolder
        CoroutineLaunchers.launch(3, scopeHolder.scope, null, CoroutineTasks(scopeHolder, null, 10))

        // registerForActivityResult is called inside onCreate, before the activity is started, as
        // the Activity Result API requires. Skipping it leaves resultLauncher null.
        val resultContract = rootComponent.settings.resultContract as ResultContract?
        if (resultContract != null) {
            resultLauncher = registerForActivityResult(resultContract, ActivityResultCallbacks(this, 23)) as ResultLauncher
            // The task runs in the lifecycle's coroutine scope, so it is cancelled when the
            // lifecycle is destroyed.
            CoroutineLaunchers.launch(3, LifecycleScopes.scopeOf(lifecycle), null, TokenActivityTasks(this, null, 1))
        }

        // The cast fails with ClassCastException if the container holds something other than a
        // NavHostFragment.
        val navController =
            (supportFragmentManager.findFragmentById(binding.navigationContainer.id) as NavHostFragment).navController
        val graph = navController.navInflater.inflate(2131886102)

        // Nested flow graphs keyed by their provider type.
        val providers = MapFactory.withExpectedSize(13)
        // Keys are classes, so a repeated key would replace the earlier provider. The
        // AlternativeFlowGraph key holds a ConfigurableFlowGraph built with 0, while the
        // ConfigurableFlowGraph key holds one built with 1.
        providers.put(ConfigurableFlowGraph::class.java, ConfigurableFlowGraph(1))
        providers.put(PaymentFlowGraph::class.java, PaymentFlowGraph())
        providers.put(AlternativeFlowGraph::class.java, ConfigurableFlowGraph(0))
        providers.put(CardsFlowGraph::class.java, CardsFlowGraph())
        providers.put(AuthFlowGraph::class.java, AuthFlowGraph())
        providers.put(CheckoutFlowGraph::class.java, CheckoutFlowGraph())
        providers.put(ErrorFlowGraph::class.java, ErrorFlowGraph())
        providers.put(CashbackFlowGraph::class.java, CashbackFlowGraph())
        providers.put(ConfirmationFlowGraph::class.java, ConfirmationFlowGraph())
        providers.put(PaymentMethodsFlowGraph::class.java, PaymentMethodsFlowGraph())
        providers.put(ResultFlowGraph::class.java, ResultFlowGraph())
        providers.put(WebViewFlowGraph::class.java, WebViewFlowGraph())
        providers.put(SettingsFlowGraph::class.java, SettingsFlowGraph())
        // With thirteen entries put above, the empty branch is never taken here. The loop reads a
        // read-only view of the map.
        val graphProviders: Map<*, *> =
            if (providers.isEmpty()) Collections.EMPTY_MAP else Collections.unmodifiableMap(providers)
        for (entry in graphProviders.entries) {
            // Each provider builds its destination against this navController before it is added
            // to the inflated graph.
            graph.addDestination((entry.value as GraphProvider).create(navController))
        }

        rootComponent.graphModule
        // The single root graph provider is added after all flow graphs.
        for (provider in Collections.singleton(RootGraphProvider(1))) {
            graph.addDestination(provider.create(navController))
        }
        // The start destination is set only after every destination has been added, and setGraph
        // comes last so the controller receives the complete graph.
        graph.setStartDestination(2131433773)
        navController.setGraph(graph, null)
    }

    override fun onPause() {
        super.onPause()
        // Removing the navigator on pause means navigation commands are not sent to this
        // activity's navigator while it is paused.
        tokenViewModel.navigatorHolder.removeNavigator()
    }

    override fun onResumeFragments() {
        super.onResumeFragments()
        // The navigator is attached in onResumeFragments rather than onResume, so fragments are
        // already resumed when commands start arriving.
        tokenViewModel.navigatorHolder.setNavigator(resumeEvent)
    }

    /**
     * This returns the same lazily created observer that onCreate added to the lifecycle.
     */
    override fun lifecycleObserver(): LifecycleComponent = lifecycleObserver
}
