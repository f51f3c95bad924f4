/*
 * Models a path as (key, name) segments under an id, together with a list of keys. Append methods
 * return new paths with isComplete reset to false. getParent drops the last segment and cuts keys
 * back to the last key matching that segment's key. scope is set only through the secondary
 * constructor or afterwards, and is copied into every derived path.
 */
package unnamed

class NavigationPath(
    val id: Long,
    val segments: List<Pair<String, String>>,
    val keys: List<String> = listOf(id.toString()),
    val isComplete: Boolean = false,
) {

    /**
     * Lets derived paths carry scope, which the primary constructor does not take.
     */
    constructor(
        scope: String?,
        id: Long,
        segments: List<Pair<String, String>>,
        keys: List<String>,
        isComplete: Boolean
    ) : this(id, segments, keys, isComplete) {
        this.scope = scope
    }

    /**
     * Joins segment names after a leading slash: [("a","Docs"), ("b","Work")] gives "/Docs/Work",
     * and no segments gives "/". Computed on first access.
     */
    val displayString: String by lazy {
        if (segments.isEmpty()) {
            "/"
        } else {
            "/" + segments.joinToString(separator = "/") { it.second }
        }
    }

    /**
     * The same segments give "a/Docs;b/Work;"; the result always ends with ';', so no segments
     * give ";".
     */
    val pathString: String by lazy {
        segments.joinToString(separator = ";") { "${it.first}/${it.second}" } + ";"
    }

    /**
     * Counts toward equals and hashCode.
     */
    var scope: String? = null

    fun appendSegment(segmentKey: String, segmentName: String, key: String): NavigationPath {
        return NavigationPath(scope, id, segments + Pair(segmentKey, segmentName), keys + key, false)
    }

    fun appendKey(key: String): NavigationPath {
        return NavigationPath(scope, id, segments, keys + key, false)
    }

    fun lastSegmentName(): String? {
        if (segments.isEmpty()) {
            return null
        }
        return segments.last().second
    }

    /**
     * Parent pathString plus "/" plus the last key: for a/Docs;b/Work this is "a/Docs;/b".
     */
    fun lastSegmentPath(): String? {
        if (segments.isEmpty()) {
            return null
        }
        val parentSegments = segments.subList(0, segments.size - 1)
        return NavigationPath(scope, id, parentSegments, keys, false).pathString + "/" + segments.last().first
    }

    /**
     * True when other has the same id and scope and strictly more segments, and this path's
     * segments are its prefix: [a] against [a, b] gives true.
     */
    fun isDescendantOf(other: NavigationPath): Boolean {


        val otherSegments = other.segments

        if (other.id != this.id) return false
        if (other.scope != this.scope) return false
        // Equal lengths give false; this also keeps otherSegments[index] in range.
        if (this.segments.size >= otherSegments.size) return false


        this.segments.forEachIndexed { index: Int, pair: Pair<String, String> ->

            val pathSegment = otherSegments[index]
            if (pair.first != pathSegment.first || pair.second != pathSegment.second) {
                return@isDescendantOf false
            }
        }

        return true
    }

    /**
     * A root path returns itself. Otherwise the last key matching the removed segment's key is
     * sought: first an exact match, then the text after '#', then the first key without its "$id:"
     * prefix. If none matches, the path is returned unchanged. isComplete is kept.
     */
    fun getParent(): NavigationPath {
        if (this.segments.isEmpty()) {
            return this
        } else {
            val collection: Collection<Pair<String, String>> = this.segments
            val list: MutableList<Pair<String, String>> = ArrayList(collection)

            val pair = list.removeAt(list.lastIndex)


            val iterator = keys.listIterator(keys.size)

            var filteredValue: Int?
            var filteredFallback: Int?

            while (true) {
                // previous() then nextIndex() gives the index just read, and continue moves one
                // step back; keys ["7","x","a","b"] with segment key "a" match at index 2.
                filteredValue = if (!iterator.hasPrevious()) -1 else if (iterator.previous() == pair.first) iterator.nextIndex() else continue
                if (filteredValue == -1) {
                    filteredFallback = null
                    break
                }
                filteredFallback = filteredValue

                break
            }

            if (filteredFallback == null) {
                val ktiterator = keys.listIterator(keys.size)


                while (true) {
                    filteredValue = if (!ktiterator.hasPrevious()) {
                        -1
                    } else if (ktiterator.previous().substringAfter('#') == pair.first) {
                        ktiterator.nextIndex()
                    } else {
                        continue
                    }

                    if (filteredValue == -1) {
                        filteredFallback = null
                    } else {
                        filteredFallback = filteredValue
                    }
                    break
                }

                if (filteredFallback == null) {
                    // With id 7, a first key "7:a" matches "a" at index 0; keys must be non-empty
                    // here.
                    filteredFallback = if (keys.first()
                            .removePrefix("$id:") == pair.first
                    ) 0 else null
                    if (filteredFallback == null) {
                        return this
                    }
                }
            }
            // Keeps keys up to and including the match: index 2 leaves ["7","x","a"].
            val keysCopy = keys.subList(fromIndex = 0, toIndex = filteredFallback + 1)


            return NavigationPath(scope, id, list, keysCopy, isComplete)
        }
    }

    /**
     * Compares the same five fields that hashCode uses.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is NavigationPath) {
            return false
        }
        return id == other.id && segments == other.segments && keys == other.keys &&
            isComplete == other.isComplete && scope == other.scope
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = result * 31 + segments.hashCode()
        result = result * 31 + keys.hashCode()
        result = result * 31 + isComplete.hashCode()
        result = result * 31 + (scope?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return this.displayString
    }

}
