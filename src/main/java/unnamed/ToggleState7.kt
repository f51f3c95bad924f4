/*
 * Holds Compose state for a committed and a pending value plus a disabled flag; settled means both
 * match while enabled.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf

class ToggleState7(initial: Any?) {
    var disabled = mutableStateOf(false)
    val committed = mutableStateOf(initial)
    val pending = mutableStateOf(initial)
    
    val isSettled: Boolean
        get() = committed.value == pending.value && !disabled.value
    
    fun setPending(value: Boolean?) {
        pending.value = value
    }
}
