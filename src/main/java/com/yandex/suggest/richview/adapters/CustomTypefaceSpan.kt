package com.yandex.suggest.richview.adapters

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

/** Draws and measures the text it covers in its typeface (none set: the paint's own). */
class CustomTypefaceSpan : MetricAffectingSpan() {
    var typeface: Typeface? = null

    override fun updateDrawState(paint: TextPaint) = apply(paint)

    override fun updateMeasureState(paint: TextPaint) = apply(paint)

    private fun apply(paint: TextPaint) {
        typeface?.let { paint.typeface = it }
    }
}
