package com.yandex.suggest.omnibox.animations

/**
 * The edge of the omnibox that a feature's view keeps to while it animates.
 */
enum class FeatureVerticalAnchor { TOP }
