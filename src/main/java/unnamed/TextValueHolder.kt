/*
 * Mutable holder pairing an optional title with two optional text values.
 */
package unnamed

data class TextValueHolder(
    var title: String? = null,
    var primaryValue: TextValue? = null,
    var secondaryValue: TextValue? = null
)
