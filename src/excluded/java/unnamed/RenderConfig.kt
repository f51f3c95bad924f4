/*
 * Holds rendering settings in a data class whose constructor values all have defaults, plus
 * mutable body fields that start empty, zero or in a default state.
 */
package unnamed

data class RenderConfig(
    val enabled: Boolean = true,
    val minScale: Float = 0.05f,
    val maxScale: Float = -1f,
    val anchor: Float = 0.5f,
    val frameRate: Float = 30f,
    val options: RenderOptions = RenderOptions(0, false, false, false, 0f, 0),
    val visible: Boolean = true,
    val title: String = "",
    val debug: Boolean = false,
    val muted: Boolean = false,
    val animated: Boolean = true,
    val looped: Boolean = false,
    val durationMs: Float = 1000f,
    val source: String = "",
    val priority: Int = 0
) {
    /**
     * Only constructor values take part in equals, hashCode, toString and copy. Two configs that
     * differ only in these fields compare equal, and copy resets the fields.
     */
    var id = ""
    var name = ""
    var category = ""
    var subtitle = ""
    var iconUrl = ""
    var imageUrl = ""
    var actionUrl = ""
    var trackingId = ""
    var locale = ""
    var theme = ""
    var variant = ""
    var dirty = false
    var extra = ""
    var startTime = 0L
    var endTime = 0L
    var state: BaseState = DefaultState()
}
