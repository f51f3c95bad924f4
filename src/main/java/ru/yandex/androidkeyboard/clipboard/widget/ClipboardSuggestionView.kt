/*
 * Shows a clipboard suggestion as a row with an icon and text, over a two-layer TransitionDrawable
 * background whose second layer takes a tint from the keyboard style. applyStyle colors the text,
 * the icon and the tinted layer from the strip color, and shifts the view by a night or a flat
 * elevation dimension. setText fills in the icon, the text and the spoken description. hide clears
 * the shown and animating flags and returns both the view and its background to their starting
 * transition state.
 */
package ru.yandex.androidkeyboard.clipboard.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.graphics.drawable.TransitionDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.ui.graphics.toArgb
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import unnamed.ColorAlphaUtils
import unnamed.KeyboardBindable
import unnamed.KeyboardState
import unnamed.R
import unnamed.ViewUtils

class ClipboardSuggestionView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), KeyboardBindable {

    private val textView: AppCompatTextView
    private val iconView: ImageView
    /**
     * Second layer of the transition and the one applyStyle tints; layer 0 is a separate instance
     * loaded from the same resource and stays untinted.
     */
    private val tintDrawable: Drawable
    private val transition: TransitionDrawable

    var shown = false
    var animating = false

    init {
        inflate(context, R.layout.clipboard_suggestion_view, this)
        textView = requireViewById<AppCompatTextView>(R.id.suggestion_text)
        iconView = requireViewById<ImageView>(R.id.suggestion_icon)

        var backgroundDrawable: Drawable? = null
        try {
            backgroundDrawable = ContextCompat.getDrawable(context, R.drawable.keyboard_suggestion_background_flat)
        } catch (e: RuntimeException) {
            // a missing drawable is reported right below
        }
        // Any RuntimeException from loading leaves the value null, so requireNotNull stops
        // construction with IllegalArgumentException.
        tintDrawable = requireNotNull(backgroundDrawable)
        val drawables = arrayOf(
                requireNotNull(ContextCompat.getDrawable(context, R.drawable.keyboard_suggestion_background_flat)),
                tintDrawable)
        transition = TransitionDrawable(drawables)
        background = transition
    }

    override fun applyStyle(style: KeyboardState) {
        val stripColor = style.suggestions.strip.color.toArgb()
        textView.setTextColor(stripColor)
        // mutate() comes first so the tint lands on this drawable's own state rather than on state
        // shared with other drawables from the same resource. The tint is stripColor passed
        // through ColorAlphaUtils.withAlpha with 0.08f.
        tintDrawable.mutate().setTint(ColorAlphaUtils.withAlpha(stripColor, 0.08f))

        // The elevation dimension is applied as translationY, so the view moves down by that many
        // pixels; the night flag picks which dimension is used.
        translationY = context.resources.getDimensionPixelSize(
                if (style.suggestions.strip.night) R.dimen.suggestions_elevation_night else R.dimen.suggestions_elevation_flat
        ).toFloat()
        iconView.imageTintList = ColorStateList.valueOf(stripColor)
    }

    override fun clearStyle(style: KeyboardState) {
    }

    /**
     * Always returns textView, even though the return type allows null.
     */
    fun getTransitionTarget(): View? {
        return textView
    }

    fun hide() {
        shown = false
        animating = false
        // ViewUtils.resetTransition receives both the view and its text view, and then the
        // background goes back to showing only layer 0.
        ViewUtils.resetTransition(this, textView)
        transition.resetTransition()
    }

    override fun isInteractive(): Boolean {
        return false
    }

    fun setClickListener(clickListener: Runnable?) {
        if (clickListener == null) {
            setOnClickListener(null)
            return
        }
        setOnClickListener { clickListener.run() }
    }

    fun setText(text: String) {
        var icon: Drawable? = null
        try {
            // The icon is loaded again on every call; if loading throws, null is set and the icon
            // view shows nothing.
            icon = ContextCompat.getDrawable(context, R.drawable.clipboard_icon)
        } catch (e: RuntimeException) {
            // the icon is left empty if it cannot be loaded
        }
        iconView.setImageDrawable(icon)
        textView.text = text
        // The text is formatted into a string resource, so screen readers announce the
        // suggestion's content.
        contentDescription = resources.getString(R.string.tts_settings_suggestion_in_clipboard, text)
    }

    companion object {

        const val NO_FLAGS = 0
    }
}
