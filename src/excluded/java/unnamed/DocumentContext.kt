/*
 * Wraps a shared ExtraBundle as a value: equality compares the bundles with equals, while the hash
 * uses only the bundle's key.
 */
package unnamed

class DocumentContext(val shared: ExtraBundle) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (DocumentContext::class.java != other?.javaClass) {
            return false
        }
        other as DocumentContext
        if (shared != other.shared) {
            return false
        }
        return true
    }

    /**
     * Stays consistent with equals only if equal bundles have equal keys.
     */
    override fun hashCode(): Int {
        return shared.key.hashCode()
    }

    override fun toString(): String {
        return "DocumentContext(shared=$shared)"
    }
}
