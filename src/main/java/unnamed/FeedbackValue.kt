/*
 * Mutable holder for an optional image value, null by default.
 */
package unnamed

data class FeedbackValue(
        @JvmField var imageValue: ImageValue? = null
)
