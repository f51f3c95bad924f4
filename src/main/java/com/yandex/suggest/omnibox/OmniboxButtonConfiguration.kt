package com.yandex.suggest.omnibox

/**
 * When an omnibox button shows and what a click on it does.
 */
class OmniboxButtonConfiguration
