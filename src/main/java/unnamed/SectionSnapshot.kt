/*
 * Mutable data class that pairs a section key with its list of items.
 */
package unnamed

data class SectionSnapshot(
    var section: SectionKey,
    var items: List<*>
)
