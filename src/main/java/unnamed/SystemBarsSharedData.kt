package unnamed

import kotlinx.serialization.Serializable

/**
 * Carries the theme variable names for the status and navigation bars. Merging with another such
 * value returns the other one whole, and any other kind of data keeps this one.
 */
@Serializable
data class SystemBarsSharedData(
    var statusBarThemeVariableName: String,
    var navigationBarThemeVariableName: String,
) : SharedDataBase() {

    override fun merge(other: SharedDataBase): SharedDataBase = when (other) {
        is SystemBarsSharedData -> other
        else -> this
    }

    companion object
}
