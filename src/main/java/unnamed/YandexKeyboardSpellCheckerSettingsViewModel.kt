package unnamed

import android.app.Application
import android.content.Intent
import android.provider.Settings
import android.view.textservice.TextServicesManager
import androidx.lifecycle.AndroidViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The keyboard's spell checker settings screen: whether the system's current spell checker is this
 * app's, and the way to the system settings where the user picks it.
 */
class YandexKeyboardSpellCheckerSettingsViewModel(application: Application) : AndroidViewModel(application) {
    private val connected = MutableStateFlow(isOwnSpellChecker())

    val isSpellCheckerServiceConnected: StateFlow<Boolean> = connected.asStateFlow()

    fun openSpellCheckerSettings() {
        val app = getApplication<Application>()
        app.startActivity(Intent(Settings.ACTION_INPUT_METHOD_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    private fun isOwnSpellChecker(): Boolean {
        val app = getApplication<Application>()
        val services = app.getSystemService(TextServicesManager::class.java) ?: return false
        return services.currentSpellCheckerInfo?.packageName == app.packageName
    }
}
