package com.yandex.suggest.omnibox

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

/**
 * The views of one omnibox action button: the root (its background), the icon and the text.
 * OmniboxActionButtonStyleRenderController fills them from the bound view.
 */
class OmniboxActionButtonViews {
    lateinit var root: ViewGroup
    lateinit var icon: ImageView
    lateinit var text: TextView
}
