/*
 * Immutable snapshot of one indicator's position, state, offset, size and scale.
 */
package unnamed

data class Indicator(val position: Int, val active: Boolean, val centerOffset: Float, val itemSize: ItemSize, val scaleFactor: Float)
