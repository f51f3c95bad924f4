/*
 * Inflates the shared translate layout through a copied configuration narrowed to 599dp, so layout
 * resources for widths of 600dp and up are never picked; everything else comes from the base view.
 */
package ru.yandex.androidkeyboard.translate.impl

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.LayoutInflater

open class FloatingModeTranslateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : TranslateView(context, attrs, defStyleAttr) {

    // Inflates the layout as if the screen were narrower than 600dp.
    final override fun inflateLayout() {
        // Copying the configuration leaves the context's own resources as they are; only the
        // derived context sees the narrower width.
        val configuration = Configuration(context.resources.configuration).apply {
            screenWidthDp = 599
        }
        LayoutInflater.from(context.createConfigurationContext(configuration))
            .inflate(R.layout.translate_view_layout, this, true)
    }
}
