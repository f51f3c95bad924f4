package com.yandex.suggest.omnibox.modes

/**
 * Gives the omnibox the modes that it can switch between.
 */
interface OmniboxModesConfigurationProvider
