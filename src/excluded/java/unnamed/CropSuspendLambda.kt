/*
 * Runs one of three crop actions as a two-argument suspend lambda, and `kind` picks the action.
 * `invoke` casts the first argument and calls `create`, which makes a fresh instance with the same
 * `target` and `kind` and stores the argument in `data`. `invokeSuspend` on that instance then
 * does the work. Kind 0 maps a rectangle into view space and sets it as the crop rect. Kind 1
 * reacts to a node-selection event. Every other kind refreshes both indicators' item lists, keeps
 * only the object items centred inside the rectangle, and sets the crop bounds.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed
import kotlin.coroutines.jvm.internal.SuspendLambda

import android.graphics.RectF
import kotlin.Unit
import kotlin.jvm.functions.Function2

class CropSuspendLambda(
    val target: CropTarget,
    completion: CoroutineContinuation,
    val kind: Byte
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Holds the lambda's first argument. It is set only by `create` and read in `invokeSuspend`,
     * so an instance built directly by the constructor still holds null here.
     */
    var data: Any? = null

    /**
     * Each call returns a new instance, so concurrent invocations never share `data`. Kinds 0 and
     * 1 are kept, and any other value becomes 2.
     */
    override fun create(value: Any?, completion: CoroutineContinuation): CoroutineContinuation {
        when (kind.toInt()) {
            0 -> {
                val result = CropSuspendLambda(target, completion, 0)
                result.data = value
                return result
            }
            1 -> {
                val result = CropSuspendLambda(target, completion, 1)
                result.data = value
                return result
            }
            else -> {
                val result = CropSuspendLambda(target, completion, 2)
                result.data = value
                return result
            }
        }
    }

    /**
     * A first argument of the wrong type for the kind throws ClassCastException before any work
     * starts; kinds other than 0 and 1 expect a RectF.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind.toInt()) {
        0 -> (create(p1 as RectF, p2 as CoroutineContinuation) as CropSuspendLambda).invokeSuspend(Unit)
        1 -> (create(p1 as NodeSelectionSource, p2 as CoroutineContinuation) as CropSuspendLambda).invokeSuspend(Unit)
        else -> (create(p1 as RectF, p2 as CoroutineContinuation) as CropSuspendLambda).invokeSuspend(Unit)
    }

    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(result: Any?): Any? {
        val data = this.data
        when (kind.toInt()) {
            0 -> {
                val initialCropRect = data as RectF
                ResultUtils.throwOnFailure(result)
                // Copies the rectangle because Matrix.mapRect rewrites its argument in place, and
                // the original RectF in `data` must stay unchanged.
                val cropRect = RectF(initialCropRect)
                // Maps the rectangle through the image matrix, so the crop model receives the
                // transformed rectangle rather than the one in `data`.
                target.imageLayout.imageMatrix.mapRect(cropRect)
                target.cropModel.setCropRect(cropRect)
                return Unit
            }
            1 -> {
                val selection = data as NodeSelectionSource
                ResultUtils.throwOnFailure(result)
                val perspectiveCropModel = target.cropModel
                val cropObjectIndicator = target.objectIndicator
                // A NodeSelection whose node has no matching object changes nothing and still
                // returns Unit.
                if (selection is NodeSelection) {
                    val node = selection.selectedNode
                    val entity: DetectedObject? = target.primarySource.findObject(node)
                    if (entity != null) {
                        val cropRect = entity.shape.bounds()
                        target.imageLayout.imageMatrix.mapRect(cropRect)
                        perspectiveCropModel.setCropRect(cropRect)
                        cropObjectIndicator.select(node)
                    }
                } else if (selection == NodeSelectionClear) {
                    // Clear resets the crop to a copy of `fullRect`, so later edits to the crop
                    // rect do not change `fullRect`, and it also drops the indicator's selection.
                    // Reset only drops the selection and keeps the current crop.
                    perspectiveCropModel.setCropRect(RectF(perspectiveCropModel.fullRect))
                    cropObjectIndicator.select(null)
                } else if (selection == NodeSelectionReset) {
                    cropObjectIndicator.select(null)
                } else {
                    // Any other selection type is reported, and the method returns null instead of
                    // Unit.
                    ErrorReporter3.unreachable()
                    return null
                }
                return Unit
            }
            else -> {
                val initialCropRect = data as RectF
                ResultUtils.throwOnFailure(result)
                val cropObjectIndicator = target.objectIndicator
                // Both indicators take their item lists from the current ObjectListState of their
                // sources before filtering.
                cropObjectIndicator.setItems((target.primarySource.state as ObjectListState).items as ArrayList<*>)
                target.textIndicator.setItems((target.secondarySource.state as ObjectListState).items as ArrayList<*>)
                val list = cropObjectIndicator.items as Iterable<Any?>
                val destination = ArrayList<Any?>()
                for (element in list) {
                    val item = element as PlacedObject
                    // RectF.contains excludes the right and bottom edges. With a rect of
                    // (0,0,100,100), a centre of (50,50) is kept, while centres of (100,50) and
                    // (50,120) are dropped.
                    if (initialCropRect.contains(item.centerX, item.centerY)) {
                        destination.add(element)
                    }
                }
                // The matches are collected into a separate list first, because `items` is the
                // list that was just iterated. Clearing it before the loop would leave nothing to
                // filter.
                cropObjectIndicator.items.clear()
                cropObjectIndicator.items.addAll(destination)
                // The bounds are set only after the indicator holds the filtered items.
                target.cropModel.setCropBoundsRect(initialCropRect)
                return Unit
            }
        }
    }
}
