package unnamed

/**
 * Takes an int value (ValueSetterDelegate hands it on to a value holder).
 */
interface IntValueListener {
    fun accept(value: Int)
}
