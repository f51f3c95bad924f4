/*
 * Responds to inset changes for a panel whose owner must be set before the first call. Kind 0 sets
 * the content view's height to the owner's base height plus the bottom inset, so a base of 200 and
 * an inset of 48 give 248. Any other kind sets panelOffset to the root view's height minus the
 * bar's visible height.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

class ViewLayoutFunction(@JvmField val kind: Byte) : ViewInsetsCallback {
    lateinit var owner: PanelLayout

    override fun invoke(view: Any?, snapshot: Any?, oldBounds: Any?, bounds: Any?): Any? {
        val kind = this.kind
        val owner = this.owner
        view as View
        val insetsSnapshot = snapshot as InsetsSnapshot
        oldBounds as InsetValues
        bounds as InsetValues
        when (kind.toInt()) {
            0 -> {
                val insets = insetsSnapshot.impl.getInsets(519)
                val contentView = owner.getContentView()
                val params = contentView.layoutParams as ViewGroup.MarginLayoutParams
                val bottom = insets.bottom
                params.height = (owner.baseHeight.value as Number).toInt() + bottom
                contentView.layoutParams = params
                return Unit
            }
            else -> {
                insetsSnapshot.impl.getInsets(519)
                val host = owner.host
                owner.panelOffset = host.getRootView().height.toFloat() - host.getBar().getVisibleHeight()
                return Unit
            }
        }
    }
}
