/*
 * Answers whether a button should show under a given ButtonShowStrategy, using state fields that
 * the caller sets before invoking it. Each listed strategy reads one field, or two for the
 * omnibox-mode cases.
 */
package unnamed

import com.yandex.suggest.features.ButtonShowStrategy
import com.yandex.suggest.model.SuggestHelper
import com.yandex.suggest.omnibox.modes.OmniboxModeConfiguration

class ButtonVisibilityPredicate : Function1<ButtonShowStrategy, Boolean?> {
    @JvmField
    var text: CharSequence? = null
    @JvmField
    var visible: Boolean = false
    @JvmField
    var hasAttachments: Boolean = false
    @JvmField
    var omniboxMode: OmniboxModeConfiguration? = null
    @JvmField
    var userChangedMode: Boolean = false

    override fun invoke(strategy: ButtonShowStrategy): Boolean? {
        return when (strategy) {
            ButtonShowStrategy.EmptyInput ->
                SuggestHelper.isEmpty(text?.toString())

            ButtonShowStrategy.UserInput ->
                visible

            ButtonShowStrategy.WithAttachments ->
                hasAttachments

            is ButtonShowStrategy.WithOmniboxMode ->
                omniboxMode != null && omniboxMode?.id == strategy.a

            ButtonShowStrategy.WithAnyOmniboxMode ->
                omniboxMode != null

            ButtonShowStrategy.WithUserChangedMode ->
                userChangedMode

            else -> {
                // A strategy outside the listed ones is reported, and null is returned rather than
                // false.
                ErrorReporter3.reportUnexpected()
                null
            }
        }
    }
}
