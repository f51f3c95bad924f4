/*
 * Matches two value conditions: the start and end bound matchers must match their counterparts on
 * the given keys. The optional value selectors, evaluated on from for this matcher and on to for
 * the other, must then yield equal Double values.
 */
package unnamed

class ValueMatcher {
    lateinit var startMatcher: BoundMatcher
    lateinit var endMatcher: BoundMatcher
    @JvmField
    var valueSelector: ValueExtractor? = null

    /** Сравнивает условия с условиями [other], вычисляя значения в своих контекстах */
    fun matches(other: ValueMatcher?, from: ImageKeys, to: ImageKeys): Boolean {
        if (other != null && startMatcher.matches(other.startMatcher, from, to)
            && endMatcher.matches(other.endMatcher, from, to)
        ) {
            // If both selectors are absent, null equals null and the values match; if only one is
            // absent, they match only when the other evaluates to null.
            val value = valueSelector?.evaluate(from) as Double?
            val otherValue = other.valueSelector?.evaluate(to) as Double?
            if (value == otherValue) {
                return true
            }
        }
        return false
    }
}
