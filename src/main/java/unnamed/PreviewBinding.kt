/*
 * Pairs an optional preview string with a required scale, and compares them by value.
 */
package unnamed

data class PreviewBinding(
    val preview: String?,
    val scale: PreviewScale
)
