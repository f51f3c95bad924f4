package unnamed

import android.view.View

/**
 * The looked-up views of an inflated layout with one bound child (kind: which layout); the pay
 * cashback badge calls that child its label, the keyboard's AI fix promo its take button.
 */
class CashbackBadgeBinding(val root: View, val child: View, val kind: Int) {
    val label: View
        get() = child

    val take: View
        get() = child
}
