/*
 * Runs one job against a ScreenState owner, picked by the byte switchId given at construction.
 * Some branches emit or send one value or call an owner method; others collect a flow into an
 * OwnerCollector bound to the owner, and collect suspends until that flow ends.
 */
package unnamed

class ScreenStateCollector(
    private val owner: ScreenState,
    private val switchId: Byte
) {
    suspend fun collect() {
        // The byte is widened to Int, so every value outside 0 to 8, negatives included, takes the
        // else branch.
        when (switchId.toInt()) {
            0 -> owner.events.emit(EmptyEvent())
            1 -> {
                val collector = OwnerCollector(0)
                // The owner is assigned before collection starts, so the collector already has it
                // when the first value arrives.
                collector.owner = owner
                owner.hideContextMenu.collect(collector)
            }
            2 -> {
                val source = owner.dataSource
                val flow = FlowFactory.create(SourceFlowBlock(source, null, 4))
                val collector = OwnerCollector(1)
                collector.owner = owner
                flow.collect(collector)
            }
            3 -> {
                val collector = OwnerCollector(3)
                collector.owner = owner
                owner.openMainSnackbar.collect(collector)
            }
            4 -> owner.updateErrorBy()
            5 -> owner.signals.send(Signal)
            6 -> owner.signals.send(Signal)
            7 -> owner.events.emit(EmptyEvent())
            8 -> owner.dispatch(RequestMarker())
            else -> {
                val permissions = owner.permissions
                val flow = FlowFactory.create(PermissionFlowBlock(permissions, null, 20))
                val collector = OwnerCollector(6)
                collector.owner = owner
                // The owner's collector receives values through an intermediate collector
                val wrapper = CollectorWrapper(28)
                wrapper.downstream = collector
                flow.collect(wrapper)
            }
        }
    }
}
