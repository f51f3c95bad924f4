/*
 * Wraps a ModelInfo as a key whose equality and hash use only the model id.
 */
package unnamed

class ModelKey(@JvmField val model: ModelInfo) {

    override fun equals(other: Any?): Boolean {
        if (other !is ModelKey) return false
        return model.id == other.model.id
    }

    override fun hashCode(): Int = model.id.hashCode()
}
