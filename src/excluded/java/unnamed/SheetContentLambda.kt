/*
 * Holds everything a bottom sheet needs as fields: its state, callbacks, timings and header, body
 * and footer slots. When composed, it emits one layout node holding a scrim followed by the sheet
 * content. Every lateinit field must be set before the composer invokes it. The node is created on
 * first insertion and reused afterwards, and an unchanged call skips the whole group.
 */
package unnamed
import kotlinx.coroutines.CoroutineScope

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class SheetContentLambda : Function2<Composer, Int, Unit> {
    @JvmField
    var sheetOffset: Long = 0L
    lateinit var onDismiss: () -> Unit
    lateinit var sheetState: SheetState
    lateinit var sheetConfig: SheetConfig
    lateinit var scrimColor: SheetStyle
    lateinit var contentScope: CoroutineScope
    lateinit var onSwipe: (Any?) -> Unit
    lateinit var modifier: Modifier
    @JvmField
    var dragThreshold: Float = 0f
    @JvmField
    var isExpanded: Boolean = false
    lateinit var insets: InsetsSpec
    @JvmField
    var enterDuration: Long = 0L
    @JvmField
    var exitDuration: Long = 0L
    lateinit var header: @Composable () -> Unit
    lateinit var body: @Composable () -> Unit
    lateinit var footer: FooterSlot

    // Lays out the scrim and the sheet content in one layout node.
    override fun invoke(composer: Composer, changed: Int) {
        // The low two bits of changed equal to 2 mark the call as skippable. For example, changed
        // = 2 gives enabled false and force 0, so shouldExecute may skip.
        val enabled = (changed and 3) != 2
        val force = changed and 1
        val core = composer as ComposerCore
        if (core.shouldExecute(force, enabled)) {
            val baseModifier = LayoutModifiers.combine(ModifierRoots.base, LayoutModifiers.sheetBounds)
            var semanticsBlock = core.rememberedValue()
            // The EMPTY marker means no value is remembered yet, so the semantics block is created
            // once and reused on later compositions.
            if (semanticsBlock === EmptyMarker.EMPTY) {
                semanticsBlock = ModifierLambda(29)
                core.updateRememberedValue(semanticsBlock)
            }
            val semanticsModifier = SemanticsModifiers.semantics(baseModifier, false, semanticsBlock as Function1<Any?, Unit>)
            val policy = BoxPolicies.measurePolicy(Alignments.defaultAlignment, false)
            val keyHash = androidx.compose.runtime.a.d(core)
            val locals = core.currentCompositionLocalMap()
            val materialized = ModifierMaterializer.materialize(core, semanticsModifier)
            val factory = NodeOps.constructor
            core.startReusableNode()
            // A new node is created only while inserting. Otherwise the existing node is reused
            // and its measure policy, locals and modifier are set again.
            if (core.inserting) {
                core.createNode(factory)
            } else {
                core.useNode()
            }
            NodeUpdates.set(core, policy, NodeOps.setMeasurePolicy)
            NodeUpdates.set(core, locals, NodeOps.setLocals)
            val setKeyHash = NodeOps.setKeyHash
            // The key hash is written only on insertion or when it differs from the remembered
            // value.
            if (core.inserting || core.rememberedValue() != keyHash) {
                KeyHashUpdates.apply(keyHash, core, keyHash, setKeyHash)
            }
            NodeUpdates.set(core, materialized, NodeOps.setModifier)
            // The scrim's visibility flag is true unless the drag target state is Hidden. It
            // therefore turns false as soon as hiding starts, not when hiding finishes.
            SheetComponents.scrim(
                sheetOffset,
                onDismiss,
                ((sheetState.draggable.targetState as ObservableValue).getValue() as SheetValue) != SheetValue.Hidden,
                sheetConfig.properties,
                core,
                0
            )
            SheetComponents.content(
                scrimColor, contentScope, onDismiss, onSwipe, modifier, sheetState, dragThreshold, isExpanded,
                insets, enterDuration, exitDuration, 0.0f, header, body, footer, core, 70
            )
            // This closes the node opened by startReusableNode. The skip branch instead jumps past
            // the whole group.
            core.endNode(true)
        } else {
            core.skipToGroupEnd()
        }
    }
}
