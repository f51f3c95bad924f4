/*
 * Shows the integration inspector screen, a toolbar over a RecyclerView of panel items, driven by
 * the shared DebugPanelStore. onCreate reuses the DebugPanelComponent retained from a previous
 * instance or builds a new one. BaseActivity then supplies the store, which this class creates
 * through createComponentFactory from that component and the intent's panel source. Share, toolbar
 * back, system back and item actions are all sent to store.onAction, while two
 * InspectorStateCollector coroutines run in the activity scope. Views and the action handler are
 * built lazily on first read, and onDestroy disposes item bindings before the scopes end.
 */
package com.yandex.mobile.ads.features.debugpanel.ui

import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.ImageButton
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.yandex.mobile.ads.R
import com.yandex.mobile.ads.features.debugpanel.common.BaseActivity
import unnamed.BackPressAction
import unnamed.ComponentFactory
import unnamed.ComponentFactoryImpl
import unnamed.ComponentLazyProvider
import unnamed.DebugChecks
import unnamed.DebugPanelActionHandler
import unnamed.DebugPanelAdapter
import unnamed.DebugPanelAdapterHolder
import unnamed.DebugPanelComponent
import unnamed.DebugPanelMapper
import unnamed.DebugPanelSource
import unnamed.DebugPanelStore
import unnamed.InsetsReader
import unnamed.InspectorStateCollector
import unnamed.IntegrationInspectorViews
import unnamed.ItemDiffCallback
import unnamed.Launcher
import unnamed.LazyFactory
import unnamed.NavigationClickListener
import unnamed.ObjectInit
import unnamed.RecyclerSpacing
import unnamed.RetainedState
import unnamed.ScreenInsets
import unnamed.ScreenOpenAction
import unnamed.SecondaryComponentProvider
import unnamed.ShareAction
import unnamed.StandaloneLazyProvider

class IntegrationInspectorActivity : BaseActivity<DebugPanelStore>() {

    /**
     * Set in onCreate before anything reads store; the !! uses in this class depend on that order.
     */
    private var appComponent: DebugPanelComponent? = null
    /**
     * Built on first use from the launching intent; see resolveSource.
     */
    private val sourceLazy = LazyFactory.create { resolveSource(this) }
    /**
     * Reading views builds them in createViews, which looks views up by id, so views must not be
     * read before setContentView.
     */
    private val viewsLazy = LazyFactory.create { createViews(this) }
    private val actionsLazy = LazyFactory.create { createActionHandler(this) }

    val views: IntegrationInspectorViews by viewsLazy
    val actionHandler: DebugPanelActionHandler by actionsLazy

    /**
     * Putting appComponent into BaseActivity's retained state lets the next instance reuse it,
     * with any values it has already created, after a configuration change.
     */
    override fun getRetainedState(): Any? {
        return appComponent
    }

    override fun createComponentFactory(): ComponentFactory {
        val source = sourceLazy.value
        // Throws NullPointerException if called before onCreate has assigned appComponent.
        val component = appComponent!!
        val factory = ComponentFactoryImpl(18.toByte())
        factory.component = component
        factory.source = source
        ObjectInit.complete()
        return factory
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        DebugChecks.check()
        // Both casts are soft, so a first launch with no retained object falls through to a newly
        // built component.
        val retained = (lastNonConfigurationInstance as? RetainedState)?.retained
        appComponent = retained as? DebugPanelComponent
            ?: createApplicationComponent(applicationContext)

        // super.onCreate runs after appComponent is set, because it restores the store, and later
        // store reads may build one through createComponentFactory.
        super.onCreate(savedInstanceState)
        // The layout must be set before setShareClick and the lazy views look up their views by
        // id.
        setContentView(R.layout.activity_debug)
        setShareClick()
        // Sent on every onCreate, including one that follows a configuration change with a
        // retained store.
        store.onAction(ScreenOpenAction)

        val scope = scope
        // Both collectors run in the activity scope, which BaseActivity cancels in onDestroy, so
        // they stop with this instance.
        Launcher.launch(scope, null, null, InspectorStateCollector(this, null, 1.toByte()), 3)
        Launcher.launch(scope, null, null, InspectorStateCollector(this, null, 0.toByte()), 3)
    }

