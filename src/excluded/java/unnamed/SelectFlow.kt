/*
 * Passes a set of flows to FlowCombining.combine, with the kind byte choosing which array factory
 * and which CombineTransform code go with them. Assign the flows field before collect runs,
 * because every branch reads it once and hands that array to both the factory and combine.
 */
package unnamed

// Collects the given flows together; the kind picks the array factory and the transform used for combining
class SelectFlow(
	@JvmField val kind : Byte
) : Flow2 {
	/**
	 * Nullable and mutable; it is passed on as it is, with no check here.
	 */
	@JvmField
	var flows : Array<Flow2>? = null

	override suspend fun collect(collector : FlowCollector2) {
		when(kind) {
			// For kinds 0 to 5 the transform code equals the kind: for example, kind 2 pairs
			// ArrayFactory(4) with CombineTransform code 2.
			0.toByte() -> {
				val flows = this.flows
				val factory = ArrayFactory(0.toByte())
				factory.flows = flows
				ReifiedMarker.mark()
				FlowCombining.combine(collector, CombineTransform(3, null, 0.toByte()), factory, flows)
			}
			1.toByte() -> {
				val flows = this.flows
				val factory = ArrayFactory(2.toByte())
				factory.flows = flows
				ReifiedMarker.mark()
				FlowCombining.combine(collector, CombineTransform(3, null, 1.toByte()), factory, flows)
			}
			2.toByte() -> {
				val flows = this.flows
				val factory = ArrayFactory(4.toByte())
				factory.flows = flows
				ReifiedMarker.mark()
				FlowCombining.combine(collector, CombineTransform(3, null, 2.toByte()), factory, flows)
			}
			3.toByte() -> {
				val flows = this.flows
				val factory = ArrayFactory(5.toByte())
				factory.flows = flows
				ReifiedMarker.mark()
				FlowCombining.combine(collector, CombineTransform(3, null, 3.toByte()), factory, flows)
			}
			4.toByte() -> {
				val flows = this.flows
				// Only this branch takes the flows through the constructor and skips
				// ReifiedMarker.mark.
				val factory = SizedArrayFactory(flows, 1.toByte())
				FlowCombining.combine(collector, CombineTransform(3, null, 4.toByte()), factory, flows)
			}
			5.toByte() -> {
				val flows = this.flows
				val factory = ArrayFactory(8.toByte())
				factory.flows = flows
				ReifiedMarker.mark()
				val transform = CombineTransform(3, null, 5.toByte())
				FlowCombining.combine(collector, transform, factory, flows)
			}
			else -> {
				// Any kind outside 0 to 5, including negative ones, ends up here: kind 9 gets
				// ArrayFactory(9) and transform code 6.
				val flows = this.flows
				val factory = ArrayFactory(9.toByte())
				factory.flows = flows
				ReifiedMarker.mark()
				FlowCombining.combine(collector, CombineTransform(3, null, 6.toByte()), factory, flows)
			}
		}
	}
}
