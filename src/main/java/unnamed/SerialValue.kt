/*
 * Holds a JSON value as the text of an arbitrary object, fixed at construction from
 * value.toString(). A flag decides whether toString quotes the text, and the optional descriptor
 * must be inline.
 */
package unnamed

import kotlinx.serialization.descriptors.SerialDescriptor

class SerialValue(
    value: Any,
    nullable: Boolean,
    serialDescriptor: SerialDescriptor?
) : JsonType2() {

    @JvmField
    val serialDescriptor: SerialDescriptor?

    @JvmField
    val valueText: String

    @JvmField
    val nullable: Boolean

    /**
     * When the flag is set, the text is written quoted through JsonUtils.printQuoted. Otherwise it
     * is returned bare, so with the flag false a value of 5 prints as 5.
     */
    override fun toString(): String {
        val text = valueText
        if (nullable) {
            val builder = StringBuilder()
            JsonUtils.printQuoted(builder, text)
            return builder.toString()
        }
        return text
    }

    /**
     * Equality and hashCode use only the flag and the text. The descriptor is ignored, so values
     * with different descriptors but the same text compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        val that = other as SerialValue
        return nullable == that.nullable && valueText == that.valueText
    }

    override fun hashCode(): Int {
        var result = nullable.hashCode()
        result = 31 * result + valueText.hashCode()
        return result
    }

    override fun content(): String {
        return valueText
    }

    override fun isNullable(): Boolean {
        return nullable
    }

    /**
     * The fields are assigned here. A non-null descriptor that is not inline fails require with
     * IllegalArgumentException.
     */
    init {
        this.nullable = nullable
        valueText = value.toString()
        this.serialDescriptor = serialDescriptor
        // Only inline descriptors are allowed
        require(this.serialDescriptor == null || this.serialDescriptor.isInline)
    }
}