    override fun onBackPressed() {
        // super is not called, so the default back handling is skipped and only BackPressAction
        // reaches the store.
        store.onAction(BackPressAction)
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // Reading views here builds them on the first key event if nothing else has done so.
        val handler = views
        val keyCode = event.keyCode
        val recycler = handler.recyclerView

        // Only key-down of D-pad up or down is handled here; key-up and all other keys go to the
        // default dispatch.
        if (event.action == KeyEvent.ACTION_DOWN) {
            when (keyCode) {
                KeyEvent.KEYCODE_DPAD_UP -> {
                    // Scrolls only when focus cannot move further up and the list can still scroll
                    // up. This also covers the case where nothing has focus, since ?. then yields
                    // null.
                    if (handler.activity.currentFocus?.focusSearch(View.FOCUS_UP) == null) {
                        if (recycler.canScrollVertically(-1)) {
                            // Moves half the list height per press; for example, a 900 px tall
                            // list scrolls 450 px up. Returning true consumes the event.
                            recycler.smoothScrollBy(0, -recycler.getHeight() / 2)
                            return true
                        }
                    }
                }
                KeyEvent.KEYCODE_DPAD_DOWN -> {
                    if (handler.activity.currentFocus?.focusSearch(View.FOCUS_DOWN) == null) {
                        if (recycler.canScrollVertically(1)) {
                            recycler.smoothScrollBy(0, recycler.getHeight() / 2)
                            return true
                        }
                    }
                }
            }
        }

        return super.dispatchKeyEvent(event)
    }

    override fun onDestroy() {
        // itemViewsLazy.value creates the item views if they were never built. Each binding's
        // holder is disposed and the list cleared before super.onDestroy cancels the scopes.
        val itemViews = appComponent!!.itemViewsLazy.value
        val bindings = itemViews.bindings
        for (index in 0 until bindings.size) {
            bindings[index].holder.dispose()
        }
        itemViews.bindings.clear()
        // The session is closed only when the destroy is not part of a configuration change, and
        // only if it was ever created. A rotation therefore keeps it open for the retained
        // component, and no session is made just to be closed.
        if (!isChangingConfigurations) {
            val component = appComponent!!
            if (component.sessionLazy.isInitialized()) {
                component.sessionLazy.value.close()
            }
        }

        super.onDestroy()
    }

    private fun setShareClick() {
        val shareButton: View = findViewById<ImageButton>(R.id.toolbar_share_button)
        shareButton.setOnClickListener { store.onAction(ShareAction) }
    }

