/*
 * Serializable settings pairing optional translation, scale and rotation animation settings for
 * one transform.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class TransformAnimationSettings(
    @JvmField var translation: TranslationAnimationSettings?,
    @JvmField var scale: ScaleAnimationSettings?,
    @JvmField var rotation: RotationAnimationSettings?
) {
    companion object
}
