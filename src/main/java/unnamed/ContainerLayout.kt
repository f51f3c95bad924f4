/*
 * A vertical LinearLayout that fills its parent, takes a fixed id and sets no gravity;
 * @JvmOverloads adds a constructor taking only a context.
 */
package unnamed

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout

class ContainerLayout @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {
    init {
        this.id = R.id.container_layout
        this.layoutParams =
            LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT
            )
        this.orientation = VERTICAL
        this.gravity = Gravity.NO_GRAVITY
    }
}
