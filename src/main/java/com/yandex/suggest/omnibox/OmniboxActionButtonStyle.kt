package com.yandex.suggest.omnibox

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * A look of the omnibox action button. In every resource field -1 means "keep what is shown"
 * (OmniboxActionButtonStyleRenderer); a background of 0 means no background. Compared by value,
 * so a style equal to the one applied is not applied again.
 */
data class OmniboxActionButtonStyle(
    val showText: Boolean,
    val showIcon: Boolean,
    @DrawableRes val backgroundRes: Int = -1,
    @StringRes val textRes: Int = -1,
    val textAppearance: OmniboxActionButtonTextAppearance? = null,
)

/**
 * Text attributes of an action-button style; -1 leaves that attribute as it is.
 */
data class OmniboxActionButtonTextAppearance(
    val textColorRes: Int = -1,
    val textSizeRes: Int = -1,
    val fontRes: Int = -1,
)
