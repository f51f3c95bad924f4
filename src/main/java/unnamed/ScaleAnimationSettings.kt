package unnamed

import kotlinx.serialization.Serializable

/**
 * The type that TransformAnimationSettings names: a serializable field of it. It has no member, as none is called so far.
 */
@Serializable
class ScaleAnimationSettings