    private fun createApplicationComponent(applicationContext: Context): DebugPanelComponent {
        val component = DebugPanelComponent()
        // Falls back to the given context when its applicationContext is null.
        component.context = applicationContext.applicationContext ?: applicationContext
        // Nothing is computed here; each value is created on its first read. ComponentLazyProvider
        // and SecondaryComponentProvider instances receive the component itself before completion,
        // while StandaloneLazyProvider instances get only a number.
        component.preferencesLazy = LazyFactory.create(ComponentLazyProvider(0.toByte()).also { it.component = component; ObjectInit.complete() })
        component.jsonLazy = LazyFactory.create(StandaloneLazyProvider(5.toByte()))
        component.clockLazy = LazyFactory.create(StandaloneLazyProvider(8.toByte()))
        component.dispatchersLazy = LazyFactory.create(StandaloneLazyProvider(9.toByte()))
        component.reportStorageLazy = LazyFactory.create(ComponentLazyProvider(27.toByte()).also { it.component = component; ObjectInit.complete() })
        component.packageInfoLazy = LazyFactory.create(StandaloneLazyProvider(15.toByte()))
        component.localeLazy = LazyFactory.create(StandaloneLazyProvider(16.toByte()))
        component.fileStorageLazy = LazyFactory.create(ComponentLazyProvider(28.toByte()).also { it.component = component; ObjectInit.complete() })
        component.idGeneratorLazy = LazyFactory.create(StandaloneLazyProvider(17.toByte()))
        component.textFormatterLazy = LazyFactory.create(StandaloneLazyProvider(18.toByte()))
        component.sdkVersionLazy = LazyFactory.create(ComponentLazyProvider(8.toByte()).also { it.component = component; ObjectInit.complete() })
        component.adapterRegistryLazy = LazyFactory.create(ComponentLazyProvider(18.toByte()).also { it.component = component; ObjectInit.complete() })
        component.networkConfigLazy = LazyFactory.create(StandaloneLazyProvider(11.toByte()))
        component.reportFormatterLazy = LazyFactory.create(ComponentLazyProvider(29.toByte()).also { it.component = component; ObjectInit.complete() })
        component.mediationConfigLazy = LazyFactory.create(SecondaryComponentProvider(0.toByte()).also { it.component = component; ObjectInit.complete() })
        component.mediationParserLazy = LazyFactory.create(SecondaryComponentProvider(1.toByte()).also { it.component = component; ObjectInit.complete() })
        component.mediationLoaderLazy = LazyFactory.create(SecondaryComponentProvider(2.toByte()).also { it.component = component; ObjectInit.complete() })
        component.resourcesLazy = LazyFactory.create(StandaloneLazyProvider(19.toByte()))
        component.colorsLazy = LazyFactory.create(StandaloneLazyProvider(20.toByte()))
        component.sessionLazy = LazyFactory.create(ComponentLazyProvider(1.toByte()).also { it.component = component; ObjectInit.complete() })
        component.itemViewsLazy = LazyFactory.create(ComponentLazyProvider(2.toByte()).also { it.component = component; ObjectInit.complete() })
        component.iconsLazy = LazyFactory.create(StandaloneLazyProvider(6.toByte()))
        component.textStylesLazy = LazyFactory.create(StandaloneLazyProvider(7.toByte()))
        component.adUnitParserLazy = LazyFactory.create(ComponentLazyProvider(3.toByte()).also { it.component = component; ObjectInit.complete() })
        component.adUnitLoaderLazy = LazyFactory.create(ComponentLazyProvider(4.toByte()).also { it.component = component; ObjectInit.complete() })
        component.logParserLazy = LazyFactory.create(ComponentLazyProvider(5.toByte()).also { it.component = component; ObjectInit.complete() })
        component.logLoaderLazy = LazyFactory.create(ComponentLazyProvider(6.toByte()).also { it.component = component; ObjectInit.complete() })
        component.featureFlagsLazy = LazyFactory.create(ComponentLazyProvider(7.toByte()).also { it.component = component; ObjectInit.complete() })
        component.consentLoaderLazy = LazyFactory.create(ComponentLazyProvider(9.toByte()).also { it.component = component; ObjectInit.complete() })
        component.deviceLoaderLazy = LazyFactory.create(ComponentLazyProvider(10.toByte()).also { it.component = component; ObjectInit.complete() })
        component.appLoaderLazy = LazyFactory.create(ComponentLazyProvider(11.toByte()).also { it.component = component; ObjectInit.complete() })
        component.permissionsLoaderLazy = LazyFactory.create(ComponentLazyProvider(12.toByte()).also { it.component = component; ObjectInit.complete() })
        component.adtuneLoaderLazy = LazyFactory.create(ComponentLazyProvider(13.toByte()).also { it.component = component; ObjectInit.complete() })
        component.testModeLoaderLazy = LazyFactory.create(ComponentLazyProvider(14.toByte()).also { it.component = component; ObjectInit.complete() })
        component.adaptersLoaderLazy = LazyFactory.create(ComponentLazyProvider(15.toByte()).also { it.component = component; ObjectInit.complete() })
        component.integrationStatusLazy = LazyFactory.create(ComponentLazyProvider(16.toByte()).also { it.component = component; ObjectInit.complete() })
        component.adUnitsLazy = LazyFactory.create(ComponentLazyProvider(17.toByte()).also { it.component = component; ObjectInit.complete() })
        component.mediationNetworksLazy = LazyFactory.create(ComponentLazyProvider(19.toByte()).also { it.component = component; ObjectInit.complete() })
        component.sdkSettingsLazy = LazyFactory.create(ComponentLazyProvider(20.toByte()).also { it.component = component; ObjectInit.complete() })
        component.debugFeaturesLazy = LazyFactory.create(ComponentLazyProvider(21.toByte()).also { it.component = component; ObjectInit.complete() })
        component.logsLazy = LazyFactory.create(ComponentLazyProvider(22.toByte()).also { it.component = component; ObjectInit.complete() })
        component.testModeLazy = LazyFactory.create(ComponentLazyProvider(23.toByte()).also { it.component = component; ObjectInit.complete() })
        component.adaptersLazy = LazyFactory.create(ComponentLazyProvider(24.toByte()).also { it.component = component; ObjectInit.complete() })
        component.consentInfoLazy = LazyFactory.create(ComponentLazyProvider(25.toByte()).also { it.component = component; ObjectInit.complete() })
        component.adtuneInfoLazy = LazyFactory.create(ComponentLazyProvider(26.toByte()).also { it.component = component; ObjectInit.complete() })
        component.deviceInfoLazy = LazyFactory.create(StandaloneLazyProvider(10.toByte()))
        component.appInfoLazy = LazyFactory.create(StandaloneLazyProvider(12.toByte()))
        component.buildInfoLazy = LazyFactory.create(StandaloneLazyProvider(13.toByte()))
        component.permissionsLazy = LazyFactory.create(StandaloneLazyProvider(14.toByte()))
        ObjectInit.complete()
        return component
    }

