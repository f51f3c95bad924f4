/*
 * Wraps a string as a lookup key whose equality and hash follow the string alone and whose text
 * reads Key(key=...).
 */
package unnamed

data class StringKey(val key: String) : LookupKey {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StringKey) return false

        if (key != other.key) return false

        return true
    }

    override fun hashCode(): Int {
        return key.hashCode()
    }

    public override fun toString(): String {
        return "Key(key=$key)"
    }
}
