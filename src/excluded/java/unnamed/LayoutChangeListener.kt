/*
 * Handles layout passes in one of two modes chosen by kind. Mode 0 hands first and second to
 * ViewConfig.onLayoutChanged. Any other kind scales the measured size by a fraction and reports
 * the result. Both modes cast first and second, so these must be set before the first layout or
 * the casts throw.
 */
package unnamed

import android.view.View

class LayoutChangeListener(
    val kind: Byte,
) : View.OnLayoutChangeListener {
    var first: Any? = null
    var second: Any? = null

    override fun onLayoutChange(
        view: View?,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int,
    ) {
        when (kind.toInt()) {
            0 -> {
                val anchor = first as View
                val hook = second as ViewConfig
                ViewConfig.onLayoutChanged(anchor, hook)
            }
            else -> {
                val holder = first as ViewSizeHolder
                val spec = second as SizeSpec
                val baseSize = when (holder.orientation) {
                    0 -> holder.view.measuredWidth
                    else -> holder.view.measuredHeight
                }

                if (baseSize != holder.lastSize || holder.spec != spec) {
                    holder.lastSize = baseSize
                    // Example: width 400, fraction 0.5 and offset 8 give 208 px. The scaled size
                    // is truncated before the offset is added, and the offset is invoked again on
                    // each change.
                    val desired = (baseSize * (spec as FractionSizeSpec).fraction).toInt() + (holder.offset.invoke() as Number).toInt()
                    holder.onSizeChanged.invoke(DimensionValue(desired, UnitType.PX))
                }
            }
        }
    }
}
