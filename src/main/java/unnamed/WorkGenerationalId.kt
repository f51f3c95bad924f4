/*
 * Identifies work by spec id and generation, with data-class value equality.
 */
package unnamed

data class WorkGenerationalId(val workSpecId: String, val generation: Int)
