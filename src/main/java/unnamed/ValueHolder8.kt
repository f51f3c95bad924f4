package unnamed

/**
 * The base of MapValue: the value it wraps. (ValueHolder, a single mutable slot, is another class
 * of the same name.)
 */
open class ValueHolder8(val value: Any)
