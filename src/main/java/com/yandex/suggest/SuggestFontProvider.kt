package com.yandex.suggest

import android.graphics.Typeface

/** Gives the suggest views their typeface of each weight. */
interface SuggestFontProvider {
    enum class Type { REGULAR, LIGHT, MEDIUM, BOLD }

    fun getTypeface(type: Type): Typeface
}
