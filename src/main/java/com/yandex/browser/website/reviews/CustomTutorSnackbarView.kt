/*
 * A LinearLayout that inflates a fixed snackbar layout into itself. It implements
 * SnackbarCallback2 with both the layout and the visibility notifications left empty.
 */
package com.yandex.browser.website.reviews

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.yandex.browser.R
import unnamed.SnackbarCallback2

internal class CustomTutorSnackbarView(
    context: Context,
    attrs: AttributeSet?,
) : LinearLayout(context, attrs, 0), SnackbarCallback2 {

    override fun onLayoutChanged(width: Int, height: Int) {
    }

    override fun onVisibilityChanged(visibility: Int) {
    }

    init {
        // Passing this as the root adds the inflated views as children of this layout.
        View.inflate(context, R.layout.custom_tutor_snackbar_view, this)
    }
}
