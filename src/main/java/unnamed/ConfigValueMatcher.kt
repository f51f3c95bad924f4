/*
 * Serializable base that picks between a matched value and a default value by comparing an input
 * string with name.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
abstract class ConfigValueMatcher<T>(
    val name: String? = null,
) {
    abstract fun getDefaultValue(): T

    abstract fun getMatchedValue(): T

    /**
     * Matches on exact equality, on name "*", or when any comma-separated part equals name. For
     * name "b": "a,b" matches but "a, b" does not, because its part is " b".
     */
    fun resolve(s: String): T = when {
        s == name -> getMatchedValue()
        name == "*" -> getMatchedValue()
        s.split(",").any { part ->
            part == name
        } -> getMatchedValue()
        else -> getDefaultValue()
    }
}
