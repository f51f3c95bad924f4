/*
 * Compose content kept as a Function2 object: when invoked with a Composer and change flags, its
 * type byte picks one of two paths, and the fields, set by whoever creates it, supply the
 * arguments. Type 0 hands every field to SurfaceContent.draw. Any other type emits a layout node
 * inline: it decorates the modifier, adds semantics and pointer input whose actions are remembered
 * in composer slots, creates or reuses the node, writes its policy, locals, key hash and modifier,
 * and then invokes the content slot.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

/**
 * Only invoke reads this; 0 selects the draw path and every other value selects the node path.
 */
class ModifierLambda(@JvmField val type: Byte) : Function2<Composer, Int, Unit> {
    // Fields used across the types
    lateinit var modifier: Modifier
    /**
     * modifier, anchor and content are lateinit and are read on every invocation, so invoking
     * before they are assigned throws UninitializedPropertyAccessException.
     */
    lateinit var anchor: ShapeSpec

    @JvmField
    var size: Long = 0

    @JvmField
    var offsetX: Float = 0f

    @JvmField
    var offsetY: Float = 0f
    /**
     * Cast to SurfaceContent when type is 0 and to ContentSlot otherwise, so an object of the
     * other kind throws ClassCastException.
     */
    lateinit var content: Any

    override fun invoke(composer: Composer, changed: Int) {
        when (type.toInt()) {
            0 -> {
                val surface = content as SurfaceContent
                val modifier = this.modifier
                val offsetX = this.offsetX
                val offsetY = this.offsetY
                val anchor = this.anchor
                val size = this.size
                // The caller's changed value is not forwarded; the draw call receives
                // ChangedFlags.update applied to a fixed constant.
                surface.draw(modifier, offsetX, offsetY, anchor, size, composer, ChangedFlags.update(196609))
            }

            else -> {
                // Box layout node emitted inline around the content slot
                val modifier = this.modifier
                val anchor = this.anchor
                val size = this.size
                val offsetX = this.offsetX
                val offsetY = this.offsetY
                val slot = content as ContentSlot
                // Example: changed 6 gives 6 and 3 = 2, so shouldRun is false; changed 1 gives 1,
                // so shouldRun is true.
                val shouldRun = (changed and 3) != 2
                val controller = composer as ComposerController

                if (controller.shouldRun(changed and 1, shouldRun)) {
                    val styledModifier = ModifierStyles.decorate(
                        modifier,
                        anchor,
                        ModifierStyles.fill(
                            size,
                            controller.read(ScreenLocals.density) as ScreenDensity,
                            offsetX,
                            controller
                        ),
                        null,
                        offsetY
                    )
                    // The next slot holds the click action from an earlier pass. A new
                    // ModifierAction is created and stored only when the slot reads as
                    // ComposerConstants.empty, so later passes reuse the same instance.
                    var clickAction = controller.nextSlot()
                    val empty = ComposerConstants.empty
                    if (clickAction === empty) {
                        clickAction = ModifierAction(26.toByte())
                        controller.storeSlot(clickAction)
                    }
                    val semanticModifier =
                        SemanticsHelper.withSemantics(styledModifier, false, clickAction as Function1<*, *>)
                    val pointerKey = Unit
                    // Slots are read in a fixed order: click action, then pointer handler, then
                    // key hash. Moving one of these reads would hand it another's stored value.
                    var pointerHandler = controller.nextSlot()
                    if (pointerHandler === empty) {
                        pointerHandler = PointerHandlers.defaultHandler
                        controller.storeSlot(pointerHandler)
                    }
                    val pointerModifier =
                        PointerInputs.attach(semanticModifier, pointerKey, pointerHandler as PointerInputEventHandler)
                    val measurePolicy = BoxPolicies.forAlignment(
                        Alignments.base,
                        true
                    )
                    val keyHash =
                        androidx.compose.runtime.a.d(controller)
                    val localMap =
                        controller.localsMap()
                    val materializedModifier =
                        ModifierMaterializer.materialize(controller, pointerModifier)
                    val createNode =
                        NodeOps.create
                    // On an inserting pass NodeOps.create builds a new node; otherwise the current
                    // node is reused. The updates below write into that node in the order policy,
                    // locals, key hash, modifier.
                    controller.beginNode()
                    if (controller.inserting) {
                        controller.createNode(createNode)
                    } else {
                        controller.reuseNode()
                    }
                    SearchUrlUtils.update(
                        controller,
                        measurePolicy,
                        NodeOps.setPolicy
                    )
                    SearchUrlUtils.update(
                        controller,
                        localMap,
                        NodeOps.setLocals
                    )
                    val setKeyHash =
                        NodeOps.setKeyHash
                    // While inserting, the short-circuit skips the slot read. Otherwise the hash
                    // is rewritten only when it differs from the stored one.
                    if (controller.inserting ||
                        controller.nextSlot() != keyHash
                    ) {
                        KeyHashes.apply(
                            keyHash,
                            controller,
                            keyHash,
                            setKeyHash
                        )
                    }
                    SearchUrlUtils.update(
                        controller,
                        materializedModifier,
                        NodeOps.setModifier
                    )
                    SlotInvoker.call(
                        0,
                        slot,
                        controller,
                        true
                    )
                } else {
                    controller.skipGroup()
                }
            }
        }
    }
}
