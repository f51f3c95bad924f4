/*
 * Builds a centred, multi-line text chip with an icon drawn above its label. The init block reads
 * sizes from dimension resources and sets padding, text style, line breaking and outline clipping.
 * The overrides give the base class the sprite resource and icon size, and setupCompoundDrawable
 * sizes the text layer and places it above the label.
 */
package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.graphics.text.LineBreaker
import android.text.Layout
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat

class ChipView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.style.Widget_App_SuggestionChip
) : BaseChipView(context, attrs, defStyleAttr) {
    /**
     * Returning false lets the framework apply view alpha without an offscreen buffer, because the
     * view promises its drawing has no overlapping layers.
     */
    override fun hasOverlappingRendering(): Boolean = false

    @JvmField
    val iconSize: Int
    @JvmField
    val defaultPadding: Float
    init {
        defaultPadding = context.resources.getDimension(R.dimen.chip_text_horizontal_padding)
        iconSize = context.resources.getDimensionPixelSize(R.dimen.chip_icon_size)

        minHeight = context.resources.getDimensionPixelSize(R.dimen.chip_min_height)
        // Sets start, top, end and bottom padding of 2, 8, 2 and 2 dp, truncated to whole pixels.
        setPaddingRelative(
            context.dpToPx(2).toInt(),
            context.dpToPx(8).toInt(),
            context.dpToPx(2).toInt(),
            context.dpToPx(2).toInt()
        )
        gravity = Gravity.CENTER_HORIZONTAL
        compoundDrawablePadding = context.dpToPx(6).toInt()
        textAlignment = View.TEXT_ALIGNMENT_CENTER


        setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen.chip_text_size))
        setTextColor(ContextCompat.getColor(context, R.color.md_theme_onSurface))

        // Adds the chip_line_spacing dimension to every line, with a multiplier of 1, so the
        // spacing is purely additive.
        this.setLineSpacing(
            context.resources.getDimension(R.dimen.chip_line_spacing),
            1.0f
        )

        breakStrategy = LineBreaker.BREAK_STRATEGY_HIGH_QUALITY
        hyphenationFrequency = Layout.HYPHENATION_FREQUENCY_FULL

        clipToOutline = true
        outlineProvider = ChipOutlineProvider(this)
    }

    override val drawableResId: Int get() = R.drawable.app_sprite
    override fun getIconSize(): Int = iconSize

    /**
     * Only a LayerDrawable is used; anything else, including null, leaves the compound drawables
     * as they were. setCompoundDrawables keeps each drawable's current bounds, so the layer is
     * first given a square of iconSize pixels.
     */
    override fun setupCompoundDrawable(drawable: Drawable?) {
        if (drawable is LayerDrawable) {
            val textDrawable = drawable.findDrawableByLayerId(R.id.text)
            textDrawable.setBounds(0, 0, iconSize, iconSize)

            setCompoundDrawables(null, textDrawable, null, null)
        }
    }
}
