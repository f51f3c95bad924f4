/*
 * Serializable start and end translation values, both reassignable.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class TranslationAnimationSettings(
    var start: TranslationValues,
    var end: TranslationValues
)
