/*
 * Wraps a nullable string with equality, hash and text all based on the value. fromString creates
 * an instance and sets the value. Two instances holding null are equal and hash to 0, and toString
 * on null gives the text null.
 */
package unnamed

class TextValue2 {
    var value: String? = null

    override fun equals(obj: Any?): Boolean {
        val str = value
        if (obj !is TextValue2) {
            return false
        }
        val str2 : String? = obj.value
        return str == str2
    }

    override fun hashCode(): Int {
        return value?.hashCode() ?: 0
    }

    override fun toString(): String {
        return value ?: "null"
    }

    companion object {
        @JvmStatic
        fun fromString(str: String): TextValue2 {
            val textvalue2 = TextValue2()
            textvalue2.value = str
            Logger8.trace()
            return textvalue2
        }
    }
}
