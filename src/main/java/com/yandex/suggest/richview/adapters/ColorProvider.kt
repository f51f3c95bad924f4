/*
 * Supplies the color that highlighters add as a ForegroundColorSpan; null means no color span is
 * added.
 */
package com.yandex.suggest.richview.adapters

import android.content.Context
import unnamed.DefaultColorProvider

interface ColorProvider {

    /**
     * @return текущий цвет или null, если не нужно подсвечивать
     */
    fun getColor(): Int?

    class ColorResColorProvider(private val context: Context) : ColorProvider {
        // Context.getColor returns an int, so this never yields null.
        override fun getColor(): Int? {
            return context.getColor(2131101230)
        }
    }

    companion object {
        val DEFAULT = DefaultColorProvider(1.toByte())
    }
}
