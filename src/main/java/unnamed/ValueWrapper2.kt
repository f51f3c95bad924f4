package unnamed

/**
 * A typed value that hands out what it wraps (StringValue). (ValueWrapper, a class with a mutable
 * value, is another class of the same name.)
 */
interface ValueWrapper2 {
    fun getValue(): Any
}
