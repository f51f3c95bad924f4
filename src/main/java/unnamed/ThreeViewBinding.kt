package unnamed

import android.view.View

/** The looked-up views of an inflated layout with two bound children (kind: which layout). */
class ThreeViewBinding(val root: View, val first: View, val second: View, val kind: Int)
