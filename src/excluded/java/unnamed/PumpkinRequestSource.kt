package unnamed

import kotlin.reflect.KClass

class PumpkinRequestSource(
    val preferences: PreferencesProvider
): ItemSequence() {

    /**
     * Adds the option value as a key with "1" only when the option is not "none" and the
     * preference holds true. Otherwise it returns an empty list.
     */
    override fun createItems(output: ParamsBuilder): Iterable<Any>? =
        getStringOption(OptionsRegistry.shared, "pumpkin_type", "")
            .takeIf { it != "none" }
            ?.let {
                val storage = preferences.storage
                // Reads the preference according to the requested value type
                val requestedType: KClass<*> = Boolean::class
                val value: Any? = when (requestedType) {
                    Boolean::class -> ApplicationUtils.getBooleanPreference("morda_can_request_pumpkin", false)
                    String::class -> ApplicationUtils.getStringPreference("morda_can_request_pumpkin", "")
                    Int::class -> ApplicationUtils.getIntPreference("morda_can_request_pumpkin", -1)
                    Long::class -> ApplicationUtils.getLongPreference("morda_can_request_pumpkin", -1L)
                    Double::class -> storage.getDouble("morda_can_request_pumpkin", 0.0)
                    else -> return ErrorReporter3.unsupported("Unsupported data type")
                }
                // Any non-Boolean or null value ends in failWith instead of being treated as
                // false.
                val enabled = value as? Boolean
                if (enabled == null) {
                    return ErrorReporter3.failWith("Preference value for key 'morda_can_request_pumpkin' is null or has wrong type")
                }
                if (enabled) {
                    output.add(it, "1")
                    output.params
                } else {
                    emptyList()
                }
            } ?: emptyList()
}
