package com.yandex.suggest.features

/**
 * When an omnibox button shows: on empty input, on the user's input, with attachments, in one
 * omnibox mode (the mode's id in [WithOmniboxMode.a]), in any mode, or once the user changed the
 * mode. ButtonVisibilityPredicate tells for each strategy whether it holds.
 */
sealed class ButtonShowStrategy {
    object EmptyInput : ButtonShowStrategy()

    object UserInput : ButtonShowStrategy()

    object WithAttachments : ButtonShowStrategy()

    object WithAnyOmniboxMode : ButtonShowStrategy()

    object WithUserChangedMode : ButtonShowStrategy()

    class WithOmniboxMode : ButtonShowStrategy() {
        @JvmField
        var a: String? = null
    }
}
