package com.yandex.suggest

import com.yandex.suggest.network.LoggerImpl
import com.yandex.suggest.network.SSDKForkedHttpRequestExecutorFactory
import com.yandex.suggest.network.SSDKHttpRequestExecutorFactory
import com.yandex.suggest.network.SsdkRequestExecutorFactory
import com.yandex.suggest.network.internal.LoggingInterceptor
import unnamed.AppContext
import unnamed.InstanceProvider
import unnamed.Logger
import unnamed.NetworkFeatures
import unnamed.NetworkStackConfig
import unnamed.NetworkStackType
import unnamed.Preconditions2
import unnamed.SuggestProviderOptions
import unnamed.TrustManagers

/**
 * Chooses the request executor factory for the suggest SDK by the current network stack type.
 * OKHTTP and CHROMIUM share an OkHttp-based factory wired to a client holder from the provider,
 * the diagnostics interceptor and a logging interceptor. LIBRARY gets a factory built with two
 * 30000 arguments. Any other type gets a forked factory whose socket factories come from a trust
 * manager, and only when that feature is enabled.
 */
object CommonSsdkNetworkModuleCompanion {
    fun createRequestExecutorFactory(
        appContext: AppContext,
        options: SuggestProviderOptions,
        ssdkOkHttpClientHolder: InstanceProvider<SsdkOkHttpClientHolder>
    ): SsdkRequestExecutorFactory {
        val diagnostics = options.diagnostics
        val requestExecutorFactory: SsdkRequestExecutorFactory
        // currentType() is called again for each comparison rather than being read once.
        if (NetworkStackConfig.currentType() == NetworkStackType.OKHTTP || NetworkStackConfig.currentType() == NetworkStackType.CHROMIUM) {
            // The client holder is obtained from the provider only on this branch.
            val clientHolder = ssdkOkHttpClientHolder.get()
            // The nullable cast lets a null diagnostics through, but a non-null diagnostics of
            // another type throws ClassCastException.
            val diagnosticsInterceptor = diagnostics as SuggestDiagnosticsNetworkInterceptor?
            val factory = SsdkOkHttpRequestExecutorFactory()
            factory.clientHolder = clientHolder
            factory.diagnosticsInterceptor = diagnosticsInterceptor
            factory.loggingInterceptor = LoggingInterceptor(LoggerImpl())
            Logger.trace()
            requestExecutorFactory = factory
        } else if (NetworkStackConfig.currentType() == NetworkStackType.LIBRARY) {
            requestExecutorFactory = SSDKHttpRequestExecutorFactory(30000, 30000)
        } else {
            val useTrustManager: Boolean = NetworkFeatures.instance.isTrustManagerEnabled()
            // With the trust manager feature off, trustManager is null, so both socket factories
            // below are null too.
            val trustManager = if (useTrustManager) TrustManagers.create(appContext) else null
            val trustManagerSocketFactory =
                if (trustManager != null) Preconditions2.createSocketFactory(trustManager) else null
            // Built by the same call with the same trust manager as trustManagerSocketFactory.
            val skipNetworkSocketFactory =
                if (trustManager != null) Preconditions2.createSocketFactory(trustManager) else null
            // A null interceptor becomes a null list below, not an empty one.
            val diagnosticsInterceptor = diagnostics as SuggestDiagnosticsNetworkInterceptor?
            requestExecutorFactory = SSDKForkedHttpRequestExecutorFactory(
                trustManagerSocketFactory,
                skipNetworkSocketFactory,
                if (diagnosticsInterceptor != null) listOf(
                    diagnosticsInterceptor
                ) else null
            )
        }
        return requestExecutorFactory
    }
}
