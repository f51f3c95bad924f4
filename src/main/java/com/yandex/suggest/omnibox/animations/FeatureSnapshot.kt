/*
 * Holds one feature view's geometry and look at a moment as an immutable value. The container
 * falls back to its anchor and corner radius when the transition has no override for that feature.
 */
package com.yandex.suggest.omnibox.animations

import android.view.View
import android.view.ViewGroup
import com.yandex.suggest.omnibox.customfeature.OmniboxCustomFeature

data class FeatureSnapshot(val view: View,
                           val feature: OmniboxCustomFeature,
                           val parent: ViewGroup,
                           val bounds: ViewBounds,
                           val alpha: Float,
                           val reveal: Float,
                           val verticalAnchor: FeatureVerticalAnchor,
                           val appearance: OmniboxCustomFeature.AppearanceAnimation,
                           val cornerRadius: Float)
