package unnamed

/**
 * Walks the linked slots from head and emits each value, setting cursor.index to the slot being
 * emitted.
 */
public class TrackSlotCollector(
    private val sourceSlots: ScatterSetWrapper,
    private val cursor: SlotCursor
) {

    public suspend operator fun invoke(collector: ValueYielder) {
        val links = sourceSlots.slots.links
        var index = sourceSlots.slots.head
        // Follows the linked slots; each link keeps the next index in its bits 31 to 61
        while (index != Int.MAX_VALUE) {
            // The next index is read before emitting. For a link value of 5 shl 31, this yields 5.
            // The value Int.MAX_VALUE ends the walk.
            val nextIndex = ((links[index] shr 31) and 0x7fffffffL).toInt()
            cursor.index = index
            val value = sourceSlots.slots.values[index]
            collector.emit(value)
            index = nextIndex
        }
    }
}
