/*
 * Styles an input field from the keyboard state and keeps releases on its trailing icon from
 * reaching the editor's own touch handling. applyStyle swaps in a rounded background and recolors
 * the text, the hint and the start and end compound icons. On Android Q and later it also recolors
 * the selection, the handles and the cursor. onTouchEvent works out the trailing icon's horizontal
 * span from its bounds, the end padding and the drawable padding, and swallows ACTION_UP inside
 * that span.
 */
package ru.yandex.androidkeyboard.design.system.input.field

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View

import ru.yandex.androidkeyboard.base.view.KeyboardEditText

import androidx.compose.ui.graphics.toArgb
import androidx.core.content.ContextCompat

import unnamed.DrawableUtils
import unnamed.JavaInteropOnly
import unnamed.KeyboardBindable
import unnamed.KeyboardState
import unnamed.R
import unnamed.TrailingIconListener

class KeyboardInputField @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = R.attr.keyboardDefaultInputFieldStyle
) : KeyboardEditText(context, attrs, defStyle, R.style.DefaultInputField), KeyboardBindable {

    @JavaInteropOnly
    fun setTrailingIconClickListener(listener: TrailingIconListener?) {
    }

    override fun applyStyle(style: KeyboardState) {
        val backgroundColor = style.inputFieldBackground.toArgb()
        val textColor = style.inputFieldText.toArgb()
        val hintColor = style.inputFieldHint.toArgb()
        val highlightColor = style.accent.primary.color.toArgb()

        background = GradientDrawable().apply {
            setColor(backgroundColor)
            // 99dp is converted to pixels and truncated to a whole number; at density 2.0 that is
            // 198px.
            cornerRadius = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 99.0f, resources.displayMetrics).toInt().toFloat()
        }
        setTextColor(textColor)
        setHintTextColor(hintColor)

        // Relative slots are start, top, end, bottom. Index 0 gets the hint color and index 2 the
        // text color, and the top and bottom slots are set to null each time the style is applied.
        val drawables = compoundDrawablesRelative
        val startIcon = DrawableUtils.tint(hintColor, drawables.getOrNull(0))
        val endIcon = DrawableUtils.tint(textColor, drawables.getOrNull(2))
        setCompoundDrawablesRelativeWithIntrinsicBounds(startIcon, null, endIcon, null)

        // The textCursorDrawable getter and setter need API 29, hence the version guard; below it
        // the highlight, handles and cursor keep their current look.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            setHighlightAndHandlesColor(highlightColor)
            var cursorDrawable = textCursorDrawable
            // When no cursor drawable is set, a resource drawable is used instead; if that load
            // also fails, the setter receives null.
            if (cursorDrawable == null) {
                var fallback: Drawable? = null
                try {
                    fallback = ContextCompat.getDrawable(context, R.drawable.cursor_native_theme)
                } catch (e: RuntimeException) {
                    // no fallback cursor if it cannot be loaded
                }
                cursorDrawable = fallback
            }
            cursorDrawable?.setTint(textColor)
            textCursorDrawable = cursorDrawable
        }
    }

    override fun clearStyle(style: KeyboardState) {
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Taps released on the trailing icon are consumed
        if (event != null && event.action == MotionEvent.ACTION_UP) {
            // With no trailing icon there is nothing to swallow, so the event goes straight to the
            // default handling.
            val endIconDrawable = compoundDrawablesRelative.getOrNull(2) ?: return super.onTouchEvent(event)
            // Boundary x of the icon area. LTR example: width 400, icon 48, paddingEnd 16 and
            // drawable padding 8 give 400-48-16-8=328, so releases at x>=328 count. In RTL the
            // icon sits at the start, so the boundary is 48+16+8=72 and x<=72 counts.
            val end = if (layoutDirection == View.LAYOUT_DIRECTION_RTL) {
                endIconDrawable.bounds.width() + paddingEnd + compoundDrawablePadding
            } else {
                width - endIconDrawable.bounds.width() - paddingEnd - compoundDrawablePadding
            }

            if (if (layoutDirection == View.LAYOUT_DIRECTION_RTL) {
                        event.x <= end
                    } else {
                        event.x >= end
                    }
            ) {
                // Returning true skips the EditText's own up handling, so that release causes no
                // click and no cursor placement; ACTION_DOWN and moves still went to super.
                return true
            }
        }

        return super.onTouchEvent(event)
    }

    override fun isInteractive(): Boolean {
        return false
    }
}
