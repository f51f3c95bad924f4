/*
 * Registers a Compose modifier node in a shared ItemPool under its slotIndex and records one
 * 32-bit half of each applied offset in the pool. When the pool source's snapshot shows a new
 * first-to-last visible index range, the node releases the handle of every pooled node except
 * those in the two slots just outside that range. It then asks the pool to assign those two
 * neighbour slots. The pool's isUpdating flag blocks re-entry during this pass, and visibleRange
 * caches the last range that was fully served.
 */
package unnamed
import androidx.compose.ui.Modifier

internal class ItemNode : Modifier.Node(), ItemRegistration, OffsetListener {
    lateinit var owner: ItemPool
    var slotIndex = 0
    var useHighBits = false
    var currentHandle: Handle? = null
    var handle: Handle? = null
    var position: OffsetPosition? = null

    override fun register() {
        val pool = owner
        // put returns any node already in this slot; its handle is released so the replaced node
        // keeps nothing, and clearing visibleRange makes the next update recompute.
        pool.nodes.put(slotIndex, this)?.releaseHandle()
        pool.visibleRange = null
    }

    override fun unregister() {
        owner.release(this)
    }

    override fun applyOffset(l: Long) {
        position = OffsetPosition.of(l)
        // useHighBits picks the upper or lower 32 bits; for l = 0x0000000500000003 it stores 5
        // when set and 3 otherwise.
        owner.offsets.put(slotIndex, (if (useHighBits) l shr 32 else l and 0xFFFFFFFFL).toInt())
    }

    override fun updateVisibleRange(coordinator: NodeCoordinator) {
        val p: Parent = VoiceReaderSupport.findAncestorOfType(this) ?: return
        val pool = owner
        val nodes = pool.nodes
        // Returning while isUpdating is set keeps a nested call during assign from starting a
        // second pass.
        if (pool.isUpdating || !pool.isEnabled) return
        val d = pool.source.snapshot()
        val list = d.items
        if (list.isEmpty()) return
        val start = list.first().index
        val end = list.last().index
        val range = IntRange(start, end)
        // An unchanged range returns early; only a recorded range counts, so a pass that didn't
        // record one is retried.
        if (range == pool.visibleRange) return
        pool.isUpdating = true
        try {
            // Neighbouring slots just outside the visible range, if they exist.
            val previous = (start - 1).takeIf { it >= 0 }
            val next = (range.last + 1).takeIf { it < d.totalCount }

            // Iterates a copied list of the pool's nodes rather than the live map values.
            for (node in nodes.values.toList()) {
                if ((previous == null || node.slotIndex != previous) && (next == null || node.slotIndex != next)) {
                    node.releaseHandle()
                }
            }
            pool.assign(previous, 1, p)
            pool.assign(next, 2, p)

            // A missing neighbour counts as satisfied; e.g. start 0 gives previous null, so i is
            // true without a lookup.
            val i = previous == null || nodes[previous]?.handle != null
            val z = next == null || nodes[next]?.handle != null

            // The range is cached only when both existing neighbours got a handle.
            if (i && z) pool.visibleRange = range
        } finally {
            // Runs in finally so a throwing assign can't leave the pool stuck in the updating
            // state.
            pool.isUpdating = false
        }
    }

    /**
     * Safe to call repeatedly: with no handle it only sets the field to null again.
     */
    fun releaseHandle() {
        val h = handle
        if (h != null) {
            h.release()
        }
        handle = null
    }
}
