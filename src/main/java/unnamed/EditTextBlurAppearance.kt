/*
 * Groups an edit text's blur drawable, alpha and per-orientation layout specs.
 */
package unnamed

public data class EditTextBlurAppearance(
    val drawable: Int?,
    val alpha: Float,
    val isPreblurred: Boolean,
    val portraitLayoutSpec: LayoutSpec2,
    val landscapeLayoutSpec: LayoutSpec2?,
)
