/*
 * Keys a document together with an optional query: equality compares the document and the query's
 * primary and secondary parts, and hashCode reads a value built from a HashTask when the key is
 * created.
 */
package unnamed

class ValueKey(
    val document: Document,
    val query: DocumentQuery?,
) {
    val hash = run {
        val task = HashTask(25)
        task.owner = this
        Logger6.onCreated()
        LazyValues.of(task)
    }

    override fun equals(other: Any?): Boolean {
        if (other !is ValueKey) {
            return false
        }

        return query?.secondary == other.query?.secondary &&
            query?.primary == other.query?.primary &&
            other.document == document
    }

    override fun hashCode(): Int {
        return (hash.value as Number).toInt()
    }
}
