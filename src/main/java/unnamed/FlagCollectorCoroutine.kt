/*
 * Applies one transition chosen from the flags, with second checked before first, then refreshes
 * every mode item.
 */
package unnamed

suspend fun flagCollectorCoroutine(owner: FlagOwner, first: Boolean, second: Boolean) {
    val cacheObject = owner.transitions.value as ModeTransitions
    when {
        !second -> cacheObject.disabledState.applyDisabled()
        !first -> cacheObject.inactiveState.applyInactive()
        else -> cacheObject.activeState.applyActive()
    }

    (owner.items.value as List<ModeItem>).forEach { it.refresh() }
}
