/*
 * Builds an insertion-ordered persistent map. Entries live in a HashTrieMapBuilder, and each value
 * is wrapped in a RankedItem that holds the previous and next keys. Together these form a doubly
 * linked chain from firstKey to lastKey, with EndOfChain.instance marking both ends. root caches
 * the last built map, and every change that alters the content clears it. Between changes, build
 * returns the same instance.
 */
package unnamed

class PersistentMapBuilder(root: OrderedPersistentMap) : AbstractMapBuilder(0), MapBuilder {
    @JvmField
    var root: OrderedPersistentMap? = root
    @JvmField
    var firstKey: Any? = root.firstKey
    @JvmField
    var lastKey: Any? = root.lastKey
    @JvmField
    val hashMap: HashTrieMapBuilder = HashTrieMapBuilder(root.hashMap)

    override fun createEntries(): Set<*> {
        return BuilderEntries(this, 1.toByte())
    }

    override fun createKeys(): Set<*> {
        return BuilderKeys(this, 1.toByte())
    }

    override fun entryCount(): Int {
        return this.hashMap.entryCount()
    }

    override fun createValues(): Collection<*> {
        return BuilderValues(this, 2.toByte())
    }

    /**
     * Returns the cached map when nothing has changed. Otherwise it builds a new ordered map from
     * the ends and the trie, and caches it.
     */
    override fun build(): PersistentMapView {
        val current = this.root
        if (current != null) {
            return current
        }
        val map = this.hashMap.build()
        val built = OrderedPersistentMap(this.firstKey, this.lastKey, map)
        this.root = built
        return built
    }

    override fun clear() {
        val map = this.hashMap
        // Only a non-empty builder drops its built map, so clearing an already empty builder keeps
        // the cached root.
        if (!map.isEmpty()) {
            this.root = null
        }
        map.clear()
        val instance = EndOfChain.instance
        this.firstKey = instance
        this.lastKey = instance
    }

    override fun containsKey(key: Any?): Boolean {
        return this.hashMap.containsKey(key)
    }

    /**
     * Maps of different sizes are never equal. For the four known persistent map types, the trie
     * nodes are compared directly, with a JsonParsingFunction whose byte selects how the values
     * are compared. Any other Map falls back to the superclass comparison.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other is Map<*, *>) {
            val map = this.hashMap
            val count = map.entryCount()
            if (count == other.size) {
                if (other is OrderedPersistentMap) {
                    return map.node.equalsWith(other.hashMap.node, JsonParsingFunction(0.toByte()))
                }
                if (other is PersistentMapBuilder) {
                    return map.node.equalsWith(other.hashMap.node, JsonParsingFunction(1.toByte()))
                }
                if (other is HashTrieMap) {
                    return map.node.equalsWith(other.node, JsonParsingFunction(2.toByte()))
                }
                if (other is HashTrieMapBuilder) {
                    return map.node.equalsWith(other.node, JsonParsingFunction(3.toByte()))
                }
                return super.equals(other)
            }
        }
        return false
    }

    override fun get(key: Any?): Any? {
        val link = this.hashMap.get(key) as RankedItem?
        if (link != null) {
            return link.value
        }
        return null
    }

    /**
     * An existing key keeps its links, so its position in the order does not move. Putting the
     * identical (===) value returns early and keeps the built root.
     */
    override fun put(key: Any?, value: Any?): Any? {
        val instance = EndOfChain.instance
        val map = this.hashMap
        val link = map.get(key) as RankedItem?
        if (link != null) {
            val old = link.value
            if (old === value) {
                return value
            }
            this.root = null
            map.put(key, RankedItem(value, link.previous, link.next))
            return old
        }
        // A new key always changes the content, so the cached map is dropped before the insert.
        this.root = null
        if (isEmpty()) {
            this.firstKey = key
            this.lastKey = key
            map.put(key, RankedItem(value, instance, instance))
            return null
        }
        // A new key is appended at the tail. For example, with keys a and b, putting c rewrites b
        // with next = c, stores c with previous = b, and sets lastKey to c.
        val lastKey = this.lastKey
        val lastLink = map.get(lastKey) as RankedItem
        map.put(lastKey, RankedItem(lastLink.value, lastLink.previous, key))
        map.put(key, RankedItem(value, lastKey, instance))
        this.lastKey = key
        return null
    }

    /**
     * Unlinks the entry by rewriting its neighbours as new RankedItems. For example, removing b
     * from a, b, c gives a.next = c and c.previous = a. Removing the only key sets both firstKey
     * and lastKey to EndOfChain.instance.
     */
    override fun remove(key: Any?): Any? {
        val map = this.hashMap
        val link = map.remove(key) as RankedItem?
        if (link == null) {
            return null
        }
        val next = link.next
        val previous = link.previous
        this.root = null
        val instance = EndOfChain.instance
        if (previous !== instance) {
            val previousLink = map.get(previous) as RankedItem
            map.put(previous, RankedItem(previousLink.value, previousLink.previous, next))
        } else {
            this.firstKey = next
        }
        if (next !== instance) {
            val nextLink = map.get(next) as RankedItem
            map.put(next, RankedItem(nextLink.value, previous, nextLink.next))
        } else {
            this.lastKey = previous
        }
        return link.value
    }

    /**
     * Removes only when the key is present and its stored value equals the given one by equals.
     * The ordered unlink is then done by remove(key).
     */
    override fun remove(key: Any?, value: Any?): Boolean {
        val link = this.hashMap.get(key) as RankedItem?
        if (link == null || link.value != value) {
            return false
        }
        remove(key)
        return true
    }
}
