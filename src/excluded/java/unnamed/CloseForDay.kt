/*
 * Pairs a close type with the closeable item it applies to.
 */
package unnamed

data class CloseForDay(
	override val closeType: CloseType,

	override val item: CloseableItem
) : CloseForDayHolder
