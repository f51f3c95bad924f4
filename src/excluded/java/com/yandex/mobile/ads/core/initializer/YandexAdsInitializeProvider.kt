/*
 * Starts SDK initialization when the app process starts, through a ContentProvider whose onCreate
 * the platform calls before Application.onCreate. onCreate gets an AppStartupInitializer from the
 * constructor's factory, which by default is getAppStartupInitializer. It then launches a
 * FlowCollectorAction over that initializer in a new coroutine scope on the background dispatcher
 * kind, so onCreate returns without waiting for startup work. getAppStartupInitializer gets the
 * shared InitializerHolder and wires bindings, a StartupModule and the initializer from its app
 * component.
 */
package com.yandex.mobile.ads.core.initializer

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.net.Uri
import com.yandex.passport.internal.usecase.FlowCollectorAction
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import unnamed.AppStartupInitializer
import unnamed.ComponentBinding
import unnamed.ContextBinding
import unnamed.DebugChecks
import unnamed.DispatcherKinds
import unnamed.DispatcherProvider
import unnamed.EmptyContext
import unnamed.InitializerHolder
import unnamed.Jobs
import unnamed.Launcher
import unnamed.ObjectInit
import unnamed.ReportingExceptionHandler
import unnamed.StartupModule

class YandexAdsInitializeProvider(
    private val initializerProvider: (Context) -> AppStartupInitializer,
) : ContentProvider() {

    /**
     * The platform creates providers through a no-argument constructor, so this one plugs in the
     * companion's builder as the factory.
     */
    constructor() : this(::getAppStartupInitializer)

    override fun onCreate(): Boolean {
        // When context is null nothing is started, yet onCreate still returns true.
        context?.run {
            val initializer = initializerProvider(this)
            val adapter = initializer.appMetricaAdapter
            // If the initializer has an appMetricaAdapter, a ReportingExceptionHandler built on it
            // joins the scope's context; otherwise EmptyContext adds nothing to it.
            val handlerContext: CoroutineContext =
                if (adapter != null) ReportingExceptionHandler(adapter) else EmptyContext()
            // The job is not stored, so nothing in this class can cancel the launched work.
            val job = Jobs.newJob()
            val mainDispatcher = DispatcherProvider.main
            Launcher.launch(
                CoroutineScope(job + DispatcherProvider.forKind(DispatcherKinds.background) + handlerContext),
                null,
                null,
                FlowCollectorAction(initializer, null, 8.toByte()),
                3,
            )
        }
        return true
    }

    /**
     * Each data method only runs DebugChecks.check() and returns null or 0, so the provider serves
     * no rows, types or changes.
     */
    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        DebugChecks.check()
        return null
    }

    override fun query(
        uri: Uri,
        projection: Array<out String>?,
        selection: String?,
        selectionArgs: Array<out String>?,
        sortOrder: String?,
    ): Cursor? {
        DebugChecks.check()
        return null
    }

    override fun update(
        uri: Uri,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<out String>?,
    ): Int {
        DebugChecks.check()
        return 0
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int {
        DebugChecks.check()
        return 0
    }

    override fun getType(uri: Uri): String? {
        DebugChecks.check()
        return null
    }

    companion object {
        @JvmStatic
        private fun getAppStartupInitializer(context: Context): AppStartupInitializer {
            // The unlocked read serves later calls. The second read under InitializerHolder.lock
            // means only the first caller to get the lock creates and stores a holder.
            val holder = InitializerHolder.instance ?: synchronized(InitializerHolder.lock) {
                InitializerHolder.instance ?: InitializerHolder(context).also { InitializerHolder.instance = it }
            }
            val component = holder.appComponent()
            val componentContext = component.context
            // require throws IllegalArgumentException when sdkConfiguration is null, and the
            // exception propagates out of onCreate.
            require(component.sdkConfiguration != null)
            val contextBinding = ContextBinding(componentContext, 7.toByte())
            // This second binding, over the application context, goes to the StartupModule, while
            // the one above, over the component context, goes to the initializer.
            val appContextBinding = ContextBinding()
            appContextBinding.context = componentContext.applicationContext
            val componentBinding = ComponentBinding(0.toByte())
            componentBinding.component = component
            // Each object gets every field before ObjectInit.complete() runs and before it is
            // passed on to the next object.
            ObjectInit.complete()
            val startupModule = StartupModule()
            startupModule.context = componentContext
            startupModule.contextBinding = appContextBinding
            startupModule.component = component
            startupModule.componentBinding = componentBinding
            ObjectInit.complete()
            val appMetricaAdapter = component.appMetricaAdapter()
            val startupEnvironment = component.startupEnvironment()
            val initializer = AppStartupInitializer()
            initializer.context = componentContext
            initializer.contextBinding = contextBinding
            initializer.startupModule = startupModule
            initializer.appMetricaAdapter = appMetricaAdapter
            initializer.startupEnvironment = startupEnvironment
            ObjectInit.complete()
            return initializer
        }
    }
}
