/*
 * Reacts to a changed client SDK mode by logging it and deleting the remote token; all three
 * lateinit fields must be set first.
 */
package unnamed

import com.vk.push.common.Logger

class ClientModeHandler {
    lateinit var logger: Logger
    lateinit var modeFlow: ClientModeSource
    lateinit var modeSwitcher: PushSdkModeSwitcher

    suspend fun handleModeChange() {
        val changed = (modeFlow.checker as ClientModeChecker).modeStore.hasModeChanged()
        if (!changed) return
        logger.info("client sdk mode changed")
        modeSwitcher.deleteRemoteToken(false)
    }
}
