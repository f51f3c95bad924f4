/*
 * Turns each incoming StateSnapshot into an Emission and forwards it to the delegate, with the
 * kind byte choosing the first value. That value is header info for kind 0, a hash of item keys
 * for kind 1, the load status for kind 2 and a logger spec otherwise. The error code and the
 * original snapshot are always the second and third values. The delegate must be assigned before
 * emit, or the lateinit access throws.
 */
package unnamed

class EmitterAdapter(private val kind: Byte) : q2m<Any?> {
    lateinit var delegate: q2m<Any?>
    lateinit var primary: FormatterRef
    lateinit var secondary: FormatterRef

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind) {
            0.toByte() -> {
                val snapshot = value as StateSnapshot
                val state = snapshot.state
                // The header combines the name of the current screen, the configured display value
                // and a text description of the state's error.
                val screen = ScreenNames.nameOf(state.getCurrent())
                val displayConfig = (StateValues.read(state, HeaderKeys.CONFIG) as ConfigValue).value
                val quality = ErrorText.describe(StateErrors.of(state))
                val headerState = HeaderInfo(screen, displayConfig, quality)

                val errorCode = StateErrors.of(state)

                val leaf = Emission(headerState, errorCode, snapshot)
                delegate.emit(leaf)
            }
            1.toByte() -> {
                val snapshot = value as StateSnapshot
                val combined = StateValues.read(snapshot.state, ListKeys.ITEMS) as List<*>
                // Order-dependent hash over the mapped keys, seeded with 1.
                var hash = 1
                for (item in combined.asSequence().map(AsyncDelegate.keyMapper as (Any?) -> Any?)) {
                    // For the keys "a" and "b" the hash is (1*31+97)*31+98 = 4066. An empty list
                    // gives 1, the sum wraps on Int overflow, and a key that is not a String
                    // throws.
                    hash = hash * 31 + (item as String).hashCode()
                }

                val errorCode = StateErrors.of(snapshot.state)

                val leaf = Emission(hash, errorCode, snapshot)
                delegate.emit(leaf)
            }
            2.toByte() -> {
                val snapshot = value as StateSnapshot
                val inner = StateValues.read(snapshot.state, StatusKeys.STATUS) as LoadStatus

                // Loaded gives its value and NotLoaded gives null; any other status throws.
                val status = when (inner) {
                    is Loaded -> inner.value
                    NotLoaded -> null
                    else -> throw NoWhenBranchMatchedException()
                }

                val errorCode = StateErrors.of(snapshot.state)

                val leaf = Emission(status, errorCode, snapshot)
                delegate.emit(leaf)
            }
            else -> {
                val snapshot = value as StateSnapshot
                val logger = StateValues.read(snapshot.state, LoggerKeys.LOGGER) as LoggerSpec
                val errorCode = StateErrors.of(snapshot.state)

                val leaf = Emission(logger, errorCode, snapshot)
                delegate.emit(leaf)
            }
        }
    }
}
