/*
 * Handles intents whose data uri uses the profile scheme and reports whether it acted. An empty
 * host opens the profile screen, or launches OpenIdProfileTask on coordinator.scope when the
 * toggle and the open_id_instead_of_profile flag are both on. The hosts close, launchSync and
 * open_web_page each dismiss the navigator first. Any other uri returns false.
 */
package unnamed

import android.content.Intent
import kotlinx.coroutines.launch

class ProfileDeeplinkHandler {
    lateinit var coordinator: ProfileCoordinator
    lateinit var navigator: ProfileNavigator
    lateinit var holder: ActionHolder3
    lateinit var hub: BrowserComponentHub

    fun handle(intent: Intent): Boolean {
        val coordinator = coordinator
        val navigator = navigator

        val dataUri = intent.data
        if (dataUri != null && dataUri.scheme == SCHEME_ALIAS) {
            // profile:/// с пустым хостом открывает профиль
            if (dataUri.host.isNullOrEmpty()) {
                // A null toggle skips the experiment branch and opens the profile screen.
                val toggle = holder.toggle as SrmToggle?

                if (toggle != null && toggle.isEnabled() &&
                    ExperimentFlags.getBoolean(ExperimentConfig.current, "open_id_instead_of_profile", false)
                ) {
                    val entryPoint = EntryPoint.MENU_WIDGET
                    coordinator.scope.launch(block = OpenIdProfileTask(coordinator, null))
                    return true
                }
                navigator.open(ProfileScreen.PROFILE)
                return true
            }

            when (dataUri.host) {
                "close" -> {
                    navigator.dismiss()
                    return true
                }

                "launchSync" -> {
                    navigator.dismiss()
                    hub.launchSyncUpdate("from profile")
                    return true
                }

                "open_web_page" -> {
                    navigator.dismiss()
                    coordinator.open(EntryPoint.PROFILE_DEEPLINK)
                    return true
                }
            }
        }

        return false
    }

    companion object {
        private const val SCHEME_ALIAS = "profile"

        @JvmStatic
        fun isProfileIntent(intent: Intent?): Boolean {
            val dataUri = intent?.data ?: return false
            return dataUri.scheme == SCHEME_ALIAS
        }
    }
}
