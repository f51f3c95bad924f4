/*
 * Renders a progress element as a Compose layout node, using argument fields that must be set on
 * this object before it is invoked. invoke builds one modifier chain: the base container modifier,
 * then a progress background with a density-scaled border, then a clickable indication with a
 * ripple and onClick. It emits a reusable box-like node that carries this modifier, a measure
 * policy, the local map and a key hash, and then renders content inside it. When the composer
 * reports that nothing needs to run, the whole group is skipped.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class ProgressContent : (Composer, Int) -> Unit {
    var modifier: Modifier? = null
    var background: ProgressShape? = null
    var color: Long = 0L
    var strokeWidth: Float = 0f
    var progressColors: ProgressColors? = null
    var progress: Float = 0f
    var trackShape: TrackShape? = null
    var animated: Boolean = false
    var onClick: (() -> Unit)? = null
    var content: ContentSlot? = null

    override fun invoke(composer: Composer, intValue: Int) {
        // The fields are copied into locals once, so the whole render uses one consistent set of
        // values.
        val modifier = modifier
        val background = background
        val color = color
        val strokeWidth = strokeWidth
        val progressColors = progressColors
        val progress = progress
        val trackShape = trackShape
        val animated = animated
        val onClick = onClick
        val content = content
        // For intValue 2 this is false and for 3 it is true. The low bit is passed to
        // shouldExecute separately.
        val skippable = (intValue and 3) != 2
        val changed = intValue and 1
        val appComposer = composer as AppComposer
        if (appComposer.shouldExecute(changed, skippable)) {
            val defaults = LayoutDefaults.instance
            // modifier must be set before invoke, since the !! fails on null.
            val clickableWithCooldown = modifier!!.O(ContainerModifiers.base)
            val backgroundShape = ProgressModifiers.progressBackground(
                clickableWithCooldown,
                background,
                ProgressModifiers.border(color, appComposer.consume(DensityLocal.current) as DensityInfo, strokeWidth, appComposer),
                progressColors,
                progress
            )
            val progressBarProgressModifier = CommonHelpers.clickableIndicated(
                backgroundShape, trackShape, Ripples.ripple(0f, 0x7, 0L, false), animated, null, null, onClick, 0x18
            )

            // Box-like layout node holding the content.
            val measurePolicy = BoxPolicies.policyFor(Alignments.contentAlignment, true)
            // Taken before the node starts, so it can be compared with the remembered value
            // further down.
            val keyHash = androidx.compose.runtime.a.d(appComposer)
            val localMap = appComposer.currentLocalMap()
            val materialized = ModifierMaterializer.materialize(appComposer, progressBarProgressModifier)
            val factory = NodeOps.nodeFactory
            appComposer.startReusableNode()
            // A new node is created only while inserting. On recomposition the existing node is
            // reused.
            if (appComposer.inserting) {
                appComposer.createNode(factory)
            } else {
                appComposer.useNode()
            }
            NodeUpdater.set(appComposer, measurePolicy, NodeOps.setMeasurePolicy)
            NodeUpdater.set(appComposer, localMap, NodeOps.setLocalMap)
            val setKeyHash = NodeOps.setKeyHash
            // The key hash is written only for a new node or when it differs from the remembered
            // value.
            if (appComposer.inserting || appComposer.rememberedValue() != keyHash) {
                SharedHelpers.updateKeyHash(keyHash, appComposer, keyHash, setKeyHash)
            }
            NodeUpdater.set(appComposer, materialized, NodeOps.setModifier)
            ContentCalls.render(0, content, appComposer, true)
        } else {
            appComposer.skipToGroupEnd()
        }
    }
}
