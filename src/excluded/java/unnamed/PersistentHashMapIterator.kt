/*
 * Iterates a hash trie map owned by a HashMapBuilder and can remove the key it last returned. next
 * compares the builder's modCount with a saved copy, records the key at the current path position,
 * then hands off to TrieIterator. remove deletes that key through the builder, uses rebuildPath to
 * walk down from the new root to the key that was due next so iteration continues from there, and
 * then saves the new count. remove may be called only once after each next.
 */
package unnamed

open class PersistentHashMapIterator(val builder: HashMapBuilder, pathIterators: Array<NodeIterator>) :
    TrieIterator(builder.root, pathIterators) {

    /**
     * Saved copy of the builder's modCount. Any change that does not go through remove makes next
     * report a concurrent modification.
     */
    var expectedModCount = builder.modCount
    var lastKey: Any? = null
    /**
     * Set by next and cleared by remove, so a second remove without a next in between is rejected.
     */
    var canRemove = false

    // Points the path at the given key again after the trie changed below it.
    fun rebuildPath(
        keyHash: Int,
        node: MapTrieNode,
        key: Any?,
        pathIndex: Int,
        removedKeyHash: Int,
        afterRemoval: Boolean
    ) {
        val nodes = path
        // Each level uses 5 hash bits. pathIndex 6 gives shift 30, the last bitmap level, and
        // pathIndex 7 gives 35, which takes the collision-node branch.
        val shift = pathIndex * 5
        if (shift <= 30) {
            val keyPositionMask = 1 shl TrieHashing.indexSegment(keyHash, shift)
            if (node.hasEntryAt(keyPositionMask)) {
                val keyIndex = node.entryKeyIndex(keyPositionMask)
                // The key now sits at the position the removed key hashed to, and the old path
                // went deeper. The lower node was folded into this one, so the deepest level is
                // reset to a two-slot buffer holding just this key and its value.
                if (keyPositionMask == (if (afterRemoval) 1 shl TrieHashing.indexSegment(removedKeyHash, shift) else 0) &&
                    pathIndex < this.pathLastIndex
                ) {
                    nodes[this.pathLastIndex].reset(2, 0, arrayOf(node.buffer[keyIndex], node.buffer[keyIndex + 1]))
                } else {
                    // The bound is the data region of the buffer. A dataMap with 3 bits set gives
                    // 6 slots of key/value pairs.
                    nodes[pathIndex].reset(Integer.bitCount(node.dataMap) * 2, keyIndex, node.buffer)
                    this.pathLastIndex = pathIndex
                }
            } else {
                val nodeIndex = node.nodeIndex(keyPositionMask)
                val targetNode = node.nodeAtIndex(nodeIndex)
                nodes[pathIndex].reset(Integer.bitCount(node.dataMap) * 2, nodeIndex, node.buffer)
                rebuildPath(keyHash, targetNode, key, pathIndex + 1, removedKeyHash, afterRemoval)
            }
        } else {
            // Collision node: scan its key/value pairs for the key.
            nodes[pathIndex].reset(node.buffer.size, 0, node.buffer)
            // Steps over key/value pairs and stops at the first slot whose key equals key.
            while (nodes[pathIndex].buffer[nodes[pathIndex].index] != key) {
                nodes[pathIndex].index += 2
            }
            this.pathLastIndex = pathIndex
        }
    }

    override fun next(): Any? {
        if (builder.modCount != expectedModCount) {
            ArgumentChecks.concurrentModification()
            return null
        } else {
            if (hasNextElement) {
                // Read before advancing, because after super.next the path points at the following
                // entry.
                lastKey = path[pathLastIndex].buffer[path[pathLastIndex].index]
                canRemove = true
                return super.next()
            } else {
                StateChecks.noSuchElement()
                return null
            }
        }
    }

    override fun remove() {
        if (canRemove) {
            val hasNext = hasNextElement
            val owner = builder
            if (hasNext) {
                if (!hasNext) {
                    StateChecks.noSuchElement()
                    return
                }
                // The key due next is read before the removal, because the removal replaces the
                // nodes the path points into.
                val key = path[pathLastIndex].run { buffer[index] }
                TypeCasts.asMutableMap(owner).remove(lastKey)

                val hashCode = key?.hashCode() ?: 0
                rebuildPath(
                    hashCode,
                    owner.root, key,
                    0,
                    lastKey?.hashCode() ?: 0,
                    true
                )
            } else {
                TypeCasts.asMutableMap(owner).remove(lastKey)
            }

            lastKey = null
            canRemove = false
            // Taking the new count stops this iterator's own removal from failing the check in
            // next.
            expectedModCount = owner.modCount
        } else {
            StateChecks.illegalRemove()
        }
    }
}
