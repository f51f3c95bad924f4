package unnamed

/**
 * Adapts an insertion-ordered hash store to MutableSet. Lookups, size and equality read the store
 * directly. removeAll probes the store's metadata itself, and addAll links each new slot into the
 * insertion-order list itself. set and mutableSet refer to the same store, so changes made through
 * either are seen by both.
 */
class ScatterSetWrapper(
    val set: OrderedScatterStore
) : ReadableSet, MutableSet<Any?>, EditableSet {
    val mutableSet: OrderedScatterStore = set

    override fun remove(element: Any?): Boolean {
        return mutableSet.remove(element)
    }

    override fun add(element: Any?): Boolean {
        return mutableSet.add(element)
    }

    override fun contains(element: Any?): Boolean {
        return set.contains(element)
    }

    override fun hashCode(): Int {
        return set.hashCode()
    }

    override fun toString(): String {
        return set.toString()
    }

    /**
     * An empty argument collection gives true.
     */
    override fun containsAll(elements: Collection<Any?>): Boolean {
        for (element in elements) {
            if (!set.contains(element)) {
                return false
            }
        }
        return true
    }

    /**
     * The iterator starts before the first slot (current -1) and walks this wrapper through a
     * pipeline built on a slot collector.
     */
    override fun iterator(): MutableIterator<Any?> {
        val setIterator = SetIteratorImpl(0.toByte())
        setIterator.owner = this
        setIterator.current = -1
        setIterator.delegate = PipelineFactory.create(TrackSlotCollector(this, setIterator, null))
        Logger6.mark()
        return setIterator
    }

    /**
     * Equal only to another ScatterSetWrapper of exactly this class whose store is equal, so a
     * plain MutableSet with the same elements compares unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true

        if (other == null)
            return false
        if (other.javaClass == ScatterSetWrapper::class.java) {
            val otherWrapper = other as ScatterSetWrapper
            return set == otherWrapper.set
        }
        return false
    }

    override val size: Int
        get() {
            return set.elementCount
        }

    override fun isEmpty(): Boolean {
        return set.elementCount == 0
    }

    override fun retainAll(elements: Collection<Any?>): Boolean {
        return mutableSet.retainAll(elements)
    }

    /**
     * Returns true only if the element count changed; absent elements, including repeated ones,
     * are skipped. null hashes as 0.
     */
    override fun removeAll(elements: Collection<Any?>): Boolean {
        val store = mutableSet
        val previousSize = store.elementCount
        for (element in elements) {
            // Probes the hash groups for the element's slot
            val hash = (element?.hashCode() ?: 0) * -862048943
            val mixed = hash xor (hash shl 16)
            val hashTag = mixed and 0x7f
            val mask = store.capacityMask
            var probeOffset = (mixed ushr 7) and mask
            var probeIndex = 0
            var index = -1
            // Each pass reads eight metadata bytes from probeOffset and checks every slot whose
            // tag matches hashTag. The probe step grows by 8 each time, so the offsets visited are
            // p, p+8, p+24, p+48 and so on, masked by capacityMask. The loop ends on a match or
            // when the check at the end of the pass fires, leaving index at -1.
            search@ while (true) {
                val metadata = store.metadata
                val slot = probeOffset shr 3
                val shift = (probeOffset and 7) shl 3
                val group = ((metadata[slot + 1] shl (64 - shift)) and (-shift.toLong() shr 63)) or
                        (metadata[slot] ushr shift)
                val matches = (hashTag * 72340172838076673L) xor group
                var candidates = matches.inv() and (matches - 72340172838076673L) and -0x7f7f7f7f7f7f7f80L
                while (candidates != 0L) {
                    val candidate = ((java.lang.Long.numberOfTrailingZeros(candidates) shr 3) + probeOffset) and mask
                    if (store.elements[candidate] == element) {
                        index = candidate
                        break@search
                    }
                    candidates = candidates and (candidates - 1L)
                }
                if ((group and (group.inv() shl 6) and -0x7f7f7f7f7f7f7f80L) != 0L) {
                    break
                }
                probeIndex += 8
                probeOffset = (probeOffset + probeIndex) and mask
            }
            if (index >= 0) {
                store.removeElementAt(index)
            }
        }
        return previousSize != store.elementCount
    }

    override fun clear() {
        mutableSet.clear()
    }

    override fun addAll(elements: Collection<Any?>): Boolean {
        val store = mutableSet
        val previousSize = store.elementCount
        for (obj in elements) {
            val index = store.findInsertIndex(obj)
            store.elements[index] = obj
            // Links the new slot after the current tail of the insertion order
            val nodes = store.nodes
            val tail = store.tail
            // The new node keeps the old tail in its low 31 bits and fills the next field with all
            // ones; Int.MAX_VALUE stands for no tail or no head.
            nodes[index] = (tail.toLong() and 0x7fffffffL) or 0x3fffffff80000000L
            if (tail != Int.MAX_VALUE) {
                // Only the old tail's next field is replaced; its previous link is kept by
                // masking.
                nodes[tail] = ((index.toLong() and 0x7fffffffL) shl 31) or
                        (nodes[tail] and 0x3fffffff80000000L.inv())
            }
            store.tail = index
            if (store.head == Int.MAX_VALUE) {
                store.head = index
            }
        }
        // Like removeAll, reports a change only when the element count differs afterwards.
        return previousSize != store.elementCount
    }

    fun toArray(): Array<Any?> {
        return CoroutineHelpers.collectionToArray(this)
    }

    fun toArray(array: Array<Any?>): Array<Any?> {
        return CoroutineHelpers.collectionToArrayInto(this, array)
    }
}
