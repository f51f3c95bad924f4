/*
 * Loads and saves a `Config`, storing it as JSON under "app_config" in preferences and publishing
 * it through `flow`. Both methods hold `semaphore` and release it in `finally`, even on failure.
 * Every lateinit field these methods use must be assigned before they are called. `saveConfig`
 * publishes the merged value before persisting it.
 */
package unnamed

import androidx.core.content.edit
import com.yandex.iot.storage.dto.Config
import kotlinx.coroutines.withContext

class ConfigStore {
    lateinit var preferencesHolder: PreferencesHolder
    lateinit var uuidFactory: UuidFactory
    lateinit var accountInfo: AccountInfo
    lateinit var semaphore: Semaphore2
    lateinit var flow: Flow2<Config>
    lateinit var errorReporter: ErrorReporter
    lateinit var config: Config

    /**
     * Reads on the account's dispatcher. A missing key emits nothing, so `flow` keeps its current
     * value.
     */
    suspend fun refreshConfig() {
        semaphore.lock()
        try {
            withContext(accountInfo.dispatcher()) {
                val stored = preferencesHolder.preferences.getString("app_config", null)
                if (stored != null) {
                    flow.emit(preferencesHolder.json.decodeFromString(Config.serializer(), stored))
                }
            }
        } finally {
            semaphore.unlock(null)
        }
    }

    suspend fun saveConfig(config: Config) {
        semaphore.lock()
        try {
            // Merges the incoming config into the current `flow` value rather than replacing it.
            val mergedConfig = uuidFactory.merge(flow.value, config)
            flow.emit(mergedConfig)

            preferencesHolder.json.encodeToString(Config.serializer(), mergedConfig).let { json ->
                preferencesHolder.preferences.edit {
                    putString("app_config", json)
                }
            }
        } finally {
            semaphore.unlock(null)
        }
    }
}
