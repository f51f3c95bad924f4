/*
 * Base activity for debug panel screens that keeps one DebugPanelStore across configuration
 * changes. The store is built lazily, from the subclass's component factory, on the first read of
 * store. onRetainNonConfigurationInstance hands it to the next instance together with the
 * subclass's getRetainedState value, and onCreate restores it. The activity's own scope is
 * cancelled on every destroy, but the store's scope is cancelled only when the destroy is not part
 * of a configuration change.
 */
package com.yandex.mobile.ads.features.debugpanel.common

import android.app.Activity
import android.os.Bundle
import kotlinx.coroutines.cancel
import unnamed.AsyncScope
import unnamed.ComponentFactory
import unnamed.ComponentFactoryImpl
import unnamed.ContentState
import unnamed.DebugPanelComponent
import unnamed.DebugPanelSource
import unnamed.DebugPanelStore
import unnamed.DebugPanelUiState
import unnamed.DispatcherProvider
import unnamed.EmptyContext
import unnamed.EmptyItems
import unnamed.EventFlows
import unnamed.FlowConversions
import unnamed.Jobs
import unnamed.MutableStates
import unnamed.ObjectInit
import unnamed.ReadOnlyState
import unnamed.ReportExporter
import unnamed.ReportFileWriter
import unnamed.RequestGuard
import unnamed.RetainedState
import unnamed.ScopeFactory

abstract class BaseActivity<T : DebugPanelStore> : Activity() {

    /**
     * Null until store is first read or until onCreate restores a retained store.
     */
    private var state: DebugPanelStore? = null
    /**
     * Each activity instance gets its own scope with a fresh job, and onDestroy always cancels it,
     * so work launched here never outlives this instance.
     */
    val scope: AsyncScope = run {
        val context = EmptyContext()
        val job = Jobs.newJob()
        val mainDispatcher = DispatcherProvider.main
        ScopeFactory.create(job, context)
    }
    /**
     * A null state triggers construction and caching, and later reads return the cached store. The
     * as casts throw ClassCastException if the factory, component or source are of other types.
     */
    val store: DebugPanelStore
        get() {
            val current = state
            if (current == null) {
                val factory = createComponentFactory() as ComponentFactoryImpl
                val component = factory.component as DebugPanelComponent
                val source = factory.source as DebugPanelSource
                // Reading each value forces creation of that lazy dependency in the component.
                val adUnits = component.adUnitsLazy.value
                val integrationStatus = component.integrationStatusLazy.value
                val mediationNetworks = component.mediationNetworksLazy.value
                val sdkSettings = component.sdkSettingsLazy.value
                val debugFeatures = component.debugFeaturesLazy.value
                val logs = component.logsLazy.value
                val testMode = component.testModeLazy.value
                val adapters = component.adaptersLazy.value
                val consentInfo = component.consentInfoLazy.value
                val context = component.context
                val reportStorage = component.reportStorageLazy.value
                val fileWriter = ReportFileWriter()
                fileWriter.context = context
                ObjectInit.complete()
                // The exporter combines report storage, a file writer over the component context
                // and the panel source.
                val reportExporter = ReportExporter()
                reportExporter.context = context
                reportExporter.storage = reportStorage
                reportExporter.fileWriter = fileWriter
                reportExporter.source = source
                ObjectInit.complete()
                val deviceInfo = component.deviceInfoLazy.value
                val appInfo = component.appInfoLazy.value
                val buildInfo = component.buildInfoLazy.value
                val permissions = component.permissionsLazy.value
                val adtuneInfo = component.adtuneInfoLazy.value
                val newStore = DebugPanelStore()
                val storeContext = EmptyContext()
                // The store gets its own job, separate from the activity's scope, so its work can
                // continue across a configuration change.
                val job = Jobs.newJob()
                val mainDispatcher = DispatcherProvider.main
                newStore.scope = ScopeFactory.create(job, storeContext)
                newStore.integrationStatus = integrationStatus
                newStore.adUnits = adUnits
                newStore.mediationNetworks = mediationNetworks
                newStore.sdkSettings = sdkSettings
                newStore.debugFeatures = debugFeatures
                newStore.logs = logs
                newStore.testMode = testMode
                newStore.adapters = adapters
                newStore.consentInfo = consentInfo
                newStore.reportExporter = reportExporter
                newStore.deviceInfo = deviceInfo
                newStore.appInfo = appInfo
                newStore.buildInfo = buildInfo
                newStore.permissions = permissions
                newStore.adtuneInfo = adtuneInfo
                val items = EmptyItems
                val contentState = ContentState.INITIAL
                // UI state starts with INITIAL content and EmptyItems. uiState and events are
                // read-only views over mutableUiState and mutableEvents.
                val mutableUiState = MutableStates.create(DebugPanelUiState(null, contentState, false, items))
                newStore.mutableUiState = mutableUiState
                newStore.uiState = ReadOnlyState(mutableUiState)
                val mutableEvents = EventFlows.create(0, 7, null)
                newStore.mutableEvents = mutableEvents
                newStore.events = FlowConversions.readOnly(mutableEvents)
                newStore.requestGuard = RequestGuard()
                ObjectInit.complete()
                state = newStore
                return newStore
            }
            return current
        }

    abstract fun createComponentFactory(): ComponentFactory

    /**
     * Extra object a subclass wants carried across a configuration change; it comes back as
     * RetainedState.retained.
     */
    abstract fun getRetainedState(): Any?

    public override fun onCreate(savedInstanceState: Bundle?) {
        (lastNonConfigurationInstance as? RetainedState)?.let {
            // Restoring before super.onCreate means subclasses that read store after calling super
            // get the retained store instead of building a new one.
            state = it.store
        }
        super.onCreate(savedInstanceState)
    }

    public override fun onDestroy() {
        super.onDestroy()
        // Cancelled on every destroy, so coroutines launched in the activity scope stop with this
        // instance.
        scope.cancel(null)
        // During a configuration change the store's scope stays alive, because
        // onRetainNonConfigurationInstance has already handed the store to the next instance.
        if (!isChangingConfigurations) state?.let { it.scope.cancel(null) }
    }

    /**
     * Final, so every subclass retains the store. Reading store here builds it if it was never
     * read.
     */
    final override fun onRetainNonConfigurationInstance(): Any {
        val retained = getRetainedState()
        val currentStore = store
        val retainedState = RetainedState()
        retainedState.retained = retained
        retainedState.store = currentStore
        ObjectInit.complete()
        return retainedState
    }
}
