package unnamed

import android.view.View

/** The looked-up views of an inflated layout with five bound children (kind: which layout). */
class SixViewBinding(
    val root: View,
    val first: View,
    val second: View,
    val third: View,
    val fourth: View,
    val fifth: View,
    val kind: Int
)
