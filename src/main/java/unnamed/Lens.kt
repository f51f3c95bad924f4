/*
 * Pairs a getter with a curried setter; setAndApply passes the target first and then the value.
 */
package unnamed

data class Lens(val getter: (Any?) -> Any?, val setter: (Any?) -> (Any?) -> Any?) {
    fun setAndApply(value: Any?, target: Any?): Any? {
        return setter(target)(value)
    }

    override fun toString(): String = "Lens(get=$getter, set=$setter)"

}
