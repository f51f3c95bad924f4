/*
 * Shows a button whose look switches between two designs. applyDesign sets the Flow container's
 * margins, biases, elevation and tint, the title and icon colours, and the sparkle's tint and
 * visibility. bind stores the theme in state and applies the current design. Assigning design
 * later reapplies it, but only after a theme has been stored. getButtonRect reports the
 * container's hit area shifted up by the gap below it.
 */
package ru.yandex.androidkeyboard.alice.button

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Rect
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.ui.graphics.toArgb
import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.ConstraintLayout
import unnamed.AliceButtonDesign
import unnamed.AliceViewBinding
import unnamed.KeyboardTheme
import unnamed.KeyboardThemeable
import unnamed.ViewBindingUtils

class AliceButtonView @JvmOverloads constructor
    (context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr, defStyleRes),
    KeyboardThemeable {

    companion object {
        @JvmField
        val PANEL_TINT: ColorStateList = ColorStateList.valueOf(0xFFF8604A.toInt())

        @JvmField
        val WHITE_TINT: ColorStateList = ColorStateList.valueOf(0xFFFFFFFF.toInt())
    }

    // Fills the shared buttonRect with the Flow's hit rect, then moves it up by the gap between
    // the rect's bottom and this view's height. With height 200 and bottom 180, a rect spanning
    // 100 to 180 becomes 80 to 160. The same Rect instance is returned on every call, so each call
    // overwrites the previous result.
    fun getButtonRect(): Rect {
        with(binding.container as Flow) {
            val rect = buttonRect
            getHitRect(rect)
            rect.offset(0, -(this@AliceButtonView.height - rect.bottom))
            return rect
        }
    }

    private val buttonRect = Rect()

    var state: KeyboardTheme? = null

    var design: AliceButtonDesign = AliceButtonDesign.Panel
        set(design) {
            // An equal design is ignored, and nothing is applied until bind has stored a theme.
            if (field == design) return
            field = design
            state?.let { applyDesign(binding, design, it) }
        }

    fun applyDesign(binding: AliceViewBinding, design: AliceButtonDesign, state: KeyboardTheme) = with(binding) {
        val horizontalMargin: Int
        val verticalMargin: Int
        val buttonElevation: Float
        val backgroundColor: ColorStateList
        val iconColor: ColorStateList
        val sparkleVisible: Boolean

        val widthPercent: Float
        val widthPercent2: Float
        // Ordinal 0 centres the container horizontally, pins it to the bottom, uses theme colours
        // and shows the sparkle. Ordinal 1 pins it to the end and top, adds a 6 dp end margin and
        // 5 dp elevation, uses fixed tints and hides the sparkle. Any other ordinal throws.
        when (design.ordinal) {
            0 -> {
                val palette = state.alice.button
                horizontalMargin = 0
                // dp values become pixels through the display density and are truncated to an Int;
                // for example, 2 dp at density 2.0 is 4 px.
                verticalMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2f, resources.displayMetrics).toInt()
                widthPercent = 0.5f
                backgroundColor = ColorStateList.valueOf(palette.backgroundColor.toArgb())
                iconColor = ColorStateList.valueOf(palette.contentColor.toArgb())
                buttonElevation = 0f
                sparkleVisible = true
                widthPercent2 = 1f
            }

            1 -> {
                horizontalMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6f, resources.displayMetrics).toInt()
                verticalMargin = 0
                widthPercent = 1f
                backgroundColor = PANEL_TINT
                iconColor = WHITE_TINT
                buttonElevation = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5f, resources.displayMetrics).toInt().toFloat()
                sparkleVisible = false
                widthPercent2 = 0f
            }

            else -> throw NoWhenBranchMatchedException()
        }

        with(container as Flow) {
            val params = layoutParams as ConstraintLayout.LayoutParams
            // Start and top margins are written back unchanged
            params.marginStart = params.marginStart
            params.topMargin = params.topMargin
            params.marginEnd = horizontalMargin
            params.bottomMargin = verticalMargin
            // Both widthPercent values are used as the constraint biases: the first horizontal,
            // the second vertical.
            params.horizontalBias = widthPercent
            params.verticalBias = widthPercent2
            // Reassigning layoutParams makes the changed margins and biases take effect on the
            // next layout pass.
            layoutParams = params
            elevation = buttonElevation
            backgroundTintList = backgroundColor
        }

        (title as AppCompatTextView).setTextColor(iconColor)
        icon.backgroundTintList = iconColor

        with(sparkle) {
            val sparkleColor = state.keyboard.highlight.color.toArgb()
            backgroundTintList = ColorStateList.valueOf(sparkleColor)
            // GONE removes the sparkle from layout as well as hiding it. Its tint follows the
            // keyboard highlight colour in both designs.
            visibility = if (sparkleVisible) View.VISIBLE else View.GONE
        }
    }

    override fun bind(data: KeyboardTheme) {
        state = data
        applyDesign(binding, design, data)
    }

    override fun unbind(context: KeyboardTheme) {
    }

    override val isInteractive: Boolean
        get() = false

    // Inflated with the plain context. The lookups run in order, and missingId names the first
    // view not found, which stops construction.
    val binding: AliceViewBinding = run {
        LayoutInflater.from(context).inflate(2131625016, this)
        // Tracks the id of the view that is checked, so a missing one can be reported
        var missingId = 2131429339
        val flow = ViewBindingUtils.find(2131429339, this) as Flow?
        if (flow != null) {
            missingId = 2131430950
            val icon = ViewBindingUtils.find(2131430950, this)
            if (icon != null) {
                missingId = 2131433539
                val sparkle = ViewBindingUtils.find(2131433539, this)
                if (sparkle != null) {
                    missingId = 2131434378
                    val title = ViewBindingUtils.find(2131434378, this) as AppCompatTextView?
                    if (title != null) {
                        return@run AliceViewBinding(this, flow, icon, sparkle, title, 6)
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + resources.getResourceName(missingId))
    }
}
