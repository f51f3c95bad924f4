/*
 * Keeps per-event restrictive parameter rules read from the app settings fetched by the Facebook
 * SDK, together with the set of event names marked for processing. loadConfig parses the
 * restrictive data setting into both collections, and getRestrictiveParam looks a parameter up by
 * event name. Both methods do nothing once CrashShieldHandler marks this object as crashing.
 * Exceptions are swallowed, and other Throwables are passed to the handler.
 */
package unnamed

import com.facebook.FacebookSdk
import com.facebook.internal.FetchedAppSettingsManager
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import java.util.concurrent.CopyOnWriteArraySet
import org.json.JSONObject

object RestrictiveParamsRegistry {
    private val restrictiveParams = ArrayList<KeyedMap?>()
    private val processEventNames = CopyOnWriteArraySet<String>()
    private var initialized = false

    fun getRestrictiveParam(eventName: String, paramName: String): String? {
        if (!CrashShieldHandler.isObjectCrashing(this)) {
            try {
                // Iterates a copy of the list rather than the shared one.
                val safeRestrictiveParams = ArrayList(restrictiveParams)
                for (keyedMap in safeRestrictiveParams) {
                    // The first entry with a matching event and parameter wins; without a match
                    // the result is null.
                    if (keyedMap == null || eventName != keyedMap.key) continue
                    for (paramKey in keyedMap.values.keys) {
                        if (paramName == paramKey) {
                            return keyedMap.values[paramKey] as String?
                        }
                    }
                }
            } catch (e: Exception) {
            } catch (th: Throwable) {
                CrashShieldHandler.handleThrowable(th, this)
            }
        }
        return null
    }

    fun loadConfig() {
        if (!CrashShieldHandler.isObjectCrashing(this)) {
            try {
                val config = FetchedAppSettingsManager.queryAppSettings(FacebookSdk.getApplicationId(), false)
                if (config != null) {
                    val json = config.restrictiveDataSetting
                    // A null or empty setting leaves the previously loaded data untouched.
                    if (json != null && json.length != 0) {
                        val configJSON = JSONObject(json)
                        // Both collections are cleared before refilling, so a reload replaces
                        // earlier rules rather than merging with them.
                        restrictiveParams.clear()
                        processEventNames.clear()
                        val keys = configJSON.keys()
                        while (keys.hasNext()) {
                            val key = keys.next()
                            // getJSONObject throws when a value isn't an object; the catch then
                            // ends the load with only the events read so far.
                            val event = configJSON.getJSONObject(key)
                            if (event != null) {
                                val restrictiveParamsJson = event.optJSONObject("restrictive_param")
                                val restricParams = HashMap<String, String>()
                                val keyedMap = KeyedMap()
                                keyedMap.key = key
                                keyedMap.values = restricParams
                                // An event joins restrictiveParams only when it has a
                                // restrictive_param object, but it can still join
                                // processEventNames without one.
                                if (restrictiveParamsJson != null) {
                                    keyedMap.values = HashMap(SdkUtils.jsonToStringMap(restrictiveParamsJson))
                                    restrictiveParams.add(keyedMap)
                                }
                                if (event.has("process_event_name")) {
                                    processEventNames.add(key)
                                }
                            }
                        }
                    }
                }
            } catch (e: Exception) {
            } catch (th: Throwable) {
                CrashShieldHandler.handleThrowable(th, this)
            }
        }
    }
}
