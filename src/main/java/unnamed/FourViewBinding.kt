package unnamed

import android.view.View

/** The looked-up views of an inflated layout with three bound children. */
class FourViewBinding(val root: View, val first: View, val second: View, val third: View)
