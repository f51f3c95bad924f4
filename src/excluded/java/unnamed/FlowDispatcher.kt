/*
 * Turns each emitted value into a presenter through mapper and passes it to downstream; both must
 * be set before the first emit.
 */
package unnamed

class FlowDispatcher(val kind: Byte) : FlowSink<Any?> {
    lateinit var downstream: FlowSink<Any?>
    lateinit var mapper: StateMapper

    override suspend fun emit(value: Any?) {
        when (kind) {
            // Kind 0 uses the emitted Boolean only as a trigger and maps the state the holder
            // currently has instead of the value.
            0.toByte() -> {
                value as Boolean
                val presenter = mapper.map(mapper.holderProvider.get().state.value as SourceState, null)
                downstream.emit(presenter)
            }
            else -> {
                val presenter = mapper.map(value as SourceState, null)
                downstream.emit(presenter)
            }
        }
    }
}
