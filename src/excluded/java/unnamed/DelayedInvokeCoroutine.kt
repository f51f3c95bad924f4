/*
 * Waits the short timeout, marks the keyed entry expired if present, waits until the long timeout
 * elapses, then calls onTimeout.
 */
package unnamed

suspend fun delayedInvokeCoroutine(owner: RetryOwner, key: Long) {
    val pollingState = NodeLocals.currentValueOf(owner, TimingLocals.timing) as ContextProvider4

    val currentTime = pollingState.shortTimeout()
    val startTime = pollingState.longTimeout()

    delayCoroutine(currentTime)

    (owner.entries.get(key) as TimedEntry?)?.isExpired = true

    delayCoroutine(startTime - currentTime)

    owner.onTimeout.invoke()
}
