/*
 * Handles push IPC calls using dependencies held in lateinit fields, each of which must be set
 * before it is read, or UninitializedPropertyAccessException is thrown. Deleting messages waits
 * for the registration sync and then reports OK. Destroying logs the event and cancels the
 * interactor's coroutine scope.
 */
package unnamed

import com.vk.push.common.Logger
import com.vk.push.common.analytics.AnalyticsSender
import com.vk.push.core.IPCInteractor
import com.vk.push.core.data.repository.CrashReporterRepository
import com.vk.push.core.push.OnDeleteMessagesResult

class PushInteractorImpl : IPCInteractor
{
    lateinit var settings: ServiceHub3
    lateinit var registrationSync: RegistrationSyncer
    lateinit var deviceInfo: DeviceInfoProvider2
    lateinit var pushRouter: PushRouter
    lateinit var crashReporter: CrashReporterRepository
    lateinit var analytics: AnalyticsSender
    lateinit var logger: Logger
    lateinit var scope: CoroutineScope5

    companion object
    {
        @JvmStatic
        suspend fun deleteMessages(cameraEffectMode: PushInteractorImpl): OnDeleteMessagesResult
        {
            // OK is returned only after sync completes; if sync throws, the exception propagates
            // instead.
            cameraEffectMode.registrationSync.sync()
            return OnDeleteMessagesResult.OK
        }
    }

    override fun onDestroy()
    {
        logger.info("Destroying")
        CoroutineScopes.cancel(scope, null)
    }
}
