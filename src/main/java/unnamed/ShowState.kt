/*
 * Wraps a ShowInfo as a Concert with data-class equality and copying.
 */
package unnamed

data class Show(
    val show: ShowInfo
) : Concert
