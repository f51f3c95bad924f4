/*
 * Key type whose equality and hash depend only on key, so two wrappers of equal strings match each
 * other as map keys.
 */
package unnamed

class KeyWrapper2(
        val key: String,
) : KeyBase() {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is KeyWrapper2) {
            return false
        }

        if (key != other.key) {
            return false
        }

        return true
    }

    override fun hashCode(): Int = key.hashCode()
}
