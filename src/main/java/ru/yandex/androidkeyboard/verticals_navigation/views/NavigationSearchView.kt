/*
 * A search bar that inflates a layout with an edit text and a button and exposes both to callers.
 * Its hint comes from the first attribute of SearchAttrs.STYLEABLE in the view's XML. On Android Q
 * and later, applyTheme tints the text cursor black whatever the theme, and uses a bundled
 * drawable when the edit text has no cursor drawable.
 */
package ru.yandex.androidkeyboard.verticals_navigation.views

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import ru.yandex.androidkeyboard.base.view.KeyboardEditText

import androidx.core.content.ContextCompat

import unnamed.R
import unnamed.SearchAttrs
import unnamed.Theme
import unnamed.ThemeAware

class NavigationSearchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle), ThemeAware {

    val editText: KeyboardEditText
    val searchButton: View

    override val isTransparent = false

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_navigation_search_view_content, this, true)

        // requireViewById throws if the layout lacks these ids, so both fields are non-null once
        // init finishes.
        editText = requireViewById<KeyboardEditText>(R.id.verticals_navigation_search_edit_text)
        searchButton = requireViewById<View>(R.id.verticals_navigation_search_button)

        context.obtainStyledAttributes(attrs, SearchAttrs.STYLEABLE).run {
            // If the attribute is absent, getString returns null and the hint is left empty.
            editText.hint = getString(0)

            recycle()
        }
    }

    override fun onThemeSet(theme: Theme) = Unit

    override fun applyTheme(theme: Theme) {
        // The textCursorDrawable property exists only from API 29, so older versions keep their
        // default cursor.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            var cursorDrawable: Drawable? = editText.textCursorDrawable
            if (cursorDrawable == null) {
                cursorDrawable = try {
                    ContextCompat.getDrawable(context, R.drawable.verticals_search_cursor)
                } catch (e: RuntimeException) {
                    // If loading fails, the tint is skipped and null is assigned to the cursor.
                    null
                }
            }

            cursorDrawable?.setTint(Color.BLACK)

            editText.textCursorDrawable = cursorDrawable
        }
    }
}