    private companion object {
        private fun createViews(activity: IntegrationInspectorActivity): IntegrationInspectorViews {
            // Reading store may build it, which reaches appComponent through
            // createComponentFactory.
            val store = activity.store
            // Bound reference to this store; item actions from the adapter and clicks on the
            // toolbar back button both go through it.
            val onAction = store::onAction
            val itemViews = activity.appComponent!!.itemViewsLazy.value
            val layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            val adapterHolder = DebugPanelAdapterHolder()
            adapterHolder.onAction = onAction
            adapterHolder.itemViews = itemViews
            ObjectInit.complete()
            val mapper = DebugPanelMapper()
            val adapter = DebugPanelAdapter(ItemDiffCallback(22.toByte()))
            adapter.adapterHolder = adapterHolder
            adapter.mapper = mapper
            ObjectInit.complete()

            val views = IntegrationInspectorViews()
            views.activity = activity
            views.adapter = adapter
            val back: View = activity.findViewById<ImageButton>(R.id.toolbar_navigation_button)
            views.title = activity.findViewById(R.id.toolbar_title)
            views.loadingView = activity.findViewById(R.id.loading_view)
            val recyclerView = activity.findViewById<RecyclerView>(R.id.recycler_view)
            views.recyclerView = recyclerView

            val decorator = RecyclerSpacing(2.toByte())
            val backClickListener = NavigationClickListener(27.toByte())
            backClickListener.onAction = onAction
            ObjectInit.complete()
            back.setOnClickListener(backClickListener)

            // Any Throwable while reading insets falls back to ScreenInsets.EMPTY, so the list is
            // still set up.
            val insets = try {
                InsetsReader.read(activity)
            } catch (e: Throwable) {
                ScreenInsets.EMPTY
            }
            // The bottom inset is added to the existing bottom padding; for example, 16 px of
            // padding and a 48 px inset give 64 px. Because views is built once per instance, the
            // inset is added only once.
            val bottomInset = insets.bottom.toInt()
            recyclerView.adapter = adapter
            recyclerView.layoutManager = layoutManager
            recyclerView.addItemDecoration(decorator)
            recyclerView.setPadding(
                recyclerView.paddingLeft,
                recyclerView.paddingTop,
                recyclerView.paddingRight,
                recyclerView.paddingBottom + bottomInset,
            )
            ObjectInit.complete()
            return views
        }

        /**
         * Built on the first read of actionHandler, with the activity and the store's onAction.
         */
        private fun createActionHandler(activity: IntegrationInspectorActivity): DebugPanelActionHandler {
            val store = activity.store
            val onAction = store::onAction
            val handler = DebugPanelActionHandler()
            handler.activity = activity
            handler.onAction = onAction
            ObjectInit.complete()
            return handler
        }

        private fun resolveSource(activity: IntegrationInspectorActivity): DebugPanelSource {
            val intent = activity.intent
            // Only the exact extra "adtune" selects ADTUNE. A missing intent, a missing extra or
            // any other value, such as "ADTUNE", gives DEFAULT.
            return if (intent?.getStringExtra("debug_panel_source") == "adtune") {
                DebugPanelSource.ADTUNE
            } else {
                DebugPanelSource.DEFAULT
            }
        }
    }
}
