/*
 * Compound view that inflates its own layout in init and lazily finds two TextViews. Through
 * HintViewContract it exposes visibility and text setters that take string resource ids.
 */
package unnamed

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout

class DescriptionHintView @JvmOverloads constructor(
    context: Context,
    set: AttributeSet? = null,
    defStyle: Int = 0
) :
    ConstraintLayout(context, set, defStyle),
    HintViewContract {
    /**
     * Lookup waits until first use, after init has inflated the layout; !! throws if the layout
     * lacks the id.
     */
    private val hintView: TextView by lazy {
        findViewById<TextView>(R.id.hint_view)!!
    }

    private val descriptionView: TextView by lazy {
        findViewById<TextView>(R.id.description_view)!!
    }

    /**
     * Property initializers run before init, but the lazy delegates resolve only on access, so
     * inflation always precedes lookup.
     */
    init {
        View.inflate(context, R.layout.view_description_hint, this)
    }

    override fun setVisibilityFlag(visible: Boolean) {
        if (visible) {
            ViewUtils4.show(this)
        } else {
            ViewUtils4.hide(this)
        }
    }

    override fun setDescription(resId: Int) {
        descriptionView.setText(resId)
    }

    override fun setHint(resId: Int) {
        hintView.setText(resId)
    }
}
