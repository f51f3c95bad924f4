/*
 * Walks an androidx ArrayMap by position and serves as its own Map.Entry, so key, value, setValue,
 * equals and hashCode all read the slot at index. Entry access works only while valid is set by
 * next; otherwise it warns through Logger3 and returns null, false or 0.
 */
package unnamed

import androidx.collection.ArrayMap

class ArrayMapEntryIterator : MutableIterator<Any?>, MutableMap.MutableEntry<Any?, Any?> {
    var index: Int = 0
    /**
     * size starts at 0, so hasNext stays false until a caller assigns it.
     */
    var size: Int = 0
    var valid: Boolean = false
    public lateinit var map: ArrayMap<Any?, Any?>

    override fun equals(other: Any?): Boolean {
        if (!valid) {
            Logger3.warn("This container does not support retaining Map.Entry objects")
            return false
        } else if (other is Map.Entry<*, *> && java.util.Objects.equals(
                other.key,
                map.keyAt(index)
            ) && java.util.Objects.equals(
                other.value,
                map.valueAt(index)
            )
        ) return true
        return false
    }

    override val key: Any?
        get() {
            if (!valid) {
                Logger3.warn("This container does not support retaining Map.Entry objects")
                return null
            } else {
                return map.keyAt(index)
            }
        }

    override val value: Any?
        get() {
            if (!valid) {
                Logger3.warn("This container does not support retaining Map.Entry objects")
                return null
            } else {
                return map.valueAt(index)
            }
        }

    override fun hasNext(): Boolean {
        return index < size
    }

    override fun hashCode(): Int {
        if (valid) {
            val o: Any? = map.keyAt(index)
            val o1: Any? = map.valueAt(index)
            // Same formula as the Map.Entry hashCode: the key hash xor the value hash, with null
            // counted as 0.
            return (if ((o == null)) 0 else o.hashCode()) xor (if ((o1
                        == null)
            ) 0
            else o1.hashCode())
        }

        Logger3.warn("This container does not support retaining Map.Entry objects")
        return 0
    }

    override fun next(): Any? {
        if (hasNext()) {
            index++
            valid = true
            return this
        } else {
            Logger3.failNoSuchElement()
            return null
        }
    }

    override fun remove() {
        if (valid) {
            // Stepping index and size back keeps them aligned with the shrunk map, and clearing
            // valid sends a second remove without a next call to failIllegalState.
            map.removeAt(index)
            index--
            size--
            valid = false
            return
        }
        Logger3.failIllegalState()
    }

    override fun setValue(newValue: Any?): Any? {
        if (!valid) {
            Logger3.warn("This container does not support retaining Map.Entry objects")
            return null
        } else {
            // Writes straight into the map and returns the previous value that setValueAt hands
            // back.
            return map.setValueAt(index, newValue)
        }
    }

    override fun toString(): String {
        return key.toString() + "=" + value
    }
}
