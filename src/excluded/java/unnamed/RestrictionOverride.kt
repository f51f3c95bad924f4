/*
 * Wraps a list of Restriction values in a Marker10 data class, built either directly or from a
 * CompositeObservable's children.
 */
package unnamed

import kotlinx.collections.immutable.toPersistentList

/**
 * A RestrictionOverride contains a list of restrictions.
 */
data class RestrictionOverride(val restrictions: List<Restriction> = emptyList()) : Marker10 {
    /**
     * Converts the children to a persistent list for the primary constructor.
     */
    constructor(set: CompositeObservable) :
            this(restrictions = set.children.toPersistentList())

    /**
     * Replaces the data class default, so the text begins with "Override".
     */
    override fun toString(): String = "Override(restrictions=$restrictions)"
}
