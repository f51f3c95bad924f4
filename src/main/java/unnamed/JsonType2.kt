package unnamed

/**
 * A JSON primitive element (SerialValue): its text content and whether it is printed as a quoted
 * string. (JsonType, an enum of JSON value kinds, is another class of the same name.)
 */
abstract class JsonType2 {
    abstract fun content(): String

    abstract fun isNullable(): Boolean
}
