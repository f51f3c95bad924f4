package unnamed

/**
 * Animation settings with translation, scale and rotation parts, each of which may be null.
 */
@SerializableModel
data class TransformAnimationSettings(
    @JvmField var translation: TranslationAnimationSettings?,
    @JvmField var scale: ScaleAnimationSettings?,
    @JvmField var rotation: RotationAnimationSettings?
) {
    companion object
}
