package unnamed

import kotlin.coroutines.CoroutineContext

abstract class ForwardingCoroutineContext(val delegate: CoroutineContext) : CoroutineContext {
    /**
     * Compares the wrapped context with other's delegate when other is a wrapper, else with other itself.
     */
    final override fun equals(other: Any?): Boolean =
        if (other is ForwardingCoroutineContext) delegate == other.delegate else delegate == other

    final override fun <R> fold(initial: R, operation: (R, Element) -> R): R =
        delegate.fold(initial, operation)

    final override fun <E : Element> get(key: Key<E>): E? = delegate[key]

    final override fun hashCode(): Int = delegate.hashCode()

    /**
     * Results are rewrapped in TrackingCoroutineContext so tracking survives minusKey and plus.
     */
    final override fun minusKey(key: Key<*>): CoroutineContext {
        val context = delegate.minusKey(key)
        ContextTracking.marker
        val trackedKey = TrackedElement.KEY
        // get reads the delegate, so this is the element before the change; the identity check
        // also resets when an equal but distinct element replaces it.
        val current = get(trackedKey)
        val next = context[trackedKey]
        // Reset the counter of the element that is no longer part of the resulting context
        if (current is CountingElement && current !== next) {
            current.count = 0
        }
        return TrackingCoroutineContext(context)
    }

    final override fun plus(context: CoroutineContext): CoroutineContext {
        val combined = delegate.plus(context)
        ContextTracking.marker
        val trackedKey = TrackedElement.KEY
        val current = get(trackedKey)
        val next = combined[trackedKey]
        // Reset the counter of the element that is replaced in the resulting context
        if (current is CountingElement && current !== next) {
            current.count = 0
        }
        return TrackingCoroutineContext(combined)
    }

    final override fun toString(): String = "ForwardingCoroutineContext(delegate=$delegate)"
}
