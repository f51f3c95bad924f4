package unnamed

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

/** The looked-up views of the pay button's layout. */
class YPayButtonBinding(
    val root: View,
    val buttonContainer: FrameLayout,
    val buttonContent: LinearLayout,
    val leadingIcon: ImageView,
    val trailingIcon: ImageView,
    val titleText: TextView,
    val subtitleText: TextView,
    val captionText: TextView,
)
