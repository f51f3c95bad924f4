/*
 * Loops forever over touch input, using only the first event of each batch from nextEvents. On a
 * down event it checks whether the position lies in bounds, launches a ScanWorker on targetScope
 * with both action values and that flag, then recycles the event.
 */
package unnamed

class BoundsTouchCollector(
    val bounds: keq,
    val targetScope: kotlinx.coroutines.CoroutineScope,
    val insideAction: oqw<() -> Unit>,
    val outsideAction: oqw<() -> Unit>
) {

    suspend fun collect(scope: TouchScope) = with(scope) {
        do {
            val event = nextEvents(DelayedPlacementContext.Main).events.first()
            if (event.isDown) {
                // position packs the x and y float bits into one long
                val position = event.position
                val x = gbu.b(Float.fromBits((position shr 32).toInt()))
                val y = gbu.b(Float.fromBits((position and 0xffffffffL).toInt()))
                // Half-open test: positions on the a and b edges count as inside, positions on the
                // c and d edges do not.
                val isInside =
                    x >= bounds.a && x < bounds.c && y >= bounds.b && y < bounds.d
                Coroutines.launch(
                    targetScope,
                    null,
                    null,
                    ScanWorker(insideAction.value, isInside, outsideAction.value),
                    3
                )
                event.recycle()
            }
        } while (true)
    }
}
