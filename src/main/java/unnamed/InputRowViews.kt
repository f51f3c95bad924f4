package unnamed

import android.view.View

/** The looked-up views of an inflated input row (kind: which layout; 12 is the text input row). */
class InputRowViews(val kind: Byte) {
    lateinit var root: View
    lateinit var inputView: View
    lateinit var iconView: View
}
