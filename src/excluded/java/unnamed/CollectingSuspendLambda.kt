/*
 * Turns one received enum value into a flow and emits everything from that flow into the given
 * sink. The kind byte decides which enum is expected: kind 0 casts the value to ListeningMode, and
 * any other kind casts it to GateMode. The GateMode path's first case runs gate.modeSource.modes()
 * through transformLatest with a fresh kind-0 instance, so the values of that stream reach the
 * ListeningMode branch.
 */
package unnamed

// Picks the flow for the received mode and forwards all of its values to the collector.
class GateStateCollector(
    private val kind: Byte,
    private val gate: VoiceNotificationGate
) : suspend (FlowSink, Any?) -> Unit {

    override suspend fun invoke(collector: FlowSink, value: Any?) {
        val flow: FlowSource
        if (kind.toInt() == 0) {
            val state = gate.assistantState
            flow = when ((value as ListeningMode).ordinal) {
                0 -> FlowCombiner.combine(
                    FlowOps.wrap(FlowFactory.produce(GateStateProducer(0.toByte(), null, gate))),
                    state,
                    CombineStep(3, null, 9.toByte())
                )
                1 -> FlowFactory.just(true)
                2 -> FlowFactory.just(false)
                3 -> {
                    val adapter = StateFlowAdapter(29.toByte())
                    adapter.source = state
                    InitHooks.afterConstruct()
                    adapter
                }
                else -> {
                    // An unmatched ordinal calls BranchErrors.noMatch and returns without emitting
                    // anything.
                    BranchErrors.noMatch()
                    return
                }
            }
        } else {
            flow = when ((value as GateMode).ordinal) {
                0 -> FlowTransforms.transformLatest(
                    gate.modeSource.modes(),
                    GateStateCollector(0.toByte(), gate)
                )
                1 -> FlowFactory.just(true)
                2 -> FlowFactory.just(false)
                else -> {
                    BranchErrors.noMatch()
                    return
                }
            }
        }
        FlowEmitter.emitAll(flow, collector)
    }
}
