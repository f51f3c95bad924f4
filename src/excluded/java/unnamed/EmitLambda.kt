/*
 * Emits on the owner's events flow, with kind choosing what to send: kind 0 emits a ScreenModel of
 * InitialScreen, and any other kind emits ResetEvent.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class EmitLambda(val owner: FlowViewModel, val kind: Byte) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            0 -> {
                val flow = owner.events
                val screen = ScreenModel(InitialScreen)
                flow.emit(screen)
            }
            else -> {
                val flow = owner.events
                flow.emit(ResetEvent)
            }
        }
    }
}
