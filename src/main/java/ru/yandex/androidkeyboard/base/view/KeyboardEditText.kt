package ru.yandex.androidkeyboard.base.view

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.widget.EditText

/**
 * A text field shown inside the keyboard itself (search, translation, chat fields), styled by the
 * given style attribute and default style.
 */
open class KeyboardEditText(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
    defStyleRes: Int,
) : EditText(context, attrs, defStyleAttr, defStyleRes) {

    /** The form a layout inflates, with the platform's text field style. */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, android.R.attr.editTextStyle, 0)

    /** Colours the selection highlight and, from API 29, the selection handles. */
    fun setHighlightAndHandlesColor(color: Int) {
        highlightColor = color
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            textSelectHandle?.mutate()?.let { it.setTint(color); setTextSelectHandle(it) }
            textSelectHandleLeft?.mutate()?.let { it.setTint(color); setTextSelectHandleLeft(it) }
            textSelectHandleRight?.mutate()?.let { it.setTint(color); setTextSelectHandleRight(it) }
        }
    }
}
