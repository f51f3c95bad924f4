package com.yandex.suggest.omnibox.customfeature

import android.view.View
import com.yandex.suggest.omnibox.OmniboxButtonConfiguration

/**
 * A button that the host app adds to the omnibox: its id, configuration, place in the order and
 * visibility, and the view that it is bound to.
 */
abstract class OmniboxCustomFeature(
    val id: Int,
    val configuration: OmniboxButtonConfiguration,
    val order: Int,
    var visible: Boolean,
) {
    /** How the button's view appears when it is shown. */
    enum class AppearanceAnimation { FADE, REVEAL_END }

    /** Fades in unless a feature says otherwise. */
    open fun provideAppearanceAnimation(): AppearanceAnimation = AppearanceAnimation.FADE

    open fun bindView(view: View) {
    }

    open fun unbindView(view: View?) {
    }
}
