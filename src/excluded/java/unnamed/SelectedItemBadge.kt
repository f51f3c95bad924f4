/*
 * Draws a badge for one item by working directly with the composer's restart-group API. ItemBadge
 * looks up the item whose id matches itemId in the list supplied through ItemsLocals. If it finds
 * one, it remembers a state holder, a matrix, an item-bound effect, a positioning callback and a
 * draw callback, then lays out the modifier chain that carries those callbacks. The positioning
 * and draw callbacks capture the same remembered mutable state. Unless endRestartGroup returns
 * null, a restart lambda that captures the same arguments is attached to the scope.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier

object SelectedItemBadge {
    @JvmField
    val defaultProvider = StaticValueLocal(LocalDefaultFactory(2.toByte()))

    @JvmStatic
    fun ItemBadge(itemId: String?, modifier: Modifier, composer: Composer, changed: Int) {
        val composerImpl = composer as RuntimeComposer
        composerImpl.startRestartGroup(1180906135)
        // Starts from the caller's changed bits and adds one pair per parameter: 0x4 or 0x2 for
        // itemId, and 0x20 or 0x10 for modifier, depending on what the composer reports.
        val dirty = changed or (if (composerImpl.changed(itemId)) 0x4 else 0x2) or
                (if (composerImpl.changed(modifier)) 0x20 else 0x10)
        // Selects the restart lambda registered with the recompose scope.
        val restartKind: Byte
        // Example: with changed 0 and neither argument changed, dirty is 0x12, so dirty and 0x13
        // equals 0x12 and the composer may skip the body. A set 0x1 bit or either change bit
        // forces execution.
        if (composerImpl.shouldExecute(dirty and 0x1, (dirty and 0x13) != 0x12)) {
            if (itemId == null) {
                restartKind = 3
            } else {
                // Iterating the snapshot list during composition records a read of it, so later
                // edits to the list can invalidate this scope. When ids repeat, the first matching
                // item is used.
                val items = (composerImpl.consume(ItemsLocals.LOCAL) as ItemsProvider).controller.state().items
                        as SnapshotStateList<*>
                val item = items.firstOrNull { (it as BadgeItem).id == itemId } as BadgeItem?
                if (item == null) {
                    restartKind = 4
                } else {
                    val empty = ComposerMarkers.EMPTY
                    // Remembered slots are read back in the order they were written, so the four
                    // remember blocks below must keep this order on every composition that reaches
                    // them.
                    var stateHolder = composerImpl.rememberedValue()
                    if (stateHolder === empty) {
                        stateHolder = androidx.compose.runtime.a.i(null)
                        composerImpl.updateRememberedValue(stateHolder)
                    }
                    val mutableState = stateHolder as MutableValueState
                    var matrixHolder = composerImpl.rememberedValue()
                    if (matrixHolder === empty) {
                        matrixHolder = MatrixValue.wrap(MatrixValue.create())
                        composerImpl.updateRememberedValue(matrixHolder)
                    }
                    val matrix = (matrixHolder as MatrixValue).values
                    val itemChanged = composerImpl.changedInstance(item)
                    var itemEffect = composerImpl.rememberedValue()
                    // The effect lambda is rebuilt only when the item instance changes, and
                    // disposableEffect receives that same item, so the effect and its key always
                    // refer to one instance.
                    if (itemChanged || itemEffect === empty) {
                        val effect = ItemEffectLambda(1.toByte())
                        itemEffect = effect
                        effect.first = item
                        AllocationHook.record()
                        composerImpl.updateRememberedValue(itemEffect)
                    }
                    EffectHelpers.disposableEffect(item, itemEffect as Function1<*, *>, composerImpl)
                    var positionCallback = composerImpl.rememberedValue()
                    // Built once and never replaced, because its only capture is the state holder,
                    // which is also built once.
                    if (positionCallback === empty) {
                        val capture = StateCaptureLambda(9.toByte())
                        positionCallback = capture
                        capture.first = mutableState
                        AllocationHook.record()
                        composerImpl.updateRememberedValue(positionCallback)
                    }
                    val systemModifiers = ModifierCallbacks.onPositioned(modifier, positionCallback as Function1<*, *>)
                    // The draw lambda captures item, matrix and the shared state, and it is
                    // replaced whenever item or matrix is a different instance from the previous
                    // composition.
                    val existing = composerImpl.changedInstance(item) or composerImpl.changedInstance(matrix)
                    var combinedClickablePadding = composerImpl.rememberedValue()
                    if (existing || combinedClickablePadding === empty) {
                        val draw = DrawLambda(18.toByte())
                        combinedClickablePadding = draw
                        draw.second = item
                        draw.first = matrix
                        draw.third = mutableState
                        AllocationHook.record()
                        composerImpl.updateRememberedValue(combinedClickablePadding)
                    }
                    LayoutHelpers.layout(
                        composerImpl,
                        DrawModifiers.draw(systemModifiers, combinedClickablePadding as Function1<*, *>)
                    )
                    restartKind = 2
                }
            }
        } else {
            composerImpl.skipToGroupEnd()
            restartKind = 2
        }
        // When endRestartGroup returns null there is no scope to attach a block to, so the
        // function returns early.
        val endRestartGroup = composerImpl.endRestartGroup() ?: return
        // The block captures the same itemId and modifier, so a rerun repeats this call with
        // identical arguments. restartKind is 3 for a null id, 4 for a missing item and 2
        // otherwise.
        val restartLambda = ComposableRestartLambda(restartKind)
        restartLambda.first = itemId
        restartLambda.second = modifier
        AllocationHook.record()
        endRestartGroup.block = restartLambda
    }
}
