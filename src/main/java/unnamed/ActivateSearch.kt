/*
 * An immutable value carrying one selection string, with data-class equality, hashing and copy.
 */
package unnamed

data class ActivateSearch(@JvmField val selection: String)
