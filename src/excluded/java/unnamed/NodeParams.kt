/*
 * Compose modifier element that hands nine display, scroll, touch and logging settings to a
 * ViewModelBinder node. create makes a new binder with every setting assigned. update pushes the
 * current values into an existing node through bind. equals and hashCode cover the same nine
 * properties, which Compose compares when deciding whether an existing node needs update.
 */
package unnamed
import androidx.compose.ui.node.ModifierNodeElement

// Element that creates a [ViewModelBinder] and passes all of its settings to it.
internal class NodeParams(
    val bindingToken: jl2?,
    val documentState: StyleHolder?,
    val actionHandler: ActionHandler?,
    val pageLogger: zow?,
    val scaleType: p6z,
    val screenCoroutineScope: CoroutineScope3,
    val leftOffsetChangesScroll: Boolean,
    val leftOffsetAbsorbsTouches: Boolean,
    val stopScrollChaining: Boolean,
) : ModifierNodeElement<ViewNode>() {
    override fun create() =
        ViewModelBinder().also {
            it.screenCoroutineScope = screenCoroutineScope
            it.scaleType = scaleType
            it.leftOffsetChangesScroll = leftOffsetChangesScroll
            it.leftOffsetAbsorbsTouches = leftOffsetAbsorbsTouches
            it.actionHandler = actionHandler
            it.pageLogger = pageLogger
            it.documentState = documentState
            it.stopScrollChaining = stopScrollChaining
            it.bindingToken = bindingToken
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other == null || javaClass != other.javaClass) return false

        other as NodeParams

        if (screenCoroutineScope != other.screenCoroutineScope) return false
        // scaleType is compared by identity, so two distinct p6z instances count as different even
        // if their equals would say otherwise.
        if (scaleType !== other.scaleType) return false
        if (leftOffsetChangesScroll != other.leftOffsetChangesScroll) return false
        if (leftOffsetAbsorbsTouches != other.leftOffsetAbsorbsTouches) return false
        if (actionHandler != other.actionHandler) return false
        if (pageLogger != other.pageLogger) return false
        if (documentState != other.documentState) return false
        if (stopScrollChaining != other.stopScrollChaining) return false
        if (bindingToken != other.bindingToken) return false

        return true
    }

    /**
     * Each property is folded in with multiplier 31, and nulls contribute 0. Any property added to
     * equals has to be added here too so that equal elements keep equal hashes.
     */
    override fun hashCode(): Int = ((((((((((((((screenCoroutineScope.hashCode() * 31) + scaleType.hashCode()) * 31) + leftOffsetChangesScroll.hashCode()) * 31) + leftOffsetAbsorbsTouches.hashCode()) * 31) + (actionHandler?.hashCode() ?: 0)) * 31) + (pageLogger?.hashCode() ?: 0)) * 31) + (documentState?.hashCode() ?: 0)) * 31) + stopScrollChaining.hashCode()) * 31 + (bindingToken?.hashCode() ?: 0)

    override fun update(node: ViewNode) {
        // The cast assumes the node came from create. Any other ViewNode type throws
        // ClassCastException here.
        val binder = node as ViewModelBinder
        binder.bind(
            bindingToken = bindingToken,
            documentState = documentState,
            actionHandler = actionHandler,
            pageLogger = pageLogger,
            scaleType = scaleType,
            screenCoroutineScope = screenCoroutineScope,
            stopScrollChaining = stopScrollChaining,
            leftOffsetChangesScroll = leftOffsetChangesScroll,
            leftOffsetAbsorbsTouches = leftOffsetAbsorbsTouches,
        )
    }
}
